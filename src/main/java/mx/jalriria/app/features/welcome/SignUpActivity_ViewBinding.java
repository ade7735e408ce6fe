/*
 * Connects SignUpActivity's annotated fields to views in the layout and wires its two click
 * handlers, then undoes all of it in unbind. The constructor looks up each required view by id,
 * casts it to the field's type and fails when it is missing. It also keeps the two clickable views
 * so their listeners can be removed later. unbind may run only once: it nulls the target
 * reference, so a second call throws.
 */
package mx.jalriria.app.features.welcome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class SignUpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignUpActivity target;

  /**
   * Holds the account_status view so that unbind can detach its click listener.
   */
  private View view2131296277;

  /**
   * Holds the signup button so that unbind can detach its click listener.
   */
  private View view2131296702;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // With no root view given, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.account_status, "field 'account' and method 'onSignUpStatus'");
    target.account = Utils.castView(view, R.id.account_status, "field 'account'", Button.class);
    view2131296277 = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps before calling
    // onSignUpStatus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup, "field 'signUpBtn' and method 'onSignUp'");
    target.signUpBtn = Utils.castView(view, R.id.signup, "field 'signUpBtn'", Button.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUp();
      }
    });
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'countryCodePicker'", CountryCodePicker.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // The list order (username, password, email, phone) gives the indexes 0 to 3 that
    // SignUpActivity reads.
    target.edits = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.username, "field 'edits'", EditText.class), Utils.findRequiredViewAsType(source, R.id.password, "field 'edits'", EditText.class), Utils.findRequiredViewAsType(source, R.id.email, "field 'edits'", EditText.class), Utils.findRequiredViewAsType(source, R.id.phone, "field 'edits'", EditText.class));
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A null target means unbind already ran; clearing twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.signUpBtn = null;
    target.countryCodePicker = null;
    target.bottomLayout = null;
    target.edits = null;

    // The listeners are removed so the views stop referring to the activity through their
    // anonymous listener classes.
    view2131296277.setOnClickListener(null);
    view2131296277 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;

    // The base class clears its own bindings only after this class's bindings are cleared.
    super.unbind();
  }
}
