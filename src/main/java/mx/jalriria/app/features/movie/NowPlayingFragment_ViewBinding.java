/*
 * Binds NowPlayingFragment's views from its inflated layout. The constructor finds the pager,
 * empty label, list and both loaders by id and checks their types. unbind() nulls them all, so the
 * fragment no longer holds the view tree.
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

public class NowPlayingFragment_ViewBinding implements Unbinder {
  private NowPlayingFragment target;

  @UiThread
  public NowPlayingFragment_ViewBinding(NowPlayingFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    // Order matters here: the carousel loader becomes index 0 and the list loader index 1, which
    // the fragment's loader code depends on.
    target.progress = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.crousel_loader, "field 'progress'", Progress.class), 
        Utils.findRequiredViewAsType(source, R.id.now_showing_items_loader, "field 'progress'", Progress.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NowPlayingFragment target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.progress = null;
  }
}
