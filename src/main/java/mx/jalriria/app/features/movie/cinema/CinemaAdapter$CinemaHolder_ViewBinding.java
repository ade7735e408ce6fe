/*
 * Connects a CinemaHolder's three text fields to the views in its item layout, and later detaches
 * them. The constructor finds each view by id inside the given source view and assigns it to the
 * holder. unbind clears those references and may run only once per binding object.
 */
package mx.jalriria.app.features.movie.cinema;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontTextView;

public class CinemaAdapter$CinemaHolder_ViewBinding implements Unbinder {
  private CinemaAdapter.CinemaHolder target;

  @UiThread
  public CinemaAdapter$CinemaHolder_ViewBinding(CinemaAdapter.CinemaHolder target, View source) {
    this.target = target;

    target.cinemaName = Utils.findRequiredViewAsType(source, R.id.cinema_name, "field 'cinemaName'", FontTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", FontTextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaAdapter.CinemaHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cinemaName = null;
    target.address = null;
    target.distance = null;
  }
}
