/*
 * Connects the song list screen's RecyclerView to its activity field and clears it again, layered
 * on the base activity binding, which the constructor builds first and unbind tears down last.
 */
package mx.jalriria.app.features.music;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class SongListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SongListActivity target;

  @UiThread
  public SongListActivity_ViewBinding(SongListActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SongListActivity_ViewBinding(SongListActivity target, View source) {
    super(target, source);
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SongListActivity target = this.target;
    // Dropping the target on the first unbind makes a second call throw instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    super.unbind();
  }
}
