/*
 * Binds the SignInActivity's buttons, bottom layout and the username and password fields from its
 * view tree. Each clickable view gets a listener that calls the matching activity method: login,
 * sign-up, reset password, Instagram and Google. unbind clears every field and listener set here,
 * then lets the base binding undo its own.
 */
package mx.jalriria.app.features.welcome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class SignInActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignInActivity target;

  /**
   * The five stored views are the clickable ones, kept so unbind can remove their listeners after
   * the target's fields are cleared.
   */
  private View view2131296562;

  private View view2131296277;

  private View view2131296798;

  private View view2131296525;

  private View view2131296499;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This view is both stored in login and wired to onLogin, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onLogin'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    view2131296562 = view;
    // Each anonymous listener captures target, so the activity stays reachable from its views
    // until unbind removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.account_status, "field 'account' and method 'onSignUp'");
    target.account = Utils.castView(view, R.id.account_status, "field 'account'", Button.class);
    view2131296277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUp();
      }
    });
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'facebookButton'", LoginButton.class);
    target.twitterButton = Utils.findRequiredViewAsType(source, R.id.twitter_login_button, "field 'twitterButton'", TwitterLoginButton.class);
    // The reset-password, Instagram and Google views get only a click listener; no field on the
    // activity holds them.
    view = Utils.findRequiredView(source, R.id.txt_reset_password, "method 'onResetPassword'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPassword();
      }
    });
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
    // The list order, username then password, is what SignInActivity relies on when it reads index
    // 0 and index 1.
    target.edits = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.username, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.password, "field 'edits'", EditText.class));
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.bottomLayout = null;
    target.account = null;
    target.facebookButton = null;
    target.twitterButton = null;
    target.edits = null;

    // Removing the listeners drops the views' references to the activity that the captured target
    // created.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296277.setOnClickListener(null);
    view2131296277 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;

    // The base binding is undone last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
