package mx.jalriria.app.media;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.player.MusicPlayerActivity;
import mx.jalriria.app.features.welcome.SplashActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayCountTest extends AppTest {

    private MusicService music;

    /** Opens the recent releases and taps the row of the named track, which opens the full player. */
    private MusicPlayerActivity play(String name) {
        Intent intent = new Intent(app, ListTracksActivity.class).putExtra("ARG_LIST_TYPE", ListTracksActivity.KEY_RECENT);
        ListTracksActivity list = start(ListTracksActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.list);
        waitFor("recent releases", () -> row(rows, name) != null);
        // The screens started before this one are not the player.
        while (shadowOf(app).getNextStartedActivity() != null) {
            Host.run(0);
        }
        row(rows, name).performClick();
        music = Host.music();
        waitFor("playing " + name, () -> music.getPlayingTrack() != null && music.getPlayingTrack().getName().equals(name)
                && music.getMediaPlayer().getDuration() > 0);
        return follow(MusicPlayerActivity.class);
    }

    /** The plays the server holds for a track. */
    private static int plays(long id) {
        try (InputStreamReader in = new InputStreamReader(new URL(Host.server().url() + "/api/released").openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement t : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("released")) {
                if (t.getAsJsonObject().get("id").getAsLong() == id) return t.getAsJsonObject().get("plays").getAsInt();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no track " + id);
    }

    /** Sets the device's connection and tells the app as the system would. */
    private void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.run(100);
    }

    @Test
    public void aPlayIsCountedOnceSeventyPercentOfTheTrackHasPlayed() {
        int skipped = plays(5), played = plays(6);
        MusicPlayerActivity player = play("Grace Abounds");
        Host.run(1000);
        click(player, R.id.next);
        waitFor("next", () -> music.getPlayingTrack().getName().equals("Hallelujah Dance"));
        waitFor("counted", () -> plays(6) == played + 1);
        assertEquals(skipped, plays(5));
    }

    @Test
    public void aPlayOfflineIsLoggedAndSentWhenBackOnline() {
        signIn();
        start(MainActivity.class);
        int before = plays(6);
        play("Hallelujah Dance");
        online(false);
        // At the end the next track cannot stream offline; the play was counted at 70% by then.
        waitFor("offline at the end", () -> app.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
        Host.run(300);
        assertEquals(before, plays(6));
        online(true);
        waitFor("sent when back online", () -> plays(6) == before + 1);
    }

    @Test
    public void anAdvertTakesTheTurnOfEveryNthTrackThenTheTrackPlays() {
        // A normal launch loads the settings (an advert every 3 tracks); until then the service counts 10.
        start(SplashActivity.class);
        MusicPlayerActivity player = play("Lagos Morning");
        for (int i = 1; i < 9; i++) {
            click(player, R.id.next);
        }
        waitFor("advert fetched two tracks ahead", () -> music.getListAdvert() != null);
        click(player, R.id.next);
        waitFor("advert", () -> music.getPlayingTrack().isAdvert());
        assertEquals("Accra Mobile", music.getPlayingTrack().getName());
        Track displaced = music.getListTracks().get(music.getTrackOffset());
        assertFalse(player.findViewById(R.id.player_seek).isEnabled());
        // An advert cannot be skipped; when it ends the track it took the turn of plays.
        click(player, R.id.next);
        assertTrue(music.getPlayingTrack().isAdvert());
        waitFor("the track after the advert", () -> !music.getPlayingTrack().isAdvert());
        assertEquals(displaced, music.getPlayingTrack());
        // The count starts again from the server's setting: the third track from here is an advert.
        click(player, R.id.next);
        assertFalse(music.getPlayingTrack().isAdvert());
        click(player, R.id.next);
        waitFor("next advert", () -> music.getPlayingTrack().isAdvert());
    }
}
