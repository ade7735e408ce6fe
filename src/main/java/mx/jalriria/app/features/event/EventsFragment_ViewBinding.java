/*
 * Binds EventsFragment's four view fields to views found by id in the given root view, and clears
 * them again on unbind. Each lookup through findRequiredViewAsType fails with an exception if the
 * id is absent or the view is of another type, so the fragment's layout must contain all four ids.
 */
package mx.jalriria.app.features.event;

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

public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  @UiThread
  public EventsFragment_ViewBinding(EventsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", FontTextView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", ScrollChildSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeping target null after the first unbind makes a second call throw instead of silently
    // clearing fields of a fragment that may have been bound again.
    EventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtEmpty = null;
    target.animator = null;
    target.swipeRefresh = null;
  }
}
