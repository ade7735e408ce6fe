/*
 * Offers sign-up through Facebook, Twitter, Google, Instagram or email, and sends existing users
 * to sign-in. Each social path ends in socialLogin, which passes a provider name, account id, name
 * and an optional email to UserService. On a successful reply it saves the user and token, logs
 * the login with Answers, opens the language screen and finishes. Facebook and Twitter report
 * through their own callbacks once onActivityResult forwards results to them. Google and Instagram
 * results are picked out in onActivityResult by request codes 1120 and 1110, which are set when
 * their activities start.
 */
package mx.jalriria.app.features.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import java.util.Arrays;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.model.InstagramResponse;
import mx.jalriria.app.data.remote.model.UserCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;

import org.json.JSONException;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity is itself the Facebook login callback, so onSuccess, onCancel and onError receive
 * the login button's results. It also listens for connection failures of the auto-managed Google
 * client.
 */
public class SignUpMenuActivity extends BaseActivity implements FacebookCallback<LoginResult>,
        GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.account_status)
    Button account;
    @BindView(R.id.btn_facebook)
    LoginButton facebookButton;
    @BindView(R.id.twitter_login_button)
    TwitterLoginButton twitterButton;

    /**
     * Created in initFacebook; it must exist before onActivityResult runs, because every result is
     * forwarded to it.
     */
    private CallbackManager callbackManager;
    private GoogleApiClient mGoogleApiClient;

    @Inject
    UserService userService;

    @Inject
    AuthDataStore authDataStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields are set when the base class
        // starts.
        activityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up_menu_activity);
        account.setText(R.string.have_account);

        initFacebook();
        initTwitter();
        initGoogle();
    }

    private void initGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and reports failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    private void initTwitter() {
        // Removes the Twitter button's drawables and gives it 16sp text in the app's semi-bold
        // typeface.
        twitterButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        twitterButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        twitterButton.setTypeface(Utils.getSemiBoldProxima(this));
        twitterButton.setCallback(new com.twitter.sdk.android.core.Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterSession session = result.data;
                // The numeric Twitter user id is turned into a string to fit socialLogin's id
                // parameter.
                String userId = String.valueOf(session.getUserId());

                // This Twitter path sends no email.
                socialLogin("twitter", userId, session.getUserName(), null);
            }

            @Override
            public void failure(TwitterException exception) {
                Log.d("TwitterKit", "Login with Twitter failure", exception);
            }
        });
    }

    private void initFacebook() {
        // Any Facebook session already open is logged out before the button is set up, so the
        // button starts in its logged-out state.
        LoginManager.getInstance().logOut();
        callbackManager = CallbackManager.Factory.create();
        // The email permission is what lets the Graph request in onSuccess return an email field.
        facebookButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        facebookButton.registerCallback(callbackManager, this);
        facebookButton.setTypeface(Utils.getSemiBoldProxima(this));
        facebookButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        facebookButton.setBackgroundResource(R.drawable.selector_blue);
    }

    @OnClick(R.id.instagram_button)
    public void onInstagramClicked() {
        // 1110 is the request code that instagramResult matches.
        startActivityForResult(new Intent(this, InstagramLoginActivity.class), 1110);
    }

    @OnClick(R.id.google_button)
    public void onGoogleClicked() {
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // 1120 is the request code that googleResult matches.
        startActivityForResult(intent, 1120);
    }

    @OnClick(R.id.mail_signup)
    public void onMailSignUp() {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    @OnClick(R.id.account_status)
    public void onSignUpStatus() {
        startActivity(new Intent(this, SignInActivity.class));
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // After the Facebook login, a Graph "me" request fetches the profile; its callback runs
        // once executeAsync gets an answer.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(), (jsonObject, graphResponse) -> {
                    // The progress shown before the request is hidden on every answer.
                    hideProgress();
                    try {
                        if (jsonObject != null) {
                            // Each key is read only if present, otherwise it is null. Only a blank
                            // or missing id stops the login; a null name or email is passed on as
                            // is.
                            String id = jsonObject.has("id") ? jsonObject.getString("id") : null;
                            String name = jsonObject.has("name") ? jsonObject.getString("name") : null;
                            String email = jsonObject.has("email") ? jsonObject.getString("email") : null;
                            if (Strings.isNotBlank(id))
                                socialLogin("facebook", id, name, email);
                            else
                                showMessage(R.string.msg_error_general);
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
        // The fields parameter limits the reply to these three keys, which the callback reads.
        parameters.putString("fields", "id, name, email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to all four handlers in turn; the two local handlers act only on their
        // own request codes.
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        twitterButton.onActivityResult(requestCode, resultCode, data);
        instagramResult(requestCode, resultCode, data);
        googleResult(requestCode, data);
    }

    private void googleResult(int requestCode, Intent data) {
        // A result that is not a success, a cancelled sign-in included, shows a generic "Error"
        // toast.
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
        // Instagram is handled only when its request code matches and the result is RESULT_OK; a
        // cancelled result is ignored silently.
        if (requestCode == 1110 && resultCode == RESULT_OK) {
            InstagramResponse.UserInfo userInfo = data.getParcelableExtra(InstagramLoginActivity.ARG_INSTAGRAM);
            // Instagram sends no email, and the full name is used as the name.
            socialLogin("instagram", userInfo.id, userInfo.fullName, null);
        }
    }

    private void socialLogin(String media, String id, String name, String email) {
        // The media string names the provider: "facebook", "twitter", "google" or "instagram".
        showProgress();
        userService.socialLogin(media, id, name, email, new retrofit.Callback<UserCallback>() {
            @Override
            public void success(UserCallback userCallback, Response response) {
                hideProgress();

                // When the body is null or reports failure, a toast appears only if there is a
                // message; otherwise the only visible effect is the progress being hidden.
                if (userCallback != null && userCallback.isSuccessFull()) {
                    Answers.getInstance().logLogin(new LoginEvent());
                    authDataStore.saveUser(userCallback.getUser(), userCallback.getToken());
                    navigator.openLanguage(2);
                    // Finishing keeps Back from returning to the sign-up menu after login.
                    finish();
                } else if (userCallback != null && userCallback.getMessage() != null) {
                    Toast.makeText(SignUpMenuActivity.this, userCallback.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideProgress();
                // A network or HTTP error gets the generic error message.
                showMessage(R.string.msg_error_general);
            }
        });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    public void getTwitterEmail(TwitterSession session) {
        TwitterAuthClient authClient = new TwitterAuthClient();
        String text = "@" + session.getUserName() + " logged in! (#" + session.getUserId() + ")";
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
        authClient.requestEmail(session, new com.twitter.sdk.android.core.Callback<String>() {
            @Override
            public void success(Result<String> result) {
                Toast.makeText(getApplicationContext(), result.data, Toast.LENGTH_LONG).show();
                // Unlike the path in initTwitter, this call passes the email returned by Twitter.
                socialLogin("twitter", String.valueOf(session.getUserId()), session.getUserName(), result.data);
            }

            @Override
            public void failure(TwitterException exception) {
                Log.d("TwitterKit", "Login with Twitter failure", exception);
            }
        });
    }
}
