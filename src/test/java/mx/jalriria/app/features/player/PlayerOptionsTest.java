/*
 * Drives the full music player's options as a user would and checks each result on the test server
 * through its HTTP API. Most tests sign in a fresh user, then start playback either from the
 * recent-releases list (playRecent) or from a shared song link played to its end
 * (endOfLinkedTrack). Those helpers set the player and music fields, so one of them must run
 * before pause, sheetItem or any check that reads those fields. Toasts, the intents returned by
 * next and fragments found by tag show that each action ran, and get reads the server state back
 * with the current user's token.
 */
package mx.jalriria.app.features.player;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.features.album.AlbumDetailsActivity;
import mx.jalriria.app.features.artist.ArtistDetailsActivity;
import mx.jalriria.app.features.playlist.PlaylistDialogFragment;
import mx.jalriria.app.features.playlist.SendGiftDialog;
import mx.jalriria.app.features.tunez.TunezDetailsActivity;
import mx.jalriria.app.media.MusicService;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PlayerOptionsTest extends AppTest {

    /**
     * Player screen reached by the last playRecent or endOfLinkedTrack call; null until one of
     * them runs.
     */
    private MusicPlayerActivity player;
    private MusicService music;
    /**
     * Token of the user the current test signed in; left unset by the one test that plays a linked
     * track signed out, which never calls get.
     */
    private String token;

    /**
     * Parses the whole reply as a JSON object, so a reply that is not an object makes Gson's
     * getAsJsonObject throw and fails the test.
     */
    private JsonObject get(String path) {
        return new JsonParser().parse(http("GET", path, null, token)).getAsJsonObject();
    }

    /** Plays the recent releases from the given row, which opens the full player. */
    private void playRecent(int row) {
        Intent intent = new Intent(app, ListTracksActivity.class).putExtra("ARG_LIST_TYPE", ListTracksActivity.KEY_RECENT);
        ListTracksActivity list = start(ListTracksActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.list);
        // Waits for more than row children so getChildAt(row) exists: row 2 needs three rows on
        // screen before the click.
        waitFor("recent releases", () -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        player = follow(MusicPlayerActivity.class);
        music = Host.music();
        // A non-null track is not enough, because pause and the end seek need a prepared media
        // player, which a positive duration shows.
        waitFor("playing", () -> music.getPlayingTrack() != null && music.getMediaPlayer().getDuration() > 0);
    }

    /** Pauses with the full player's button, so the short track stays while the test goes on. */
    private void pause() {
        // The same button plays and pauses; it pauses here because playRecent left the track
        // playing.
        click(player, R.id.play);
        waitFor("paused", () -> !music.isPlaying());
    }

    /** Opens the options sheet and taps the item with the given title; its action runs once the sheet is hidden. */
    private void sheetItem(int title) {
        RecyclerView menu = player.findViewById(R.id.bottom_sheet_menu);
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(menu);
        click(player, R.id.btn_show_menu);
        // Rows are only tapped once the bottom sheet's behavior reports it fully expanded.
        waitFor("sheet shown", () -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        View row = null;
        // Only rows currently laid out are scanned, and the last row whose title equals the
        // localized string wins.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView text = menu.getChildAt(i).findViewById(android.R.id.title);
            if (text.getText().toString().equals(player.getString(title))) row = menu.getChildAt(i);
        }
        // The item's title is the failure message, so a missing item names itself.
        assertNotNull(player.getString(title), row);
        row.performClick();
        // The item's action runs after the sheet hides, so callers check results only after this
        // wait and the short run that follows.
        waitFor("sheet hidden", () -> sheet.getState() == BottomSheetBehavior.STATE_HIDDEN);
        Host.run(100);
    }

    private String toast() {
        // Robolectric returns null when no toast was shown; mapping that to an empty string lets
        // the waits call equals without a null check.
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void favouriteAndThumbDownAreKeptOnTheServer() throws IOException {
        token = signInNewUser("Player");
        playRecent(0);
        // Paused first so the track cannot end and change while the buttons are tried.
        pause();
        click(player, R.id.favourite_action);
        // The server is read only after the toast, which marks that the app finished the change;
        // id 1 is the id queried for the track row 0 plays.
        waitFor("favourite saved", () -> toast().equals("Added to favourites"));
        assertTrue(get("/api/check/saved/1").get("is_favorite").getAsBoolean());
        click(player, R.id.favourite_action);
        waitFor("favourite removed", () -> toast().equals("Removed"));
        assertFalse(get("/api/check/saved/1").get("is_favorite").getAsBoolean());

        // Thumb down toggles like favourite: the first press sets it and the second clears it,
        // each checked on the server.
        click(player, R.id.btn_thumb_down);
        waitFor("thumbed down", () -> toast().equals("You won't hear this song on radio"));
        assertTrue(get("/api/is/thumbdown/1").get("is_thumbdown").getAsBoolean());
        click(player, R.id.btn_thumb_down);
        waitFor("thumb down cleared", () -> toast().equals("Thumbs down removed"));
        assertFalse(get("/api/is/thumbdown/1").get("is_thumbdown").getAsBoolean());
    }

    @Test
    public void songRadioPlaysOnAndItsSongCanBeSaved() throws IOException {
        token = signInNewUser("Player");
        playRecent(0);
        pause();
        // Song radio is started from the sheet while the track is paused.
        sheetItem(R.string.menu_start_song_radio);
        waitFor("radio queued", music::isPlayingSongRadio);
        // The current track heads the radio list and stays.
        assertEquals("Lagos Morning", music.getPlayingTrack().getName());
        assertEquals(music.getPlayingTrack(), music.getListTracks().get(0));
        assertTrue(music.getListTracks().size() > 1);
        // Lets the radio queue settle before the sheet is opened a second time.
        Host.run(300);
        sheetItem(R.string.menu_save_song_radio);
        waitFor("saved to radio", () -> toast().equals("Saved to radio"));
        // The first saved radio entry on the server must be the song the radio was built from.
        assertEquals("Lagos Morning", get("/api/radio-playlist/saves").getAsJsonArray("tracks")
                .get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aFreeUserIsRefusedSavingANonDownloadableTrackOffline() throws IOException {
        token = signInNewUser("Player");
        playRecent(2);
        assertEquals("Ghetto Prayer", music.getPlayingTrack().getName());
        // Both routes to saving offline, the sheet item and the download button, must end in the
        // premium message.
        sheetItem(R.string.save_offline);
        assertEquals(player.getString(R.string.premimum_message), toast());
        click(player, R.id.btn_download);
        assertEquals(player.getString(R.string.premimum_message), toast());
        // Gives any save request time to reach the server before the offline list is read.
        Host.run(300);
        // An empty offline list proves neither refusal sent a save.
        assertEquals(0, get("/api/offline/tracks").getAsJsonArray("tracks").size());
    }

    @Test
    public void sheetItemsOpenTheirScreensAndDialogs() throws IOException {
        token = signInNewUser("Player");
        playRecent(0);
        // The video pauses the music (so the track stays while the other items are tried).
        sheetItem(R.string.menu_watch_video);
        // The video item starts a separate activity, and its intent carries the playing track's
        // video id.
        Intent video = next();
        assertEquals(YoutubePlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("ytLagos01", video.getStringExtra("ARG_YOUTUBE_ID"));
        assertFalse(music.isPlaying());
        sheetItem(R.string.menu_go_to_artist);
        assertEquals(ArtistDetailsActivity.class.getName(), next().getComponent().getClassName());
        sheetItem(R.string.menu_go_to_album);
        assertEquals(AlbumDetailsActivity.class.getName(), next().getComponent().getClassName());
        sheetItem(R.string.menu_get_tunze);
        assertEquals(TunezDetailsActivity.class.getName(), next().getComponent().getClassName());
        sheetItem(R.string.menu_add_to_playlist);
        // The playlist and gift items open dialog fragments, found by their tags, rather than
        // starting activities.
        assertTrue(player.getSupportFragmentManager().findFragmentByTag("$add") instanceof PlaylistDialogFragment);
        sheetItem(R.string.menu_send_gift);
        assertTrue(player.getSupportFragmentManager().findFragmentByTag("$send_gift") instanceof SendGiftDialog);
    }

    /** Opens a shared link to Ghetto Prayer and lets it play to its end, where the options dialog comes up. */
    private OptionsDialogFragment endOfLinkedTrack() {
        // A VIEW intent with the song link goes to the deep-link activity, which finishes once it
        // has handed over to the player.
        TrackDeepLinkingActivity link = start(TrackDeepLinkingActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.app-site.example/gift/song/3")).setClass(app, TrackDeepLinkingActivity.class));
        waitFor("link answered", link::isFinishing);
        player = follow(MusicPlayerActivity.class);
        music = Host.music();
        waitFor("playing the linked track", () -> music.getPlayingTrack() != null && music.getMediaPlayer().getDuration() > 0);
        // Seeks 200 ms before the MediaPlayer duration so the track ends soon; the options dialog
        // appears when it does.
        music.seekToAction(music.getMediaPlayer().getDuration() - 200);
        waitFor("options at the end", () -> player.getSupportFragmentManager().findFragmentByTag("$player_option_dialog") != null);
        return (OptionsDialogFragment) player.getSupportFragmentManager().findFragmentByTag("$player_option_dialog");
    }

    @Test
    public void theEndOfALinkedTrackOffersOptionsAndPlaysPushRadio() {
        OptionsDialogFragment options = endOfLinkedTrack();
        // The dialog's message names the song that ended.
        assertTrue(((TextView) options.getDialog().findViewById(R.id.message_one)).getText().toString().contains("Ghetto Prayer"));
        // With no tap, push radio then plays a different song, flagged as radio.
        waitFor("push radio", () -> music.isPlayingSongRadio() && !music.getPlayingTrack().getName().equals("Ghetto Prayer"));
        assertTrue(music.getPlayingTrack().isRadio());

        // "Play it again" puts the linked track back at the head of the list.
        options.getDialog().findViewById(R.id.item_playback).performClick();
        waitFor("linked track again", () -> music.getPlayingTrack().getName().equals("Ghetto Prayer"));
        // Offset 0 shows the linked track is first in the list again.
        assertEquals(0, music.getTrackOffset());
        assertFalse(music.getPlayingTrack().isShowOptions());
    }

    @Test
    public void theEndOptionsThumbDownMarksTheSongThatEndedNotTheRadiosSong() throws IOException {
        token = signInNewUser("Player");
        OptionsDialogFragment options = endOfLinkedTrack();
        waitFor("push radio", () -> music.isPlayingSongRadio() && !music.getPlayingTrack().getName().equals("Ghetto Prayer"));
        // Id of the radio song now playing, kept to show the thumb-down did not land on it.
        long radioSong = music.getPlayingTrack().getId();
        options.getDialog().findViewById(R.id.item_thumb_down).performClick();
        waitFor("thumbed down", () -> toast().equals("You won't hear this song on radio"));
        // Id 3 is the linked song, the last segment of the link opened in endOfLinkedTrack.
        assertTrue(get("/api/is/thumbdown/3").get("is_thumbdown").getAsBoolean());
        assertFalse(get("/api/is/thumbdown/" + radioSong).get("is_thumbdown").getAsBoolean());
    }

    @Test
    public void savingOfflineFromTheEndOptionsIsRefusedToAFreeUserByTheServer() throws IOException {
        token = signInNewUser("Player");
        endOfLinkedTrack().getDialog().findViewById(R.id.item_save_offline).performClick();
        // Lets the download dialog show before it is looked up by tag.
        Host.run(300);
        DialogFragment download = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("$download");
        download.getDialog().findViewById(R.id.save_offline).performClick();
        // Here the refusal comes back as a toast naming the song, unlike the fixed premium message
        // shown for the same song when it is started from the list.
        waitFor("refused", () -> toast().equals("Go premium to save Ghetto Prayer offline"));
        assertEquals(0, get("/api/offline/tracks").getAsJsonArray("tracks").size());
    }
}
