/*
 * Drives the welcome and account screens in Robolectric against the host's server: the product
 * tour, email sign-in and password reset, email sign-up through language and genre choice, social
 * sign-in with Google, Twitter and Instagram, and a refused Facebook token. Each test starts a
 * screen and acts on its views through inherited helpers such as click, type and waitFor. It then
 * uses next and follow to check or open the screens the app starts. Sign-up results are checked on
 * the server itself by logging in over HTTP with call, so the assertions see what the app really
 * sent. Fresh emails and ids come from System.nanoTime, so repeated runs do not meet accounts left
 * on the server.
 */
package mx.jalriria.app.features.welcome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.base.ProgressFragment;
import mx.jalriria.app.data.remote.model.InstagramResponse;
import mx.jalriria.app.features.misc.AdvertActivity;
import mx.jalriria.app.features.welcome.genre.ChooseGenreActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    @Test
    public void tourLeadsToSignInWhichOpensTheAdvertAndClosesTheTour() {
        // setup() takes the tour through create, start and resume so its views exist, and the
        // controller is kept so the tour can be paused and resumed later.
        ActivityController<ProductTourActivity> tour = Robolectric.buildActivity(ProductTourActivity.class).setup();
        // A page for each illustration, the last one on gifts.
        assertEquals(4, ((ViewPager) tour.get().findViewById(R.id.view_pager)).getAdapter().getCount());
        // Only the started intent is read here and nothing is followed, so the tour stays the
        // current screen for the sign-in button.
        click(tour.get(), R.id.btn_sign_up);
        assertEquals(SignUpMenuActivity.class.getName(), next().getComponent().getClassName());
        click(tour.get(), R.id.btn_sign_in);

        SignInActivity signIn = follow(SignInActivity.class);
        type(signIn, R.id.username, "demo@example.com");
        type(signIn, R.id.password, "secret123");
        click(signIn, R.id.login);
        // Sign-in goes over the network, so the test waits until the screen finishes itself after
        // the server accepts the login.
        waitFor("signed in", signIn::isFinishing);
        follow(AdvertActivity.class);

        // The tour stays open while sign-in runs and only closes itself once it comes back to the
        // front after a login, which the pause and resume show.
        assertFalse(tour.get().isFinishing());
        tour.pause().resume();
        assertTrue(tour.get().isFinishing());
    }

    @Test
    public void signInChecksTheFieldsAndShowsTheServersRefusal() {
        SignInActivity signIn = start(SignInActivity.class);
        // With both fields empty the click must only put errors on the fields.
        click(signIn, R.id.login);
        assertNotNull(((EditText) signIn.findViewById(R.id.username)).getError());
        assertNotNull(((EditText) signIn.findViewById(R.id.password)).getError());

        type(signIn, R.id.username, "demo@example.com");
        type(signIn, R.id.password, "wrong-password");
        click(signIn, R.id.login);
        waitFor("the server's refusal", () -> shows(signIn, "Wrong user name or password"));
        assertFalse(signIn.isFinishing());
        // A refused login starts no other screen.
        assertNull(next());
    }

    @Test
    public void resetPasswordSendsTheLinkOnlyForAKnownEmail() {
        ResetPasswordActivity reset = start(ResetPasswordActivity.class);
        // A malformed address is caught on the field itself.
        type(reset, R.id.edt_email, "not-an-address");
        click(reset, R.id.btn_send);
        assertNotNull(((EditText) reset.findViewById(R.id.edt_email)).getError());

        // A nanoTime address cannot belong to any account, so the server answers with its refusal.
        type(reset, R.id.edt_email, "nobody." + System.nanoTime() + "@example.com");
        click(reset, R.id.btn_send);
        waitFor("the server's refusal", () -> shows(reset, "No account uses this email"));
        assertFalse(reset.isFinishing());

        type(reset, R.id.edt_email, "demo@example.com");
        click(reset, R.id.btn_send);
        // Checking both the dialog's type and that it is showing makes sure the confirmation
        // itself is up before its text is read.
        waitFor("the link sent", () -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("We sent a link to reset your password to demo@example.com", message.getText().toString());
        // Confirming the dialog closes the reset screen, and Host.run gives that work a turn
        // before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
        assertTrue(reset.isFinishing());
    }

    @Test
    public void signUpWithEmailThenLanguageAndGenresReachTheServer() throws Exception {
        SignUpMenuActivity menu = start(SignUpMenuActivity.class);
        click(menu, R.id.mail_signup);
        SignUpActivity signUp = follow(SignUpActivity.class);

        // The country code picker opens a list dialog. The loop walks its items up to the first
        // one starting with "Mexico (MX)" and throws if none matches, so the phone is saved under
        // code 52.
        click(signUp, R.id.ccp);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] countries = shadowOf(picker).getItems();
        int mexico = 0;
        while (!countries[mexico].toString().startsWith("Mexico (MX)")) mexico++;
        shadowOf(picker).clickOnItem(mexico);

        // The same fresh address serves as both user name and email.
        String email = "new." + System.nanoTime() + "@example.com";
        type(signUp, R.id.username, email);
        type(signUp, R.id.password, "secret456");
        type(signUp, R.id.email, email);
        type(signUp, R.id.phone, "5512345678");
        click(signUp, R.id.signup);
        // A successful sign-up shows a verification dialog, and its positive button leads on to
        // choosing a language.
        waitFor("verification dialog", () -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent toLanguage = next();
        // The sign-up path opens the language screen with ARG_CHOOSE_GENRE set to 2, and start
        // hands that same intent to the new screen.
        assertEquals(2, toLanguage.getIntExtra("ARG_CHOOSE_GENRE", 0));
        ChooseLanguageActivity language = start(ChooseLanguageActivity.class, toLanguage);
        click(language, R.id.radio_france);
        click(language, R.id.btn_next);
        waitFor("language sent", language::isFinishing);

        ChooseGenreActivity genres = follow(ChooseGenreActivity.class);
        RecyclerView list = genres.findViewById(R.id.recycler_view);
        // Genres arrive from the server later, so count is read only after they are listed. Select
        // all must then send every one of them, which the server's interested_genres size
        // confirms.
        waitFor("genres from the server", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int count = list.getAdapter().getItemCount();
        click(genres, R.id.btn_select_all);
        click(genres, R.id.btn_next);
        waitFor("genres sent", genres::isFinishing);
        follow(GuideActivity.class);

        // A direct HTTP login with the new credentials gets a token for reading back the profile
        // and settings. For example, phone "5512345678" under code 52 is stored as "525512345678",
        // and radio_france as language "fr".
        String token = call("POST", "/api/users/login", null, "login=" + enc(email) + "&password=secret456").get("token").getAsString();
        JsonObject user = call("GET", "/api/profile", token, null).getAsJsonObject("user");
        assertEquals("525512345678", user.get("phone").getAsString());
        assertEquals("52", user.getAsJsonObject("phone_code").get("code").getAsString());
        assertEquals("MX", user.getAsJsonObject("phone_code").get("country_code").getAsString());
        assertEquals("fr", user.get("language").getAsString());
        JsonObject settings = call("GET", "/api/user/settings", token, null).getAsJsonObject("settings");
        assertEquals(count, settings.getAsJsonArray("interested_genres").size());
    }

    @Test
    public void socialSignIn() throws Exception {
        // One nanoTime value makes the Google, Twitter and Instagram ids unique for this run; they
        // are prefixed "g", none and "i".
        long id = System.nanoTime();

        SignInActivity signIn = start(SignInActivity.class);
        click(signIn, R.id.google_button);
        // The account is built from JSON with an expiry far in the future and handed back as the
        // result of the Google screen the click started.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g" + id + "\",\"email\":\"g" + id + "@example.com\","
                + "\"displayName\":\"Gina\",\"expirationTime\":\"" + Long.MAX_VALUE / 2 + "\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"g" + id + "\"}");
        answer(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        waitFor("signed in with Google", signIn::isFinishing);
        // Google sign-in counts as a login and leads to the advert screen like email sign-in,
        // while social confirms the server stored the name.
        assertEquals(AdvertActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("Gina", social("google", "g" + id).get("name").getAsString());

        // Twitter and Instagram go through the sign-up menu, and as new users they reach the
        // language screen with type 2.
        SignUpMenuActivity twitter = start(SignUpMenuActivity.class);
        click(twitter, R.id.twitter_login_button);
        // The Twitter result carries user_id and screen_name, and the screen name becomes the
        // server's user name.
        answer(twitter, Activity.RESULT_OK, new Intent().putExtra("user_id", id).putExtra("screen_name", "tweeter"));
        waitFor("signed up with Twitter", twitter::isFinishing);
        assertEquals(2, follow(ChooseLanguageActivity.class).getType());
        assertEquals("tweeter", social("twitter", String.valueOf(id)).get("name").getAsString());

        SignUpMenuActivity instagram = start(SignUpMenuActivity.class);
        click(instagram, R.id.instagram_button);
        InstagramResponse.UserInfo info = new InstagramResponse.UserInfo();
        info.id = "i" + id;
        info.fullName = "Insta Gram";
        // Instagram's result carries a UserInfo under ARG_INSTAGRAM, and its fullName becomes the
        // user's name.
        answer(instagram, Activity.RESULT_OK, new Intent().putExtra("ARG_INSTAGRAM", info));
        waitFor("signed up with Instagram", instagram::isFinishing);
        assertEquals(2, follow(ChooseLanguageActivity.class).getType());
        assertEquals("Insta Gram", social("instagram", "i" + id).get("name").getAsString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRefusedFacebookTokenShowsTheErrorAndHidesTheProgress() {
        // The Graph API is HTTPS: the host's proxy refuses its tunnel, and the SDK hands the app an error answer.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(Host.server().port()));
        try {
            // Both screens take the Facebook callback. Each must show the general error, remove
            // the progress fragment and stay open.
            for (Class<? extends BaseActivity> type : Arrays.asList(SignInActivity.class, SignUpMenuActivity.class)) {
                BaseActivity screen = start(type);
                AccessToken token = new AccessToken("refused", app.getString(R.string.facebook_app_id), "fb1", null, null, null, null, null, null);
                ((FacebookCallback<LoginResult>) screen).onSuccess(new LoginResult(token, new HashSet<>(), new HashSet<>()));
                waitFor("the error shown and the progress hidden", () -> shows(screen, screen.getString(R.string.msg_error_general))
                        && screen.getSupportFragmentManager().findFragmentByTag(ProgressFragment.TAG) == null);
                assertFalse(screen.isFinishing());
            }
        } finally {
            // Clearing the proxy in finally keeps later tests in the same JVM from routing HTTPS
            // through the host.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    /** The server's user for a social id, signing in again as the app would: it must already know them. */
    private JsonObject social(String type, String id) throws Exception {
        // The reply "Welcome back" shows the server already knew this social id. Only the id is
        // URL-encoded, since the type values are plain words.
        JsonObject reply = call("POST", "/api/social-login", null, "social_type=" + type + "&social_id=" + enc(id));
        assertEquals("Welcome back", reply.get("message").getAsString());
        return reply.getAsJsonObject("user");
    }

    /** Answers the activity the screen started for a result, as the other app would. */
    private void answer(Activity activity, int resultCode, Intent data) {
        // The request is the intent the screen started for a result, and receiveResult delivers
        // the result to the activity as if that request had returned.
        Intent request = next();
        assertNotNull("nothing started for a result", request);
        shadowOf(activity).receiveResult(request, resultCode, data);
        Host.run(100);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String enc(String s) throws Exception {
        // Form values need encoding, for example "@" in an email becomes "%40".
        return URLEncoder.encode(s, "UTF-8");
    }

    /**
     * Sends the form through the inherited http helper and parses the body as a JSON object. Pass
     * a null token for calls made without a login and a null form for GET.
     */
    private static JsonObject call(String method, String path, String token, String form) throws Exception {
        return new JsonParser().parse(http(method, path, form, token)).getAsJsonObject();
    }
}
