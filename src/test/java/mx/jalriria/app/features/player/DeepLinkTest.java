/*
 * Tests shared links handled by the deep-link screen and the video screens' effect on music
 * playback. openLink starts the link screen with a view intent, waits until it has finished and
 * shown the server's snackbar message, then returns that text; later checks follow the intent it
 * launched, if any. The video tests first start a track from the recent list, then check that
 * opening a video pauses it and leaving the video resumes it, including the case where nothing
 * played before.
 */
package mx.jalriria.app.features.player;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.data.models.Video;
import mx.jalriria.app.features.album.AlbumDetailsActivity;
import mx.jalriria.app.features.video.comedy.YoutubeForComedyActivity;
import mx.jalriria.app.media.MusicService;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DeepLinkTest extends AppTest {

    /**
     * Opens a link as the system would hand it to the app; the screen finishes once the server has
     * answered. Returns the message it showed.
     */
    private String openLink(String url) {
        TrackDeepLinkingActivity link = start(TrackDeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, TrackDeepLinkingActivity.class));
        // The screen must both be finishing and have shown a snackbar, so the returned text is the
        // server's final answer.
        waitFor("link answered", () -> link.isFinishing() && link.findViewById(android.support.design.R.id.snackbar_text) != null);
        return ((TextView) link.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    /** Plays the first recent release, Lagos Morning, which has a video, and opens the full player. */
    private MusicPlayerActivity playLagosMorning() {
        Intent intent = new Intent(app, ListTracksActivity.class).putExtra("ARG_LIST_TYPE", ListTracksActivity.KEY_RECENT);
        ListTracksActivity list = start(ListTracksActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.list);
        waitFor("recent releases", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        MusicPlayerActivity player = follow(MusicPlayerActivity.class);
        MusicService music = Host.music();
        // A positive duration shows the media player has prepared the track, not just queued it.
        waitFor("playing", () -> music.getPlayingTrack() != null && music.isPlaying() && music.getMediaPlayer().getDuration() > 0);
        return player;
    }

    /** The first comedy video the server lists. */
    private static Video comedyVideo() throws IOException {
        // The video list is read straight from the host's HTTP endpoint, and the first entry of
        // its videos array becomes a Video through Gson.
        try (InputStreamReader in = new InputStreamReader(new URL(Host.server().url() + "/api/videos").openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("videos").get(0), Video.class);
        }
    }

    @Test
    public void aSharedTrackLinkOpensThePlayerAndPlaysTheTrack() {
        // A track link answers with a greeting naming the track, then opens the player on that
        // track.
        assertEquals("Enjoy City Lights", openLink("http://www.app-site.example/gift/2"));
        MusicPlayerActivity player = follow(MusicPlayerActivity.class);
        MusicService music = Host.music();
        waitFor("playing the linked track", () -> music.getPlayingTrack() != null && music.getMediaPlayer().getDuration() > 0);
        assertEquals("City Lights", music.getPlayingTrack().getName());
        assertEquals("City Lights", ((TextView) player.findViewById(R.id.title_jalriria)).getText().toString());
    }

    @Test
    public void anAlbumLinkOpensTheAlbumAndPlaysIt() {
        openLink("http://www.app-site.example/gift/album/2");
        follow(AlbumDetailsActivity.class);
        MusicService music = Host.music();
        waitFor("playing the album", () -> music.getPlayingTrack() != null);
        // The album link opens album 2 and plays its first song, Ghetto Prayer.
        assertEquals("Ghetto Prayer", music.getPlayingTrack().getName());
    }

    @Test
    public void aLinkToNothingShowsTheServerMessageOnly() {
        assertEquals("This song is no longer available", openLink("http://www.app-site.example/gift/999"));
        // An unknown id only shows the server's message: no screen is launched and nothing plays.
        assertNull(next());
        assertNull(Host.music().getPlayingTrack());
    }

    @Test
    public void aMusicVideoPausesTheTrackWhichGoesOnAfter() {
        MusicPlayerActivity player = playLagosMorning();
        ViewPager pager = player.findViewById(R.id.pager);
        waitFor("thumbnails", () -> pager.getChildCount() > 0);
        pager.getChildAt(0).findViewById(R.id.thumbnail).performClick();
        MusicService music = Host.music();
        // Tapping the video thumbnail pauses the music before the video screen opens.
        assertFalse(music.isPlaying());
        Intent video = next();
        // The video screen receives the video id through ARG_YOUTUBE_ID.
        assertEquals("ytLagos01", video.getStringExtra("ARG_YOUTUBE_ID"));
        YoutubePlayerActivity youtube = start(YoutubePlayerActivity.class, video);
        youtube.onBackPressed();
        waitFor("music goes on", music::isPlaying);
        assertTrue(youtube.isFinishing());
    }

    @Test
    public void aComedyVideoShowsItsDetailsAndTheMusicGoesOnAfter() throws IOException {
        playLagosMorning();
        MusicService music = Host.music();
        // Music is paused by hand first, so the later wait proves leaving the comedy video resumes
        // it.
        music.pauseAction();
        Video video = comedyVideo();
        YoutubeForComedyActivity comedy = start(YoutubeForComedyActivity.class, YoutubeForComedyActivity.getIntent(app, video));
        assertEquals(video.title, ((TextView) comedy.findViewById(R.id.title)).getText().toString());
        // The owner line only has to contain the first comedian's name.
        assertTrue(((TextView) comedy.findViewById(R.id.owner)).getText().toString().contains(video.comedianNames.get(0)));
        comedy.onBackPressed();
        waitFor("music goes on", music::isPlaying);
    }

    @Test
    public void leavingAVideoBeforeAnyMusicPlayedIsSafe() throws IOException {
        YoutubeForComedyActivity comedy = start(YoutubeForComedyActivity.class, YoutubeForComedyActivity.getIntent(app, comedyVideo()));
        comedy.onBackPressed();
        // With no track ever played, going back must finish the screen and still leave nothing
        // playing.
        Host.run(200);
        assertTrue(comedy.isFinishing());
        assertNull(Host.music().getPlayingTrack());
    }
}
