/*
 * Checks the main screen's navigation drawer for a signed-in user and for a guest. tapMenu() opens
 * the drawer, scrolls its list to find an entry by title, clicks it and lets the switch run;
 * content() then reports which fragment fills the container. For a signed-in user, logout must end
 * on the product tour, revoke the token on the server and clear the stored token and user. A guest
 * may open the open sections, but the secure ones raise a login request and leave the current
 * section in place.
 */
package mx.jalriria.app.features.main;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.home.HomeFragment;
import mx.jalriria.app.features.music.MusicFragment;
import mx.jalriria.app.features.news.NewsFragment;
import mx.jalriria.app.features.settings.SettingsFragment;
import mx.jalriria.app.features.welcome.ProductTourActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class MainShellTest extends AppTest {

    @Test
    public void signedInDrawerOpensSectionsAndLogoutEndsTheSession() {
        signIn();
        String token = prefs().getString("access-token", null);
        assertEquals(200, status("/api/profile", token));

        MainActivity main = start(MainActivity.class);
        assertEquals(main.getString(R.string.hi_message, "Demo User"), ((TextView) drawer(main).findViewById(R.id.name)).getText().toString());
        tapMenu(main, R.string.menu_settings);
        assertTrue(content(main) instanceof SettingsFragment);

        tapMenu(main, R.string.menu_logout);
        waitFor("back to the product tour", main::isFinishing);
        assertEquals(ProductTourActivity.class.getName(), next().getComponent().getClassName());
        waitFor("token revoked on the server", () -> status("/api/profile", token) == 401);
        assertFalse(prefs().contains("access-token"));
        assertFalse(prefs().contains("KEY_USER"));
    }

    @Test
    public void guestReachesOpenSectionsButSecureOnesAskForLogin() {
        MainActivity main = start(MainActivity.class);
        assertTrue(content(main) instanceof HomeFragment);
        tapMenu(main, R.string.menu_music);
        assertTrue(content(main) instanceof MusicFragment);

        // Each secure entry must show the login request and leave the Music section showing; the
        // dialog is dismissed before the next entry is tried.
        for (int secure : new int[] {R.string.menu_my_music, R.string.menu_offline, R.string.menu_settings}) {
            tapMenu(main, secure);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(main.getString(R.string.msg_login_request), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertTrue(content(main) instanceof MusicFragment);
            dialog.dismiss();
        }

        drawer(main).findViewById(R.id.item_home).performClick();
        // Lets the fragment switch finish before the container is checked.
        Host.run(300);
        assertTrue(content(main) instanceof HomeFragment);

        // Other screens open a section through the intent.
        Intent news = new Intent(app, MainActivity.class).putExtra("ARG_MENU_ITEM", R.string.menu_news);
        assertTrue(content(start(MainActivity.class, news)) instanceof NewsFragment);

        // Sharing the app goes through the system's chooser.
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName system = new ComponentName("android", "android.ChooserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(system);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(system, chooser);
        tapMenu(main, R.string.menu_share_app);
        Intent share = next();
        // The share text sits in the intent wrapped inside the chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(main.getString(R.string.download_message),
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // The guest's drawer offers log in in place of log out; the login dialog's OK leads to it too.
        tapMenu(main, R.string.login);
        assertEquals(ProductTourActivity.class.getName(), next().getComponent().getClassName());
        tapMenu(main, R.string.menu_my_music);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ProductTourActivity.class.getName(), next().getComponent().getClassName());
    }

    private static android.view.View drawer(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.drawer_content).getView();
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens the drawer and taps the entry with this title, scrolling the list to it. */
    private void tapMenu(MainActivity main, int title) {
        ((DrawerLayout) main.findViewById(R.id.drawer)).openDrawer(Gravity.START);
        RecyclerView list = drawer(main).findViewById(R.id.list);
        String text = main.getString(title);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.run(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView label = row == null ? null : row.itemView.findViewById(android.R.id.title);
            if (label != null && text.contentEquals(label.getText())) {
                row.itemView.performClick();
                Host.run(300);
                return;
            }
        }
        fail("no menu entry " + text);
    }

    /**
     * Returns only the status code; I/O errors become an AssertionError.
     */
    private static int status(String path, String token) {
        try {
            return request("GET", path, null, token).getResponseCode();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
