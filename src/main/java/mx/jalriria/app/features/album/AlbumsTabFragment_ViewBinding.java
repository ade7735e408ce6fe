/*
 * Looks up AlbumsTabFragment's recycler view, empty-state text and refresh layout by id under the
 * given root and assigns them to its fields. unbind nulls them so the fragment stops holding views
 * it no longer shows. Each lookup throws when the id is absent or the view has another type.
 */
package mx.jalriria.app.features.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class AlbumsTabFragment_ViewBinding implements Unbinder {
  private AlbumsTabFragment target;

  @UiThread
  public AlbumsTabFragment_ViewBinding(AlbumsTabFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumsTabFragment target = this.target;
    // Because the target is cleared below, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
