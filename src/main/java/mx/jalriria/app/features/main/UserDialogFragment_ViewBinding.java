/*
 * Connects a UserDialogFragment to the views of an already inflated layout and later undoes that
 * connection. The constructor looks up each view by id under the given source view, casts it to
 * the field's type and stores it on the fragment. It then wires the update button so that a click
 * calls onUpdateButtonClick. unbind clears the fields and the listener and may run once per
 * binding; a second call throws.
 */
package mx.jalriria.app.features.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

import mx.jalriria.app.R;

public class UserDialogFragment_ViewBinding implements Unbinder {
  private UserDialogFragment target;

  private View view7f09007a;

  @UiThread
  public UserDialogFragment_ViewBinding(final UserDialogFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when a required view is missing or has
    // another type.
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameEdt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdt'", EditText.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'countryCodePicker'", CountryCodePicker.class);
    // phoneLayout and genderLayout are kept as plain View, so no cast is made for them.
    target.phoneLayout = Utils.findRequiredView(source, R.id.phoneLayout, "field 'phoneLayout'");
    target.genderLayout = Utils.findRequiredView(source, R.id.genderLayout, "field 'genderLayout'");
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.genderSpinner, "field 'genderSpinner'", AppCompatSpinner.class);
    // The button is looked up once, and that reference serves the field, the click listener and
    // view7f09007a, which unbind uses later.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'updateButton' and method 'onUpdateButtonClick'");
    target.updateButton = Utils.castView(view, R.id.btn_update, "field 'updateButton'", Button.class);
    view7f09007a = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap runs the update
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDialogFragment target = this.target;
    // Clearing target first makes a second unbind fail instead of writing to a fragment whose
    // views are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdt = null;
    target.phoneEdt = null;
    target.countryCodePicker = null;
    target.phoneLayout = null;
    target.genderLayout = null;
    target.genderSpinner = null;
    target.updateButton = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
  }
}
