/*
 * Looks up the four views ClosestCinemaFragment uses in its inflated layout, assigns them to its
 * fields, and clears them on unbind. Every lookup is required. A layout that lacks one of these
 * ids, or holds a view of another type there, fails when binding instead of later during use.
 */
package mx.jalriria.app.features.movie.cinema;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.common.views.ScrollChildSwipeRefreshLayout;

public class ClosestCinemaFragment_ViewBinding implements Unbinder {
  private ClosestCinemaFragment target;

  @UiThread
  public ClosestCinemaFragment_ViewBinding(ClosestCinemaFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", FontTextView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", ScrollChildSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosestCinemaFragment target = this.target;
    // target also serves as the bound flag: null means unbind already ran, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view hierarchy, so any later
    // use finds null rather than a stale view.
    target.recyclerView = null;
    target.txtEmpty = null;
    target.animator = null;
    target.swipeRefresh = null;
  }
}
