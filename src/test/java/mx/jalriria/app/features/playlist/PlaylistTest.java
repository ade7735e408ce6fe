/*
 * Walks through playlist features: creating, filling from the player, playing, opening and
 * removing songs, deleting, recommended playlists, a playlist push message and sending a song as a
 * gift. Screens open from the My Music section of the main drawer through openFromMyMusic, which
 * keeps the main activity in a field so later calls only click an item. Results are checked on
 * screen and on the server, where myPlaylists reads the current user's playlists with the token.
 * tapRow finds rows by their title text and runs Host.run after tapping, so callers can look for
 * what the tap opened.
 */
package mx.jalriria.app.features.playlist;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.player.MusicPlayerActivity;
import mx.jalriria.app.features.tunez.CallertunezActivity;
import mx.jalriria.app.features.welcome.SplashActivity;
import mx.jalriria.app.media.MusicService;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlaylistTest extends AppTest {

    /**
     * Token of the user the test signed in or registered; myPlaylists and the direct http calls
     * use it.
     */
    private String token;
    /**
     * Main screen with My Music open; JUnit makes a new instance per test, so each test starts
     * with null and the first openFromMyMusic fills it.
     */
    private MainActivity main;

    @Test
    public void createAPlaylistAddASongFromThePlayerThenDeleteThePlaylist() {
        token = signInNewUser("Play Lister");
        PlaylistActivity screen = openFromMyMusic(R.id.itemPlaylist);
        RecyclerView list = screen.findViewById(R.id.list);
        waitFor("empty list", () -> screen.findViewById(R.id.txt_empty).isShown());
        // A new user has no playlists, so the empty text shows instead of rows.
        assertEquals(app.getString(R.string.no_playlist_found), text(screen.findViewById(R.id.txt_empty)));

        // A playlist needs a name: the server refuses it and the dialog stays open.
        shadowOf(screen).clickMenuItem(R.id.add_playlist);
        Host.run(300);
        // The create dialog is a child of the fragment tagged $fragment, so it is found through
        // that fragment's child manager.
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag("$fragment");
        CreatePlaylistDialog create = (CreatePlaylistDialog) fragment.getChildFragmentManager().findFragmentByTag("playlist");
        create.getView().findViewById(R.id.ok).performClick();
        // snackbar gives null until one exists; equals is called on the expected string, so null
        // just means not yet.
        waitFor("error shown", () -> app.getString(R.string.msg_error_general).equals(snackbar(screen)));
        assertTrue(create.getDialog().isShowing());
        ((EditText) create.getView().findViewById(R.id.playlist_name)).setText("Road Trip");
        create.getView().findViewById(R.id.ok).performClick();
        waitFor("listed", () -> list.getChildCount() == 1);
        // Once the name is accepted, the dialog detaches and the new playlist is the only row.
        assertFalse(create.isAdded());
        assertEquals("Road Trip", text(list.getChildAt(0).findViewById(android.R.id.title)));
        assertEquals("No songs", text(list.getChildAt(0).findViewById(android.R.id.summary)));

        // The player's options add the playing song to it.
        MusicPlayerActivity player = playerFor("Rhyme Time");
        click(player, R.id.btn_show_menu);
        tapRow(player.findViewById(R.id.bottom_sheet_menu), app.getString(R.string.menu_add_to_playlist));
        Host.run(500);
        PlaylistDialogFragment add = (PlaylistDialogFragment) player.getSupportFragmentManager().findFragmentByTag("$add");
        RecyclerView choices = add.getView().findViewById(R.id.playlist);
        // Only the one playlist made above is offered.
        waitFor("my playlists offered", () -> choices.getChildCount() == 1);
        tapRow(choices, "Road Trip");
        waitFor("added", () -> "Added to Road Trip".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps track ids as a JSON array of strings, here the id of the song played.
        assertEquals("[\"4\"]", myPlaylists().get(0).getAsJsonObject().get("tracks").toString());

        // Deleted from its options panel.
        PlaylistActivity again = openFromMyMusic(R.id.itemPlaylist);
        RecyclerView rows = again.findViewById(R.id.list);
        waitFor("listed", () -> rows.getChildCount() == 1);
        // After the add, the summary counts one song.
        assertEquals("1 song", text(rows.getChildAt(0).findViewById(android.R.id.summary)));
        // The row's options button opens a panel holding the delete item.
        rows.getChildAt(0).findViewById(R.id.options).performClick();
        Host.run(300);
        tapRow(again.findViewById(R.id.panel), app.getString(R.string.delete));
        // Deletion is awaited on the server and in the adapter; the item count is used because an
        // empty list has no row to check.
        waitFor("deleted", () -> myPlaylists().size() == 0 && rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void playMyPlaylistFromItsPanelOpenItAndRemoveASong() {
        // nanoTime makes the email unique, so repeated runs register new users.
        String email = "pl" + System.nanoTime() + "@example.com";
        token = register("Play Lister", email);
        // The playlist is built through the API before signing in: a POST creates it, the reply's
        // playlist.id names it, and each PUT adds one track.
        String id = new JsonParser().parse(http("POST", "/api/playlists", "name=Mix", token)).getAsJsonObject()
                .getAsJsonObject("playlist").get("id").getAsString();
        http("PUT", "/api/playlists/" + id, "track=1", token);
        http("PUT", "/api/playlists/" + id, "track=7", token);
        // Signing in after the setup means the screen loads the playlist with both songs already
        // in it.
        signIn(email);
        PlaylistActivity screen = openFromMyMusic(R.id.itemPlaylist);
        RecyclerView list = screen.findViewById(R.id.list);
        waitFor("listed", () -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.options).performClick();
        Host.run(300);
        tapRow(screen.findViewById(R.id.panel), app.getString(R.string.play_songs));
        MusicService music = Host.music();
        // Play songs queues both songs of the playlist and starts playing.
        waitFor("playing the playlist", () -> music.isPlaying() && music.getListTracks().size() == 2
                && "Lagos Morning".equals(music.getPlayingTrack().getName()));
        waitFor("panel closed", () -> !screen.findViewById(R.id.panel).isShown());

        // Tapping the row itself shows the playlist's songs in the same list, with a shuffle
        // button.
        list.getChildAt(0).performClick();
        waitFor("songs", () -> list.getChildCount() == 2 && screen.findViewById(R.id.shuffle).isShown());
        assertEquals("Mix", text(screen.findViewById(R.id.title_jalriria)));
        tapRow(list, "Lagos Morning", R.id.options);
        click(screen, R.id.btn_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("removed", () -> list.getChildCount() == 1);
        // Only track 7 is left on the server.
        assertEquals("[\"7\"]", myPlaylists().get(0).getAsJsonObject().get("tracks").toString());

        // Back leaves the songs for the playlists.
        screen.onBackPressed();
        waitFor("playlists again", () -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.options) != null);
        // Back goes from the songs to the playlists within the same activity instead of finishing
        // it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void recommendedPlaylistOpensAndShufflePlaysItsSongs() {
        token = signInNewUser("Play Lister");
        PlaylistActivity screen = openFromMyMusic(R.id.itemRecommended);
        RecyclerView list = screen.findViewById(R.id.list);
        // The recommended screen lists three playlists.
        waitFor("listed", () -> list.getChildCount() == 3);
        assertEquals(app.getString(R.string.recommended_playlist), text(screen.findViewById(R.id.title_jalriria)));
        // Recommended rows keep their options button hidden.
        assertFalse(list.getChildAt(0).findViewById(R.id.options).isShown());
        tapRow(list, "Sunday Praise");
        waitFor("songs", () -> list.getChildCount() == 2);
        click(screen, R.id.shuffle);
        MusicService music = Host.music();
        waitFor("playing", () -> music.isPlaying() && music.getListTracks().size() == 2);
        // Shuffle may reorder, so each queued song is checked against the two songs of the
        // playlist rather than by position.
        for (Track t : music.getListTracks()) assertTrue(t.getName().equals("Grace Abounds") || t.getName().equals("Hallelujah Dance"));

        // The third My Music entry opens the caller tunez.
        click(main, R.id.itemCallertunes);
        // The main field still holds the screen with My Music open, so its caller tunez item can
        // be clicked directly.
        follow(CallertunezActivity.class);
    }

    @Test
    public void playlistFromANotificationShowsAndPlaysItsSongs() {
        // Extras shaped like a push message reach the splash screen: a message id, the playlist
        // type, a code and the playlist as JSON.
        Intent push = new Intent(app, SplashActivity.class)
                .putExtra("google.message_id", "m1")
                .putExtra("type", "playlist")
                .putExtra("notification_code", "code-17")
                .putExtra("playlist", "{\"id\":\"rp1\",\"name\":\"Morning Mix\"}");
        start(SplashActivity.class, push);
        Intent intent;
        // Skips started intents until the playlist details one; if none comes, intent ends null.
        while ((intent = next()) != null && !intent.getComponent().getClassName().equals(PlaylistDetailsActivity.class.getName())) {
        }
        // The details screen is started from the intent found above.
        PlaylistDetailsActivity details = start(PlaylistDetailsActivity.class, intent);
        RecyclerView list = details.findViewById(R.id.list);
        waitFor("songs", () -> list.getChildCount() == 3);
        assertEquals("Morning Mix", text(details.findViewById(R.id.title_jalriria)));
        MusicService music = Host.music();
        // The details screen starts playback itself, with no tap, first song first.
        waitFor("playing", () -> music.isPlaying() && music.getListTracks().size() == 3
                && "Lagos Morning".equals(music.getPlayingTrack().getName()));
    }

    @Test
    public void giftNeedsAShortMessageThenSharesTheSongLink() {
        token = signInNewUser("Play Lister");
        MusicPlayerActivity player = playerFor("Palm Wine Road");
        click(player, R.id.btn_show_menu);
        tapRow(player.findViewById(R.id.bottom_sheet_menu), app.getString(R.string.menu_send_gift));
        Host.run(500);
        SendGiftDialog gift = (SendGiftDialog) player.getSupportFragmentManager().findFragmentByTag("$send_gift");
        View view = gift.getView();
        android.support.design.widget.TextInputLayout input = view.findViewById(R.id.text_input_layout);

        // An empty message sets the empty-message error on the input layout.
        tap(view.findViewById(R.id.ok));
        assertEquals(app.getString(R.string.msg_message_empty), String.valueOf(input.getError()));
        ((EditText) view.findViewById(R.id.edt_message)).setText(new String(new char[51]).replace('\0', 'x'));
        tap(view.findViewById(R.id.ok));
        assertEquals(app.getString(R.string.msg_message_to_long), String.valueOf(input.getError()));

        // The device's chooser takes the share.
        android.content.pm.ResolveInfo chooserApp = new android.content.pm.ResolveInfo();
        chooserApp.activityInfo = new android.content.pm.ActivityInfo();
        chooserApp.activityInfo.packageName = "android";
        chooserApp.activityInfo.name = "com.android.internal.app.ChooserActivity";
        // Robolectric's package manager resolves the chooser intent only once an activity is
        // registered for it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooserApp);
        ((EditText) view.findViewById(R.id.edt_message)).setText(" Happy birthday! ");
        tap(view.findViewById(R.id.ok));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text joins the user's name, the trimmed message and the gift link for the
        // song.
        assertEquals("Play Lister sent you a song: Happy birthday!\nhttp://www.app-site.example/gift/7",
                share.getStringExtra(Intent.EXTRA_TEXT));
        Host.run(300);
        // The gift dialog is dismissed once the share starts.
        assertFalse(gift.isAdded());
    }

    // ---- helpers

    private PlaylistActivity openFromMyMusic(int item) {
        // Drawer and My Music are opened once per test; later calls reuse main and only click the
        // given item.
        if (main == null) {
            main = start(MainActivity.class);
            Fragment menu = main.getSupportFragmentManager().findFragmentById(R.id.drawer_content);
            tapRow(menu.getView().findViewById(R.id.list), app.getString(R.string.menu_my_music));
        }
        click(main, item);
        return follow(PlaylistActivity.class);
    }

    private MusicPlayerActivity playerFor(String name) {
        Intent intent = new Intent(app, ListTracksActivity.class).putExtra("ARG_LIST_TYPE", ListTracksActivity.KEY_TOP_TEN);
        ListTracksActivity tracks = start(ListTracksActivity.class, intent);
        RecyclerView rows = tracks.findViewById(R.id.list);
        // Waits for more than seven rows so the row sought is laid out before tapRow scans the
        // children.
        waitFor("tracks", () -> rows.getChildCount() > 7);
        tapRow(rows, name);
        return follow(MusicPlayerActivity.class);
    }

    private void tapRow(ViewGroup list, String title) {
        // id 0 means the row itself is tapped.
        tapRow(list, title, 0);
    }

    /** Taps the row with the given title, or the view with the given id inside it. */
    private void tapRow(ViewGroup list, String title, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(android.R.id.title);
            // contentEquals compares with the shown CharSequence directly; rows without a title
            // view are skipped.
            if (t != null && title.contentEquals(t.getText())) {
                (id == 0 ? row : row.findViewById(id)).performClick();
                Host.run(300);
                return;
            }
        }
        // Reached only when no visible row has the title, failing the test with that title.
        throw new AssertionError("no row " + title);
    }

    /** Taps a view of a dialog as a person would (ButterKnife takes one tap a frame). */
    private static void tap(View view) {
        view.performClick();
        Host.run(100);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Returns null while no snackbar is shown, since its text view is not yet in the layout.
     */
    private static String snackbar(android.app.Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private JsonArray myPlaylists() {
        // Playlists of the token's user, taken from the reply's data array.
        return new JsonParser().parse(http("GET", "/api/playlists", null, token)).getAsJsonObject().getAsJsonArray("data");
    }

}
