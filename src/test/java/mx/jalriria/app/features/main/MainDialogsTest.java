/*
 * Checks two dialogs that the main screen shows on start. The complete-profile dialog (tag
 * "users-info") appears for a signed-in user whose phone and gender are blank. It rejects bad
 * phone numbers and saves the profile on the server, even when it is dismissed while the update is
 * pending. The share pop-up appears once a played-track counter or a day timer in the shared
 * preferences reaches the server's thresholds; sharing resets the counter. call() and tap() are
 * the HTTP and click helpers the tests share.
 */
package mx.jalriria.app.features.main;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hbb20.CountryCodePicker;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.welcome.SplashActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainDialogsTest extends AppTest {

    @Test
    public void verifiedUserWithoutPhoneAndGenderCompletesTheProfile() {
        // A verified seed account whose phone and gender are blank, whatever ran before.
        String token = new JsonParser().parse(call("POST", "/api/users/login", null, "login=newlistener%40example.com&password=secret123"))
                .getAsJsonObject().get("token").getAsString();
        call("POST", "/api/profile", token, "phone=&gender=");

        signIn("newlistener@example.com");

        MainActivity main = start(MainActivity.class);
        waitFor("complete-profile dialog", () -> main.getSupportFragmentManager().findFragmentByTag("users-info") != null);
        // Lets the dialog lay out so that its views can be found and are shown.
        Host.run(100);
        View dialog = main.getSupportFragmentManager().findFragmentByTag("users-info").getView();
        EditText phone = dialog.findViewById(R.id.phone);
        assertEquals("New Listener", ((EditText) dialog.findViewById(R.id.name)).getText().toString());
        assertTrue(dialog.findViewById(R.id.phoneLayout).isShown());
        assertTrue(dialog.findViewById(R.id.genderLayout).isShown());

        String[][] refused = {{"", R.string.msg_phone_empty + ""}, {"0551234567", R.string.msg_phone_without_zero + ""},
                {"5512345", R.string.msg_phone_incorrect + ""}};
        for (String[] c : refused) {
            phone.setText(c[0]);
            tap(dialog, R.id.btn_update);
            assertEquals(main.getString(Integer.parseInt(c[1])), String.valueOf(phone.getError()));
        }

        phone.setText("5512345678");
        ((AppCompatSpinner) dialog.findViewById(R.id.genderSpinner)).setSelection(0);
        // The picker's country code is prefixed to the stored phone, so the expected value is code
        // plus "5512345678".
        String code = ((CountryCodePicker) dialog.findViewById(R.id.ccp)).getSelectedCountryCode();
        tap(dialog, R.id.btn_update);
        waitFor("dialog closed", () -> main.getSupportFragmentManager().findFragmentByTag("users-info") == null);
        JsonObject user = new JsonParser().parse(call("GET", "/api/profile", token, null)).getAsJsonObject().getAsJsonObject("user");
        assertEquals(code + "5512345678", user.get("phone").getAsString());
        assertEquals("male", user.get("gender").getAsString());

        // Closed while its update is on the way: the answer still saves the profile.
        call("POST", "/api/profile", token, "phone=&gender=");
        signIn("newlistener@example.com");
        MainActivity again = start(MainActivity.class);
        waitFor("dialog again", () -> again.getSupportFragmentManager().findFragmentByTag("users-info") != null);
        Host.run(100);
        DialogFragment closed = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("users-info");
        ((EditText) closed.getView().findViewById(R.id.phone)).setText("5512340000");
        closed.getView().findViewById(R.id.btn_update).performClick();
        // Dismisses right after the click, so the server's answer arrives after the dialog is
        // gone.
        closed.dismiss();
        // Applies the dismissal now, so that the wait below runs with the dialog already removed.
        again.getSupportFragmentManager().executePendingTransactions();
        // The saved user in the preferences must still carry the new number, which shows that the
        // late answer was handled.
        waitFor("profile saved", () -> prefs().getString("KEY_USER", "").contains("5512340000"));
    }

    @Test
    public void sharePopupComesAfterEnoughTracksOrDays() {
        start(SplashActivity.class);
        // The pop-up thresholds come from settings that the splash screen stores under
        // KEY_SETTINGS.
        waitFor("settings from the server", () -> prefs().contains("KEY_SETTINGS"));
        // Discards the intent the splash screen started, so that later next() calls see only this
        // test's intents.
        next();

        // The played-track count the player keeps reaches the server's showPopupPerTrack (5).
        prefs().edit().putInt("share-popup-per-track", 5).commit();
        MainActivity main = start(MainActivity.class);
        Fragment popup = main.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG);
        tap(popup.getView(), R.id.twitter_button);
        Intent tweet = next();
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        assertEquals("https://www.app-site.example", tweet.getData().getQueryParameter("url"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG));
        // Sharing resets the played-track counter to 0.
        assertEquals(0, prefs().getInt("share-popup-per-track", -1));

        // Counts start again: no pop-up until showPopupPerDays (3) days have passed.
        main = start(MainActivity.class);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG));
        // Moves the day timer back by three days, 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which
        // meets the threshold.
        prefs().edit().putLong("share-popup-per-day", System.currentTimeMillis() - 3 * 24L * 60 * 60 * 1000).commit();
        main = start(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG).isAdded());
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        Host.run(100);
    }

    /**
     * Expects HTTP 200 and returns the body as UTF-8 text. Any I/O failure becomes an
     * AssertionError so that the tests fail rather than declare exceptions.
     */
    private static String call(String method, String path, String token, String form) {
        try {
            HttpURLConnection c = request(method, path, form, token);
            assertEquals(200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
