/*
 * Checks the gate by running MainActivity after arranging the stored preferences. loadSettings
 * first runs the splash so the server's settings are saved. The tests then rewrite
 * first-launch-date or last-date to act as if days had passed, with no change to the clock. shown
 * finds a showing dialog by its message, and ok presses its positive button and lets the app
 * react.
 */
package mx.jalriria.app.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.welcome.ProductTourActivity;
import mx.jalriria.app.features.welcome.SplashActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account gate the home screen runs: register prompt for guests, reminder and block for accounts. */
public class AccountVerificationTest extends AppTest {

    /**
     * A day in milliseconds is 86,400,000, so firstLaunch(7) moves the date back 604,800,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void guestIsAskedToRegisterOnceDayToBlockDaysHavePassed() {
        String register = app.getString(R.string.msg_register);
        loadSettings(); // dayToBlock 7 in the server's settings
        start(MainActivity.class);
        // There is no prompt on the first day or after 6 days, and there is one once 7 days have
        // passed. It cannot be cancelled, and OK leads to the product tour.
        assertNull("no prompt on the first day", shown(register));
        assertTrue("first launch recorded", prefs().contains("first-launch-date"));

        firstLaunch(6);
        start(MainActivity.class);
        assertNull("no prompt before dayToBlock days", shown(register));

        firstLaunch(7);
        start(MainActivity.class);
        AlertDialog prompt = shown(register);
        assertFalse(shadowOf(prompt).isCancelable());
        ok(prompt);
        assertEquals(ProductTourActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void unverifiedAccountIsRemindedOnceADay() {
        // The reminder's text is formatted with 7, the dayToBlock value.
        String reminder = app.getString(R.string.msg_verify_user, 7);
        loadSettings();
        String email = "unverified" + System.nanoTime() + "@example.com";
        // A freshly registered account is not yet verified, so it gets the reminder.
        post("/api/register", "name=Fresh+Listener&email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&password=secret123");
        signIn(email);

        start(MainActivity.class);
        ok(shown(reminder));
        // After OK the reminder is no longer showing.
        assertNull(shown(reminder));

        start(MainActivity.class);
        assertNull("reminded once a day", shown(reminder));

        // last-date is stored date-only, so setting it one day back makes today a new day and
        // brings the reminder again.
        prefs().edit().putString("last-date", date(System.currentTimeMillis() - DAY, "yyyy-MM-dd")).commit();
        start(MainActivity.class);
        assertNotNull(shown(reminder));
    }

    @Test
    public void blockedAccountIsLoggedOut() {
        loadSettings();
        signIn("blocked@example.com");

        MainActivity main = start(MainActivity.class);
        ok(shown(app.getString(R.string.msg_blocked_user)));
        waitFor("logged out", main::isFinishing);
        assertEquals(ProductTourActivity.class.getName(), next().getComponent().getClassName());
        // Logging out must remove both the stored token and the user.
        assertFalse(prefs().contains("access-token"));
        assertFalse(prefs().contains("KEY_USER"));
    }

    /** The app loads the server's settings (dayToBlock) at launch. */
    private void loadSettings() {
        start(SplashActivity.class);
        waitFor("settings from the server", () -> prefs().contains("KEY_SETTINGS"));
        // next takes the intent the splash started, so later next calls see only the screens the
        // test's own steps start.
        next();
    }

    /** The dialog on screen with this message, or null. */
    private static AlertDialog shown(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, and contentEquals compares the String with the
            // view's CharSequence text.
            TextView text = dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
            if (text != null && message.contentEquals(text.getText())) return (AlertDialog) dialog;
        }
        return null;
    }

    private static void ok(AlertDialog dialog) {
        assertNotNull("no dialog", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
    }

    /** Moves the first launch the app stored back by this many days. */
    private void firstLaunch(int daysAgo) {
        // first-launch-date is stored with the time of day, unlike the date-only last-date.
        prefs().edit().putString("first-launch-date", date(System.currentTimeMillis() - daysAgo * DAY, "yyyy-MM-dd HH:mm:ss")).commit();
    }

    private static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    private static void post(String path, String form) {
        try {
            // Any IOException becomes an AssertionError, so a failed request fails the test.
            assertEquals(200, request("POST", path, form, null).getResponseCode());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
