/*
 * Exercises the Settings section of the main screen and the screens it leads to: the stored
 * quality, news-country and language choices, clear cache, the FAQ, about and terms pages, profile
 * editing, notification topics, problem reports with a photo, and the feedback thread. Each test
 * signs up first and keeps the token in the token field, so http calls can read back what the
 * server stored for that user. The settings helper opens the main screen on the Settings item and
 * waits for its profile button before any click. MediaStoreImages answers media store queries with
 * one file path, so a gallery pick resolves to a real file.
 */
package mx.jalriria.app.features.settings;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.settings.feedback.FeedbackActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    /**
     * Each test sets this from signUp and passes it to http, so server reads are made as the
     * signed-up user.
     */
    private String token;

    /** The main screen on its Settings section, as the drawer opens it. */
    private MainActivity settings() {
        // The ARG_MENU_ITEM extra picks the drawer item the main screen opens on. Waiting for
        // btn_profile makes sure the settings views exist before callers use them.
        MainActivity main = start(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ARG_MENU_ITEM", R.string.menu_settings));
        waitFor("settings shown", () -> main.findViewById(R.id.btn_profile) != null);
        return main;
    }

    /** The device's media store, as a gallery's pick is looked up in it: one picture, at path. */
    public static class MediaStoreImages extends ContentProvider {
        /**
         * This is static because Robolectric builds the provider, not the test. The test must set
         * it before the provider is built and the gallery pick is resolved.
         */
        static String path;

        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            // Every query, whatever its uri or projection, returns one row with only the DATA
            // column, so the app reads path as the file of the picked image.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override public boolean onCreate() {
            return true;
        }

        @Override public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void settingsSaveQualityNewsAndLanguage() throws Exception {
        token = signUp();
        settings();
        // The first main screen syncs the user's settings; Settings compares with what is stored.
        waitFor("user data synced", () -> !prefs().getString("push-settings", "").isEmpty());
        // Before any change, the News section lists four articles for the stored country. The
        // count after saving is compared with this number.
        assertEquals(4, newsListed());
        // newsListed started another main screen, so Settings is opened again and the spinners and
        // menu below belong to this fresh screen.
        MainActivity main = settings();
        MenuItem save = main.toolbar.getMenu().findItem(R.id.save);
        // Save starts disabled because the values shown equal the stored ones.
        assertFalse(save.isEnabled());

        Spinner quality = main.findViewById(R.id.spinner);
        Spinner news = main.findViewById(R.id.newsSpinner);
        quality.setSelection(1);
        // The news spinner's entries follow Locale.getISOCountries() shifted by one place, so a
        // country code's index plus one selects that country.
        news.setSelection(Arrays.asList(Locale.getISOCountries()).indexOf("GH") + 1);
        Host.run(200);
        assertTrue(save.isEnabled());
        assertTrue(main.toolbar.getMenu().performIdentifierAction(R.id.save, 0));
        waitFor("saved", () -> !save.isEnabled());
        assertTrue(shows(main, "Settings saved"));
        String stored = http("GET", "/api/user/settings", null, token);
        // Passing stored as the message puts the server's reply in the failure report.
        assertTrue(stored, stored.contains("\"streaming_quality\":\"high\"") && stored.contains("\"interested_news\":\"GH\""));
        // News follows the new country at once: Nigeria's article is gone.
        assertEquals(3, newsListed());

        // Back to the stored values: nothing to save.
        quality.setSelection(0);
        Host.run(200);
        // Index 0 differs from the stored high quality, so save turns on. Going back to index 1
        // matches the store again and turns it off.
        assertTrue(save.isEnabled());
        quality.setSelection(1);
        Host.run(200);
        assertFalse(save.isEnabled());

        // A new language is saved and the screen starts again in it.
        Spinner language = main.findViewById(R.id.languageSpinner);
        language.setSelection(1);
        Host.run(200);
        main.toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        // Saving a new language finishes this screen instead of just disabling save, so the wait
        // is on isFinishing.
        waitFor("restarted", main::isFinishing);
        assertEquals("fr", prefs().getString("user-language", null));
        assertTrue(http("GET", "/api/profile", null, token).contains("\"language\":\"fr\""));
        // The restart intent reopens the main screen on the Settings item, which its ARG_MENU_ITEM
        // extra shows.
        Intent again = next();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(R.string.menu_settings, again.getIntExtra("ARG_MENU_ITEM", 0));
    }

    @Test
    public void cacheFaqAboutAndTerms() {
        token = signUp();
        MainActivity main = settings();
        click(main, R.id.btn_clear_cache);
        assertTrue(shows(main, app.getString(R.string.msg_clear_cache)));

        click(main, R.id.btn_faq);
        FAQActivity faq = follow(FAQActivity.class);
        WebView faqPage = faq.findViewById(R.id.web_view);
        // The page content is loaded through loadDataWithBaseURL, so the shadow's last such call
        // is polled until the content has arrived.
        waitFor("faq", () -> shadowOf(faqPage).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(faqPage).getLastLoadDataWithBaseURL().data.contains("How do I save songs offline?"));

        click(main, R.id.btn_about);
        AboutActivity about = follow(AboutActivity.class);
        assertEquals("Version 2.2.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
        click(about, R.id.btn_update);
        // The update check answers in an AlertDialog, and the latest dialog is the one just
        // opened.
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(shows(update.getWindow().getDecorView(), app.getString(R.string.no_update_available)));
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        click(about, R.id.btn_rate);
        // Rating opens this package's store page by its market URI.
        assertEquals("market://details?id=mx.jalriria.app", next().getDataString());

        click(about, R.id.btn_terms_of_use);
        TermsOfUseActivity terms = follow(TermsOfUseActivity.class);
        WebView termsPage = terms.findViewById(R.id.web_view);
        waitFor("terms", () -> shadowOf(termsPage).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(termsPage).getLastLoadDataWithBaseURL().data.contains("Music is for personal listening only."));
    }

    @Test
    public void profileEditChecksTheFormAndSavesIt() throws Exception {
        token = signUp();
        MainActivity main = settings();
        click(main, R.id.btn_profile);
        UserProfileActivity profile = follow(UserProfileActivity.class);
        EditText name = profile.findViewById(R.id.name);
        EditText phone = profile.findViewById(R.id.phone);
        assertTrue(name.getText().toString().startsWith("u"));
        assertEquals("8012345678", phone.getText().toString());

        name.setText("");
        click(profile, R.id.btn_update);
        // An empty name is flagged as an error on the name field itself.
        assertEquals(app.getString(R.string.fullname_empty), String.valueOf(name.getError()));

        name.setText("Ngozi Eze");
        click(profile, R.id.btn_update);
        // With a name but no birthday, the form shows the birthday error as a message instead of a
        // field error.
        assertTrue(shows(profile, app.getString(R.string.birthday_error)));

        click(profile, R.id.birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 here is May, and the server is expected to
        // store month 5.
        picker.updateDate(1990, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);

        phone.setText("08012345678");
        click(profile, R.id.btn_update);
        // A phone number with a leading zero is refused with a field error; 08012345678 is the
        // same number as above with a 0 in front.
        assertEquals(app.getString(R.string.msg_phone_without_zero), String.valueOf(phone.getError()));

        phone.setText("8098765432");
        click(profile, R.id.btn_update);
        // The saved profile is written to the KEY_USER preference, so seeing the new name there
        // shows that the update's answer was handled.
        waitFor("updated", () -> prefs().getString("KEY_USER", "").contains("Ngozi Eze"));
        String stored = http("GET", "/api/profile", null, token);
        assertTrue(stored, stored.contains("\"name\":\"Ngozi Eze\"") && stored.contains("8098765432")
                && stored.contains("\"year\":1990,\"month\":5,\"date\":12"));

        // Left while a second update is on the way: the answer still saves it.
        UserProfileFragment form = find(profile, UserProfileFragment.class);
        name.setText("Ngozi Okafor");
        profile.findViewById(R.id.btn_update).performClick();
        // The form fragment is removed right after the click, before the reply comes back. The
        // wait below shows that the reply still updates KEY_USER.
        profile.getSupportFragmentManager().beginTransaction().remove(form).commitNow();
        waitFor("updated again", () -> prefs().getString("KEY_USER", "").contains("Ngozi Okafor"));
    }

    @Test
    public void notificationTopicsToggleOnTheServer() throws Exception {
        token = signUp();
        MainActivity main = settings();
        waitFor("push settings synced", () -> !prefs().getString("push-settings", "").isEmpty());
        click(main, R.id.btn_notification);
        NotificationSettingsActivity topics = follow(NotificationSettingsActivity.class);
        RecyclerView list = topics.findViewById(R.id.recycler_view);
        // Six topic rows are expected. Row 2 is the top charts topic, which starts switched off.
        waitFor("topics", () -> list.getChildCount() == 6);
        View topCharts = list.getChildAt(2);
        assertEquals("Top charts", ((TextView) topCharts.findViewById(android.R.id.title)).getText().toString());
        assertFalse(((SwitchCompat) topCharts.findViewById(R.id.switchCompat)).isChecked());

        topCharts.performClick();
        // The toggle has to reach both the push-settings preference and the server, and each is
        // checked in turn.
        waitFor("subscribed", () -> prefs().getString("push-settings", "").contains("\"is_subscribed\":true,\"topic\":\"top_charts\""));
        assertTrue(((SwitchCompat) list.getChildAt(2).findViewById(R.id.switchCompat)).isChecked());
        assertTrue(http("GET", "/api/user/settings", null, token).contains("\"topic\":\"top_charts\",\"is_global\":false,\"is_subscribed\":true"));
    }

    /** How many articles the News section lists, opened afresh. */
    private int newsListed() {
        // Each call starts a new main screen on the News item, so the count reflects the news
        // country stored at that moment.
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("ARG_MENU_ITEM", R.string.menu_news));
        waitFor("news section", () -> main.getSupportFragmentManager().findFragmentByTag("NewsFragment") != null);
        // The list sits inside the fragment tagged NewsFragment. Waiting for the tag first keeps
        // getView from being read on a fragment that is not there yet.
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("NewsFragment").getView().findViewById(R.id.list);
        waitFor("news listed", () -> list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void reportSendsAPhotoTakenWithTheCamera() throws Exception {
        // The app asks for no camera permission: while one it declares is not granted, the camera's intent is refused.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // The manifest is checked first because the scenario depends on CAMERA not being
        // requested.
        assertFalse(Arrays.asList(asked).contains(Manifest.permission.CAMERA));
        token = signUp();
        click(settings(), R.id.btn_report);
        ReportActivity report = follow(ReportActivity.class);
        click(report, R.id.attach_image);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0 of the picture choice produced this intent, the camera capture. The gallery test
        // uses item 1.
        Intent camera = next();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is handed a content uri to write into, not a file path.
        assertEquals("content", output.getScheme());
        // The camera app writes its picture through the address it was handed.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            // Seven bytes are written, so the server's reported size of 7 shows that this exact
            // picture was sent.
            out.write(new byte[] {1, 2, 3, 4, 5, 6, 7});
        }
        // The result carries no data intent, so the report has to find the picture through the uri
        // it handed out.
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);

        ((EditText) report.findViewById(R.id.edt_description)).setText("The camera shows the fault.");
        click(report, R.id.btn_report);
        waitFor("report sent", () -> shows(report, "Report sent"));
        assertEquals(7, Host.server().reportedFileBytes());
    }

    @Test
    public void reportNeedsADescriptionAndSendsAPhotoFromTheGallery() throws Exception {
        token = signUp();
        click(settings(), R.id.btn_report);
        ReportActivity report = follow(ReportActivity.class);
        EditText description = report.findViewById(R.id.edt_description);
        click(report, R.id.btn_report);
        assertTrue(shows(report, app.getString(R.string.msg_description_empty)));
        // A description of 201 x characters is refused as too long.
        description.setText(new String(new char[201]).replace('\0', 'x'));
        click(report, R.id.btn_report);
        assertTrue(shows(report, app.getString(R.string.msg_message_to_long)));

        File photo = new File(app.getCacheDir(), "player.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3, 4, 5});
        }
        MediaStoreImages.path = photo.getPath();
        // Registering under MediaStore.AUTHORITY sends the app's media store query for the picked
        // uri to MediaStoreImages.
        Robolectric.buildContentProvider(MediaStoreImages.class).create(MediaStore.AUTHORITY);
        click(report, R.id.attach_image);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);
        Intent gallery = next();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(report).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        description.setText("The player stops after one song.");
        click(report, R.id.btn_report);
        waitFor("report sent", () -> shows(report, "Report sent"));
        // A sent report clears the description field.
        assertEquals("", description.getText().toString());

        // Opening the picture choice again and leaving it keeps the report sendable.
        click(report, R.id.attach_image);
        ShadowDialog.getLatestDialog().dismiss();
        description.setText("The player stops again.");
        click(report, R.id.btn_report);
        // The description is cleared only once a report is sent, so this wait shows that the
        // dismissed choice did not block sending.
        waitFor("second report sent", () -> "".contentEquals(description.getText()));
    }

    @Test
    public void feedbackThreadPostsAndShowsMessages() throws Exception {
        token = signUp();
        click(settings(), R.id.btn_feed_back);
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        waitFor("empty thread", () -> feedback.findViewById(R.id.empty_view).isShown());

        EditText message = feedback.findViewById(R.id.edt_message);
        // A message of only spaces counts as empty and gets a field error.
        message.setText("   ");
        click(feedback, R.id.btn_send);
        assertEquals(app.getString(R.string.msg_message_empty), String.valueOf(message.getError()));

        message.setText("Please add more highlife.");
        click(feedback, R.id.btn_send);
        RecyclerView thread = feedback.findViewById(R.id.recycler_view);
        // After sending, the thread list replaces the empty view and holds the one sent message.
        waitFor("message in thread", () -> thread.isShown() && thread.getChildCount() == 1);
        assertEquals("Please add more highlife.", ((TextView) thread.getChildAt(0).findViewById(R.id.message)).getText().toString());
        assertEquals("", message.getText().toString());
        assertTrue(http("GET", "/api/feedback", null, token).contains("Please add more highlife."));
    }
}
