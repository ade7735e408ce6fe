/*
 * Binds the activity's list and progress views by id on top of the base-class bindings, and clears
 * them again on unbind.
 */
package mx.jalriria.app.features.video.musical;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.Progress;

public class ListMusicalVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ListMusicalVideoActivity target;

  @UiThread
  public ListMusicalVideoActivity_ViewBinding(ListMusicalVideoActivity target) {
    // With no source view given, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListMusicalVideoActivity_ViewBinding(ListMusicalVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.recent_progress, "field 'progress'", Progress.class);
  }

  @Override
  public void unbind() {
    ListMusicalVideoActivity target = this.target;
    // A second unbind is rejected with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progress = null;

    super.unbind();
  }
}
