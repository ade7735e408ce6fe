/*
 * Connects AlbumsActivity's list, empty-text and refresh views to its fields after the base
 * binding has handled the shared views, and on unbind nulls them before handing teardown to the
 * base binding.
 */
package mx.jalriria.app.features.music.genres;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class AlbumsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlbumsActivity target;

  @UiThread
  public AlbumsActivity_ViewBinding(AlbumsActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumsActivity_ViewBinding(AlbumsActivity target, View source) {
    super(target, source);
    this.target = target;

    // Every lookup is required: a layout missing list, txt_empty or refresh, or holding the wrong
    // view type there, makes construction throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AlbumsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
