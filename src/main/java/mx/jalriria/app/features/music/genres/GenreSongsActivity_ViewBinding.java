/*
 * Binds GenreSongsActivity's list, empty-text and refresh views by id, on top of what
 * BaseActivity_ViewBinding binds, and clears them again on unbind. A view that is missing or of
 * the wrong type fails at bind time in Utils.findRequiredViewAsType, with the field named in the
 * message.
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

public class GenreSongsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GenreSongsActivity target;

  @UiThread
  public GenreSongsActivity_ViewBinding(GenreSongsActivity target) {
    // Without an explicit root it searches the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenreSongsActivity_ViewBinding(GenreSongsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GenreSongsActivity target = this.target;
    // A second unbind throws because the first one nulled target. The activity's fields are
    // cleared before the base binding clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
