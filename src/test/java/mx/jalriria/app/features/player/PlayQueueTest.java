/*
 * Tests the play queue through the track list, the mini player and the full player. playRecent
 * taps the second recent release, keeping the list screen, the player and the music service in
 * fields for the tests, so every check reads the service's queue, offset and state alongside the
 * visible titles. Later steps depend on earlier ones: the offset reached by next and previous sets
 * which track the seek and repeat checks see.
 */
package mx.jalriria.app.features.player;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.media.MusicService;
import mx.jalriria.app.media.PlaybackState;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayQueueTest extends AppTest {

    private ListTracksActivity list;
    private MusicPlayerActivity player;
    private MusicService music;

    /** Opens the recent releases and taps the second, City Lights, which opens the full player. */
    private void playRecent() {
        Intent intent = new Intent(app, ListTracksActivity.class).putExtra("ARG_LIST_TYPE", ListTracksActivity.KEY_RECENT);
        list = start(ListTracksActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.list);
        // At least two rows must be laid out, since row 1 is tapped.
        waitFor("recent releases", () -> rows.getChildCount() > 1);
        rows.getChildAt(1).performClick();
        player = follow(MusicPlayerActivity.class);
        music = Host.music();
        waitFor("playing", () -> music.getPlayingTrack() != null && music.getMediaPlayer().getDuration() > 0);
    }

    private String playing() {
        return music.getPlayingTrack().getName();
    }

    private String shown(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingATrackPlaysItsListInMiniAndFullPlayer() {
        playRecent();
        assertEquals("City Lights", playing());
        // The second row gives queue offset 1, and the whole list becomes the queue.
        assertEquals(1, music.getTrackOffset());
        RecyclerView rows = list.findViewById(R.id.list);
        assertEquals(rows.getAdapter().getItemCount(), music.getListTracks().size());
        assertTrue(music.isPlaying());
        View mini = list.findViewById(R.id.player_container);
        assertTrue(mini.isShown());
        assertEquals("City Lights", ((TextView) mini.findViewById(android.R.id.title)).getText().toString());
        assertEquals("City Lights", shown(R.id.title_jalriria));
        // City Lights lasts 5000 ms, shown as 0:05.
        waitFor("length shown", () -> shown(R.id.total).equals("0:05"));

        // The mini player's button pauses and plays again; the bar opens the full player.
        click(list, R.id.play);
        // Pausing must change both the flag and the playback state, which the second tap reverses.
        waitFor("paused", () -> !music.isPlaying() && music.getPlaybackState() == PlaybackState.PAUSED_STATE);
        click(list, R.id.play);
        waitFor("playing again", () -> music.isPlaying() && music.getPlaybackState() == PlaybackState.PLAYING_STATE);
        click(list, R.id.player_container);
        player = follow(MusicPlayerActivity.class);
        assertEquals("City Lights", shown(R.id.title_jalriria));
    }

    @Test
    public void fullPlayerControlsMoveThroughTheQueue() {
        playRecent();
        click(player, R.id.play);
        waitFor("paused", () -> !music.isPlaying());
        click(player, R.id.play);
        waitFor("resumed", music::isPlaying);

        click(player, R.id.next);
        // From offset 1, next reaches offset 2, Ghetto Prayer.
        waitFor("next", () -> playing().equals("Ghetto Prayer") && shown(R.id.title_jalriria).equals("Ghetto Prayer"));
        click(player, R.id.previous);
        click(player, R.id.previous);
        // Two previous steps go from offset 2 back to 0, Lagos Morning.
        waitFor("first", () -> playing().equals("Lagos Morning"));
        // Before the first comes the last.
        click(player, R.id.previous);
        int last = music.getListTracks().size() - 1;
        // Previous from offset 0 wraps to size minus one.
        waitFor("wrapped to the last", () -> music.getTrackOffset() == last && music.getPlayingTrack().equals(music.getListTracks().get(last)));
        // After the last comes the first.
        click(player, R.id.next);
        // Next from the last offset wraps back to 0.
        waitFor("wrapped to the first", () -> playing().equals("Lagos Morning") && music.getTrackOffset() == 0);

        // Seeking with the bar moves playback; at the end the next track follows.
        waitFor("ready", () -> music.getMediaPlayer().getDuration() == 4000);
        SeekBar bar = player.findViewById(R.id.player_seek);
        // Seeking to 3700 of 4000 ms leaves 300 ms, so the track soon ends and City Lights, offset
        // 1, follows.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3700, true);
        assertTrue(music.getMediaPlayer().getProgress() >= 3700);
        waitFor("ended into the next", () -> playing().equals("City Lights"));

        // With repeat on, the track that ends starts again.
        click(player, R.id.repeat);
        assertTrue(music.isRepeating());
        waitFor("ready", () -> music.getMediaPlayer().getDuration() == 5000);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 4800, true);
        // With repeat on, seeking to 4800 of 5000 ms ends the track and it restarts below 1000 ms
        // instead of advancing.
        waitFor("repeated", () -> music.getMediaPlayer().getProgress() < 1000 && music.isPlaying());
        assertEquals("City Lights", playing());

        click(player, R.id.shuffle);
        // Shuffling puts the playing track at offset 0 and keeps every track, so the size stays
        // last plus one.
        waitFor("shuffled", () -> music.getTrackOffset() == 0 && music.getPlayingTrack().equals(music.getListTracks().get(0)));
        assertEquals(last + 1, music.getListTracks().size());
    }
}
