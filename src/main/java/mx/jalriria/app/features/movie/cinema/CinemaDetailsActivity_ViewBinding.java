/*
 * Binds CinemaDetailsActivity's grid and progress views and releases them, on top of the bindings
 * made by BaseActivity_ViewBinding. The one-argument constructor uses the window's decor view as
 * the root for every lookup.
 */
package mx.jalriria.app.features.movie.cinema;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.Progress;

public class CinemaDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CinemaDetailsActivity target;

  @UiThread
  public CinemaDetailsActivity_ViewBinding(CinemaDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CinemaDetailsActivity_ViewBinding(CinemaDetailsActivity target, View source) {
    // The base binding runs first, so the inherited views are bound before this class's two
    // fields.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.now_showing_items_loader, "field 'progress'", Progress.class);
  }

  @Override
  public void unbind() {
    CinemaDetailsActivity target = this.target;
    // Throws on a second unbind, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progress = null;

    // This class's fields are cleared before the base class unbinds, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
