/*
 * Binds a NewTunezFragment's recyclerView from the view with id list and clears it again on
 * unbind.
 */
package mx.jalriria.app.features.tunez;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

/**
 * Binds the fragment's view fields from the inflated layout and clears them again on unbind.
 */
public class NewTunezFragment_ViewBinding implements Unbinder {
  private NewTunezFragment target;

  @UiThread
  public NewTunezFragment_ViewBinding(NewTunezFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with id list or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTunezFragment target = this.target;
    // target is set to null right after this check, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
