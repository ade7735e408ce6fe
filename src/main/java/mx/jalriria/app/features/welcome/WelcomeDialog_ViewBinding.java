/*
 * Wires a WelcomeDialog's close view to onClose and detaches that listener on unbind. It binds no
 * fields.
 */
package mx.jalriria.app.features.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class WelcomeDialog_ViewBinding implements Unbinder {
  private WelcomeDialog target;

  /**
   * Kept only so that unbind can remove the listener set on it.
   */
  private View view2131296401;

  @UiThread
  public WelcomeDialog_ViewBinding(final WelcomeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference to the dialog, which it held through the
    // anonymous class.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
