/*
 * Connects a SignUpMenuActivity to its layout views and undoes that link on unbind. The
 * constructor sets the account, Facebook and Twitter button fields on the activity. It also wires
 * the account, Instagram, Google and mail views to the activity's click handlers. Each clickable
 * view is kept in a field so that unbind can detach its listener. The base binding runs first in
 * the constructor and last in unbind.
 */
package mx.jalriria.app.features.welcome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class SignUpMenuActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind. Once it is null the binding counts as cleared, and a second unbind throws.
   */
  private SignUpMenuActivity target;

  private View view2131296277;

  private View view2131296525;

  private View view2131296499;

  private View view2131296563;

  @UiThread
  public SignUpMenuActivity_ViewBinding(SignUpMenuActivity target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpMenuActivity_ViewBinding(final SignUpMenuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the account field and its click handler. A missing id throws instead
    // of returning null.
    view = Utils.findRequiredView(source, R.id.account_status, "field 'account' and method 'onSignUpStatus'");
    target.account = Utils.castView(view, R.id.account_status, "field 'account'", Button.class);
    view2131296277 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so one tap
    // reaches onSignUpStatus once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpStatus();
      }
    });
    // The Facebook and Twitter buttons only get their fields set; no listener is attached to them
    // here.
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'facebookButton'", LoginButton.class);
    target.twitterButton = Utils.findRequiredViewAsType(source, R.id.twitter_login_button, "field 'twitterButton'", TwitterLoginButton.class);
    view = Utils.findRequiredView(source, R.id.instagram_button, "method 'onInstagramClicked'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_button, "method 'onGoogleClicked'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_signup, "method 'onMailSignUp'");
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMailSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.facebookButton = null;
    target.twitterButton = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous listener that points back to the activity.
    view2131296277.setOnClickListener(null);
    view2131296277 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;

    // The base class clears its own bindings last, mirroring the constructor where super ran
    // first.
    super.unbind();
  }
}
