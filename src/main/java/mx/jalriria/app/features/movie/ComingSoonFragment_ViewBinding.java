/*
 * Connects ComingSoonFragment's view fields to its layout. The constructor looks up the pager, the
 * empty text, the grid and both loaders, failing if any id is absent or has the wrong type. unbind
 * sets them all back to null.
 */
package mx.jalriria.app.features.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.Progress;

public class ComingSoonFragment_ViewBinding implements Unbinder {
  private ComingSoonFragment target;

  @UiThread
  public ComingSoonFragment_ViewBinding(ComingSoonFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    // The list order, carousel loader then grid loader, is the index order the fragment uses for
    // progress.
    target.progress = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.crousel_loader, "field 'progress'", Progress.class), 
        Utils.findRequiredViewAsType(source, R.id.now_showing_items_loader, "field 'progress'", Progress.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ComingSoonFragment target = this.target;
    // Nulling target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.progress = null;
  }
}
