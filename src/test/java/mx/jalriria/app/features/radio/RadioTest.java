/*
 * Exercises the radio section of the main screen signed out and signed in. Signed out, only the FM
 * tab exists, and tapping a station plays its stream and opens the player; tapping another
 * replaces it. Signed in, a song radio tab comes first; it lists songs saved to the radio playlist
 * through the server's API, plays a saved song's radio on tap, and deletes a song only after the
 * confirm dialog's positive button.
 */
package mx.jalriria.app.features.radio;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.player.MusicPlayerActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RadioTest extends AppTest {

    @Test
    public void signedOutRadioShowsOnlyFmAndAStationPlaysItsStream() {
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_radio);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Signed out, the tab layout holds the FM tab alone.
        assertEquals(1, tabs.getTabCount());
        assertEquals(main.getString(R.string.tab_radio_fm), tabs.getTabAt(0).getText().toString());

        RecyclerView list = find(main, RadioFmFragment.class).getView().findViewById(R.id.list);
        // The test data holds 14 stations; findViewHolderForAdapterPosition gives null for an item
        // not laid out, so positions 3 and 4 must be on screen.
        assertEquals(14, list.getAdapter().getItemCount());
        View cell = list.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(hasText(cell, "Cool FM 96.9 Lagos"));
        cell.performClick();

        // The stream's outside address reaches the local server through the host's proxy.
        waitFor("the station plays", () -> Host.music().isPlaying());
        Track playing = Host.music().getPlayingTrack();
        assertEquals("Cool FM 96.9 Lagos", playing.getName());
        assertEquals("http://icestream.coolwazobiainfo.com:8000/coolfm-lagos", playing.getUrl());
        assertTrue(playing.isRadio());
        // Starting a station also starts the player screen.
        assertEquals(MusicPlayerActivity.class.getName(), next().getComponent().getClassName());

        // Another station, tapped while the first plays, takes its place.
        View other = list.findViewHolderForAdapterPosition(4).itemView;
        other.performClick();
        // Compared by reference: a different Track object must be playing.
        waitFor("the other station plays", () -> Host.music().isPlaying() && Host.music().getPlayingTrack() != playing);
        assertTrue(hasText(other, Host.music().getPlayingTrack().getName()));
        // The two stations stream from different addresses.
        assertFalse(playing.getUrl().equals(Host.music().getPlayingTrack().getUrl()));
    }

    @Test
    public void songRadioListPlaysARadioQueueAndDeletesAfterConfirming() throws Exception {
        String token = signInNewUser("Radio Fan");
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_radio);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Signed in, a second tab appears and song radio comes first.
        assertEquals(2, tabs.getTabCount());
        assertEquals(main.getString(R.string.tab_song_radio), tabs.getTabAt(0).getText().toString());
        RadioMusicFragment songs = find(main, RadioMusicFragment.class);
        View empty = songs.getView().findViewById(R.id.txt_empty);
        // A new user has no saved radio songs, so the empty text shows.
        waitFor("no saved songs yet", empty::isShown);
        assertEquals(main.getString(R.string.no_radio), ((TextView) empty).getText().toString());

        // Songs saved meanwhile show after a pull to refresh.
        http("POST", "/api/radio-playlist/save", "track=5", token);
        http("POST", "/api/radio-playlist/save", "track=2", token);
        // onRefresh is called directly, as a pull gesture would, to load the two songs saved
        // above.
        songs.onRefresh();
        RecyclerView list = songs.getView().findViewById(R.id.list);
        waitFor("saved radio songs", () -> list.getChildCount() == 2);
        assertTrue(hasText(list.getChildAt(0), "Grace Abounds - Esther Ojo Radio"));
        // The second row shows its position number.
        assertTrue(hasText(list.getChildAt(1), "2."));
        assertFalse(empty.isShown());

        // A tap plays the song first, then the tracks of its song radio, all flagged as radio.
        list.getChildAt(0).performClick();
        waitFor("song radio plays", () -> Host.music().isPlaying() && Host.music().getListTracks().size() > 1);
        List<Track> queue = Host.music().getListTracks();
        // The saved song comes first and a song from its radio follows it.
        assertEquals("Grace Abounds", queue.get(0).getName());
        assertEquals("Hallelujah Dance", queue.get(1).getName());
        for (Track t : queue) assertTrue(t.isRadio());

        // Cancel keeps the song; OK removes it on the server and from the list.
        list.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        // Lets the confirm dialog show before ShadowDialog fetches it.
        Host.run(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.run(300);
        // Cancel left the song on the server.
        assertTrue(http("GET", "/api/radio-playlist/saves", null, token).contains("City Lights"));
        list.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        Host.run(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK removes the row from the adapter once the server has deleted it.
        waitFor("song removed", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(http("GET", "/api/radio-playlist/saves", null, token).contains("City Lights"));
    }
}
