/*
 * ButterKnife binding that finds the list and progress views for ListTracksActivity, after the
 * base binding has bound the inherited views. unbind clears both fields and then delegates to the
 * base.
 */
package mx.jalriria.app.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.Progress;

public class ListTracksActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ListTracksActivity target;

  @UiThread
  public ListTracksActivity_ViewBinding(ListTracksActivity target) {
    // With no source view given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListTracksActivity_ViewBinding(ListTracksActivity target, View source) {
    super(target, source);

    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.recent_progress, "field 'progress'", Progress.class);
  }

  @Override
  public void unbind() {
    ListTracksActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progress = null;

    super.unbind();
  }
}
