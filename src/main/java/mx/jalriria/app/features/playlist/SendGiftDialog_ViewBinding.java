/*
 * Binds a SendGiftDialog to its layout with ButterKnife. The message field and its input layout go
 * into the dialog's fields, and the ok and cancel views are wired to onSendClick and onCancel.
 * unbind clears the fields and listeners and may run only once.
 */
package mx.jalriria.app.features.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class SendGiftDialog_ViewBinding implements Unbinder {
  private SendGiftDialog target;

  /**
   * The ok and cancel views have no field in the dialog, so they are kept here only so unbind can
   * remove their listeners.
   */
  private View okView;

  private View cancelView;

  @UiThread
  public SendGiftDialog_ViewBinding(final SendGiftDialog target, View source) {
    this.target = target;

    View view;
    target.edMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edMessage'", EditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    // Clicks pass through a debouncing listener, so rapid repeated taps on ok are dropped rather
    // than each running onSendClick.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onSendClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGiftDialog target = this.target;
    // Calling unbind a second time throws instead of failing on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMessage = null;
    target.textInputLayout = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
