/*
 * Sign-in screen that logs a user in with a username and password, or through Facebook, Twitter,
 * Google or Instagram. The password path checks that both fields are non-empty and calls
 * userService.login. Each social path gathers a provider id, name and optional email and passes
 * them to socialLogin, which calls userService.socialLogin. A successful answer on either path
 * logs a login event, stores the user and token in authDataStore, opens the advert screen and
 * closes this activity. Results of the external sign-in screens come back through
 * onActivityResult, which passes each one to all four handlers. While the soft keyboard is shown,
 * the bottom layout is hidden.
 */
package mx.jalriria.app.features.welcome;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.model.InstagramResponse;
import mx.jalriria.app.data.remote.model.UserCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.Validation;

import org.json.JSONException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * SignIn page
 */

public class SignInActivity extends BaseActivity implements FacebookCallback<LoginResult>,
    GoogleApiClient.OnConnectionFailedListener, KeyboardWatcher.OnKeyboardToggleListener {

  /**
   * Index 0 is the username field and index 1 the password field, matching the order the binding
   * builds the list; onCreate and onLogin read them by these indexes.
   */
  @BindViews({R.id.username, R.id.password}) List<EditText> edits;

  @BindView(R.id.login) Button login;
  @BindView(R.id.bottom_layout) LinearLayout bottomLayout;
  @BindView(R.id.account_status) Button account;
  @BindView(R.id.btn_facebook) LoginButton facebookButton;
  @BindView(R.id.twitter_login_button) TwitterLoginButton twitterButton;

  @Inject UserService userService;
  /**
   * This field is separate from any field of the same name in BaseActivity, so the injector fills
   * both.
   */
  @Inject AuthDataStore authDataStore;

  /**
   * Created in initFacebook and used in onActivityResult for every result, so onCreate must have
   * run before any result arrives.
   */
  private CallbackManager callbackManager;
  /**
   * Built with enableAutoManage, which ties the client's connection to this activity's lifecycle
   * and reports connection failures to onConnectionFailed.
   */
  private GoogleApiClient mGoogleApiClient;
  private Validation mValidation;
  private KeyboardWatcher keyboardWatcher;

  @Override public void onCreate(Bundle savedInstanceState) {
    // Fields are injected before super.onCreate so the base class's injected fields are already
    // set while its onCreate runs.
    activityComponent().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_in);
    keyboardWatcher = new KeyboardWatcher(this);
    keyboardWatcher.setListener(this);
    mValidation = new Validation();
    // Both rules are EMPTY checks, so onLogin goes ahead only when neither field is empty.
    mValidation.add(edits.get(0), "Username", Validation.Type.EMPTY);
    mValidation.add(edits.get(1), "Password", Validation.Type.EMPTY);
    // The three init methods use bound buttons, so they run only after the layout is set.
    initFacebook();
    initTwitter();
    initGoogle();
  }

  private void initGoogle() {
    // Configure sign-in to request the user's ID, email address, and basic
    // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
    GoogleSignInOptions gso =
        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    // Build a GoogleApiClient with access to the Google Sign-In API and the
    // options specified by gso.
    mGoogleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this)
        .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
        .build();
  }

  private void initTwitter() {
    twitterButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    twitterButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    twitterButton.setTypeface(Utils.getSemiBoldProxima(SignInActivity.this));
    // The Twitter callback supplies no email, so the numeric user id, as a string, and the screen
    // name are sent with a null email. A failure is only logged and shows the user nothing.
    twitterButton.setCallback(new com.twitter.sdk.android.core.Callback<TwitterSession>() {
      @Override public void success(Result<TwitterSession> result) {
        TwitterSession session = result.data;
        String id = String.valueOf(session.getUserId());
        socialLogin("twitter", id, session.getUserName(), null);
      }

      @Override public void failure(TwitterException exception) {
        Log.d("TwitterKit", "Login with Twitter failure", exception);
      }
    });
  }

  private void initFacebook() {
    // Logging out first clears any earlier Facebook session, so the Facebook button starts a new
    // login.
    LoginManager.getInstance().logOut();
    callbackManager = CallbackManager.Factory.create();
    // The email permission is needed for the email field that onSuccess asks the Graph API for.
    facebookButton.setReadPermissions(Arrays.asList("public_profile", "email"));
    // Results reach this activity's FacebookCallback methods only after onActivityResult passes
    // them to callbackManager.
    facebookButton.registerCallback(callbackManager, this);
    facebookButton.setTypeface(Utils.getSemiBoldProxima(this));
    facebookButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    facebookButton.setBackgroundResource(R.drawable.selector_blue);
  }

  @OnClick(R.id.login) public void onLogin() {
    if (mValidation.validate()) {
      UIUtils.hideSoftKeyboard(this);
      // The button shows a logging label while the request runs; both callbacks put the normal
      // label back before anything else.
      login.setText(R.string.txt_logging);
      showProgress();
      String username = edits.get(0).getText().toString();
      String password = edits.get(1).getText().toString();
      userService.login(username, password, new Callback<UserCallback>() {
        @Override
        public void success(UserCallback userResponse, Response response) {
          hideProgress();
          login.setText(R.string.login);
          // Three outcomes: a successful answer signs in. A failed answer with a non-blank message
          // shows that message. A null answer, or a failed one with a blank message, shows
          // unable_to_login.
          if (userResponse != null && userResponse.isSuccessFull()) {
            Answers.getInstance().logLogin(new LoginEvent());
            authDataStore.saveUser(userResponse.getUser(), userResponse.getToken());
            navigator.openAdvertScreen();
            // Finishing removes the sign-in screen, so Back from the advert screen does not return
            // here.
            finish();
          } else if (userResponse != null && Strings.isNotBlank(userResponse.getMessage())) {
            showMessage(userResponse.getMessage());
          } else {
            showMessage(getString(R.string.unable_to_login));
          }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
          hideProgress();
          login.setText(R.string.login);
          showMessage(getString(R.string.msg_sign_in_issue));
        }
      });
    }
  }

  @OnClick(R.id.txt_reset_password) void onResetPassword() {
    startActivity(ResetPasswordActivity.getIntent(this));
  }

  @OnClick(R.id.instagram_button) public void onInstagramClicked() {
    // Request code 1110 is the one instagramResult checks for.
    startActivityForResult(new Intent(this, InstagramLoginActivity.class), 1110);
  }

  @OnClick(R.id.google_button) public void onGoogleClicked() {
    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
    // Request code 1120 is the one googleResult checks for.
    startActivityForResult(signInIntent, 1120);
  }

  @OnClick(R.id.account_status) public void onSignUp() {
    startActivity(new Intent(this, SignUpActivity.class));
  }

  /**
   * After a Facebook login succeeds, fetches the user's id, name and email with an asynchronous
   * Graph "me" request. Progress is shown just before it runs and hidden in its callback. A
   * missing field becomes null, and only a blank id stops the flow. For example, a reply of
   * {"id":"42","name":"A"} leads to socialLogin("facebook", "42", "A", null).
   */
  @Override public void onSuccess(LoginResult loginResult) {
    GraphRequest request =
        GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
          // The progress shown before the request is hidden on every answer.
          hideProgress();
          try {
            if (object != null) {
              String id = object.has("id") ? object.getString("id") : null;
              String name = object.has("name") ? object.getString("name") : null;
              String email = object.has("email") ? object.getString("email") : null;

              if (Strings.isNotBlank(id)) {
                socialLogin("facebook", id, name, email);
              } else {
                showMessage(R.string.msg_error_general);
              }
            } else {
              showMessage(R.string.msg_error_general);
            }
          } catch (JSONException e) {
            e.printStackTrace();
            showMessage(R.string.msg_error_general);
          }
        });
    showProgress();
    Bundle parameters = new Bundle();
    // Asks the Graph API for only these three fields of the profile.
    parameters.putString("fields", "id, name, email");
    request.setParameters(parameters);
    request.executeAsync();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is handed to all four handlers. The two local handlers below act only on their
    // own request codes.
    callbackManager.onActivityResult(requestCode, resultCode, data);
    twitterButton.onActivityResult(requestCode, resultCode, data);
    instagramResult(requestCode, resultCode, data);
    googleResult(requestCode, data);
  }

  private void googleResult(int requestCode, Intent data) {
    // The result code is not checked; success is read from the returned intent, and any failure,
    // including a cancel, shows a short "Error" toast.
    if (requestCode == 1120) {
      GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      if (result.isSuccess()) {
        GoogleSignInAccount acct = result.getSignInAccount();
        socialLogin("google", acct.getId(), acct.getDisplayName(), acct.getEmail());
      } else {
        Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void instagramResult(int requestCode, int resultCode, Intent data) {
    // Only a RESULT_OK answer is handled, so a cancelled Instagram screen does nothing. The
    // returned user info has no email, so null is sent.
    if (requestCode == 1110
        && resultCode == Activity.RESULT_OK) {
      InstagramResponse.UserInfo userInfo =
          data.getParcelableExtra(InstagramLoginActivity.ARG_INSTAGRAM);

      socialLogin("instagram", userInfo.id, userInfo.fullName, null);
    }
  }

  @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

  }

  /**
   * Shared by all four social providers. A network or HTTP failure shows msg_sign_in_issue. A
   * server answer that is not successful shows its own message when it is non-blank, otherwise
   * msg_error_general. Unlike onLogin, this does not change the login button's label.
   */
  private void socialLogin(String provider, String id, String name, String email) {
    showProgress();
    userService.socialLogin(provider, id, name, email, new Callback<UserCallback>() {
      @Override
      public void success(UserCallback userResponse, Response response) {
        hideProgress();
        if (userResponse != null && userResponse.isSuccessFull()) {
          Answers.getInstance().logLogin(new LoginEvent());
          authDataStore.saveUser(userResponse.getUser(), userResponse.getToken());
          navigator.openAdvertScreen();
          finish();
        } else {
          showMessage(userResponse != null && Strings.isNotBlank(userResponse.getMessage())
              ? userResponse.getMessage()
              : getString(R.string.msg_error_general));
        }
      }

      @Override
      public void failure(RetrofitError retrofitError) {
        hideProgress();
        showMessage(getString(R.string.msg_sign_in_issue));
      }
    });
  }

  /**
   * A cancelled Facebook login leaves the screen as it is and shows no message.
   */
  @Override public void onCancel() {

  }

  /**
   * A Facebook error is not reported to the user.
   */
  @Override public void onError(FacebookException error) {

  }

  /**
   * For the package named in the call, computes a SHA digest of each signing certificate and logs
   * it in Base64 under the tag "KeyHash:". If the package is not found or the algorithm is
   * unavailable, nothing is logged.
   */
  private void initKeyHash() {
    try {
      PackageInfo info = getPackageManager().getPackageInfo("phantlab.jalriria.app",
          PackageManager.GET_SIGNATURES);
      for (Signature signature : info.signatures) {
        MessageDigest md = MessageDigest.getInstance("SHA");
        md.update(signature.toByteArray());
        Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
      }
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
    }
  }

  @Override public void onKeyboardShown(int keyboardSize) {
    // Hides the bottom layout while the keyboard is open, and onKeyboardClosed shows it again.
    bottomLayout.setVisibility(View.GONE);
  }

  @Override public void onKeyboardClosed() {
    bottomLayout.setVisibility(View.VISIBLE);
  }

  @Override protected void onDestroy() {
    // The keyboard watcher is destroyed before super.onDestroy, and the validation rules are
    // released after it.
    keyboardWatcher.destroy();
    super.onDestroy();
    mValidation.release();
  }
}
