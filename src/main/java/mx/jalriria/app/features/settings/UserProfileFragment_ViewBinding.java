/*
 * Binds a UserProfileFragment's widgets from a source view hierarchy into its fields and routes
 * clicks on the update button and the birthday text to the fragment's handlers. unbind reverses
 * this by nulling those fields and detaching both listeners. The constructor must run before
 * unbind, and unbind works only once, because the first call clears target.
 */
package mx.jalriria.app.features.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

import mx.jalriria.app.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  /**
   * Kept so that unbind detaches the listener from the same view that received it.
   */
  private View updateButtonClickView;

  private View birthdayClickView;

  @UiThread
  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails here rather than with a later null field.
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameEdt'", EditText.class);
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEdt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdt'", EditText.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'countryCodePicker'", CountryCodePicker.class);
    target.phoneLayout = Utils.findRequiredView(source, R.id.phoneLayout, "field 'phoneLayout'");
    target.genderLayout = Utils.findRequiredView(source, R.id.genderLayout, "field 'genderLayout'");
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.genderSpinner, "field 'genderSpinner'", AppCompatSpinner.class);
    // The view is looked up once and used both as the field value and as the click source, so the
    // field and the listener always refer to the same instance.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'updateButton' and method 'onUpdateButtonClick'");
    target.updateButton = Utils.castView(view, R.id.btn_update, "field 'updateButton'", Button.class);
    updateButtonClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has
    // finished dispatching, so a quick double tap calls onUpdateButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthdayTxt' and method 'onBirthdayClick'");
    target.birthdayTxt = Utils.castView(view, R.id.birthday, "field 'birthdayTxt'", TextView.class);
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    // Reading and clearing target first makes unbind one-shot. A second call throws this exception
    // instead of failing on the already-cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdt = null;
    target.emailEdt = null;
    target.phoneEdt = null;
    target.countryCodePicker = null;
    target.phoneLayout = null;
    target.genderLayout = null;
    target.genderSpinner = null;
    target.updateButton = null;
    target.birthdayTxt = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so the
    // views no longer keep it reachable.
    updateButtonClickView.setOnClickListener(null);
    updateButtonClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
  }
}
