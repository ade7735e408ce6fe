/*
 * End-to-end tests of offline music: saving a song or an album, running the app's scheduled
 * download jobs by hand, listing results in the main screen's offline tabs, deleting and
 * resyncing, failing for lack of space, and a public download through the system download manager.
 * Progress is read from three places: the server's saved list through the user's token, the app's
 * own track table, and the files on disk. Helpers keep state in fields: the token set by each
 * test's sign-in, and a cached main activity that offlineTab reuses between calls in one test.
 * Without freeSpace a download finds no room, which the full-device test relies on.
 */
package mx.jalriria.app.features.offline;

import android.Manifest;
import android.app.DownloadManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.FutureTask;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.features.album.AlbumDetailsActivity;
import mx.jalriria.app.features.album.AlbumDownloadDialog;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.offline.album.AlbumOfflineActivity;
import mx.jalriria.app.features.offline.artist.ArtistOfflineActivity;
import mx.jalriria.app.features.player.MusicPlayerActivity;
import mx.jalriria.app.features.welcome.SplashActivity;
import mx.jalriria.app.media.MusicService;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfflineTest extends AppTest {

    /**
     * Bearer token of the user the current test signed in or registered; offlineOnServer sends it
     * with every call.
     */
    private String token;

    @Test
    public void savedSongDownloadsAndPlaysFromItsFileInOfflineSongs() {
        // Must run before saving, or the simulated device reports no space and the download fails
        // as in the full-device test.
        freeSpace();
        token = signInNewUser("Off Liner");
        MusicPlayerActivity player = playerFor("Lagos Morning");
        click(player, R.id.btn_download);
        // The server is checked first, then downloaded() polls, running pending jobs on each pass,
        // until one file is on disk.
        waitFor("saved on the server", () -> offlineOnServer().contains("Lagos Morning"));
        waitFor("downloaded", () -> downloaded() == 1);
        // There is only one saved track, so the first row of the table is it; its localUri is the
        // file path.
        File file = new File(tracks().get(0).localUri);
        assertTrue(file.length() > 44);

        View songs = offlineTab(0);
        RecyclerView list = songs.findViewById(R.id.list);
        waitFor("listed", () -> list.getChildCount() == 1);
        // The counter reads downloaded over saved, here 1 of 1.
        assertEquals("1 of 1 downloaded", text(songs, R.id.song_numbers));
        assertEquals("Lagos Morning", text(list.getChildAt(0), android.R.id.title));
        assertEquals(app.getString(R.string.offline), text(list.getChildAt(0), R.id.offline));
        list.getChildAt(0).performClick();
        MusicService music = Host.music();
        // Playback must use the local file path, not a stream, with a queue of just the one
        // offline song.
        waitFor("playing the file", () -> music.getPlayingTrack() != null && file.getPath().equals(music.getPlayingTrack().localUri)
                && music.getListTracks().size() == 1 && music.isPlaying());
    }

    @Test
    public void savedAlbumListsUnderAlbumsAndArtistsAndDeletingASongResyncs() {
        freeSpace();
        token = signInNewUser("Off Liner");
        // The album extra is built from the server's own JSON for album 1, so the page shows
        // exactly what the server holds.
        JsonObject sunrise = new JsonParser().parse(http("GET", "/api/album/1", null, token)).getAsJsonObject().getAsJsonObject("album");
        Intent page = new Intent(app, AlbumDetailsActivity.class).putExtra("ARG_ALBUM", new Gson().fromJson(sunrise, Album.class));
        AlbumDetailsActivity details = start(AlbumDetailsActivity.class, page);
        click(details, R.id.save_album);
        // Saving opens a dialog tagged with its class name, and its offline option starts the
        // download.
        tap(details.getSupportFragmentManager().findFragmentByTag(AlbumDownloadDialog.class.getName()).getView().findViewById(R.id.save_offline));
        // Album 1 has two songs, so both must be marked offline with files present.
        waitFor("album downloaded", () -> downloaded() == 2);

        View albums = offlineTab(1);
        RecyclerView albumList = albums.findViewById(R.id.list);
        waitFor("album listed", () -> albumList.getChildCount() == 1);
        albumList.getChildAt(0).performClick();
        AlbumOfflineActivity album = follow(AlbumOfflineActivity.class);
        RecyclerView albumSongs = album.findViewById(R.id.list);
        waitFor("album songs", () -> albumSongs.getChildCount() == 2);

        // The artists tab is read straight from the offline fragment's third child, using the main
        // activity cached by the earlier offlineTab call.
        View artists = main.getSupportFragmentManager().findFragmentByTag("OfflineMusicFragment").getChildFragmentManager().getFragments().get(2).getView();
        RecyclerView artistList = artists.findViewById(R.id.list);
        waitFor("artist listed", () -> artistList.getChildCount() == 1);
        assertEquals("Ada Obi", text(artistList.getChildAt(0), android.R.id.title));
        artistList.getChildAt(0).performClick();
        ArtistOfflineActivity artist = follow(ArtistOfflineActivity.class);
        RecyclerView artistSongs = artist.findViewById(R.id.list);
        waitFor("artist songs", () -> artistSongs.getChildCount() == 2);

        // Deleting a song removes it on the server and its file, and the sync drops it here.
        View songs = offlineTab(0);
        RecyclerView list = songs.findViewById(R.id.list);
        waitFor("songs", () -> list.getChildCount() == 2);
        assertEquals("City Lights", text(list.getChildAt(0), android.R.id.title));
        // The test takes the first track in the table as the file behind the first row.
        File file = new File(tracks().get(0).localUri);
        assertTrue(file.exists());
        list.getChildAt(0).findViewById(R.id.btn_options).performClick();
        Host.run(300);
        songs.findViewById(R.id.btn_delete).performClick();
        Host.run(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("removed on the server", () -> !offlineOnServer().contains("City Lights"));
        // The deletion must remove the file and, after resync, leave one track in the table.
        waitFor("file deleted and resynced", () -> !file.exists() && tracks().size() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // After the delete the counter reads 1 of 1 again.
        assertEquals("1 of 1 downloaded", text(songs, R.id.song_numbers));
    }

    @Test
    public void aSyncOnAFullDeviceListsTheSongAsFailedAndSaysWhy() {
        // A song saved from another device; this one has no free space.
        String email = "off" + System.nanoTime() + "@example.com";
        // Registering without signing in yet lets the save for song 2 happen through the server
        // alone, as if from another device.
        token = register("Off Liner", email);
        http("POST", "/api/offline/add/track", "id=2", token);
        // freeSpace is never called in this test, so the device keeps reporting no free space.
        signIn(email);

        // The main screen syncs the library: the song is listed, but its download failed.
        View songs = offlineTab(0);
        waitFor("failed for space", () -> {
            // Jobs run on every poll until the synced track's download is marked failed.
            runJobs();
            return tracks().size() == 1 && tracks().get(0).status == Track.STATUS_FAILED;
        });
        RecyclerView list = songs.findViewById(R.id.list);
        waitFor("listed", () -> list.getChildCount() == 1);
        // A failed song is listed but not counted, giving 0 of 1.
        assertEquals("0 of 1 downloaded", text(songs, R.id.song_numbers));
        assertEquals(app.getString(R.string.failed), text(list.getChildAt(0), R.id.offline));
        list.getChildAt(0).performClick();
        // Tapping a failed song explains the memory failure in a toast, and playback does not
        // start.
        assertEquals(app.getString(R.string.message_download_failed_memory), ShadowToast.getTextOfLatestToast());
        Host.run(300);
        assertFalse(Host.music().isPlaying());
    }

    @Test
    public void publicDownloadFromTheEndOfTrackOptionsQueuesTheSongInDownloads() {
        // The public download needs write permission and mounted external storage, or it would not
        // be queued.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The first top track gives the JSON for an intent shaped like a push message of type
        // track_release.
        JsonObject song = new JsonParser().parse(http("GET", "/api/top", null, token)).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Lagos Morning", song.get("name").getAsString());
        Intent push = new Intent(app, SplashActivity.class).putExtra("google.message_id", "m2")
                .putExtra("type", "track_release").putExtra("track", song.toString());
        start(SplashActivity.class, push);
        Intent intent;
        // Launched intents are drained until the music player is reached; the loop exits on null
        // if none is.
        while ((intent = next()) != null && !intent.getComponent().getClassName().equals(MusicPlayerActivity.class.getName())) {
        }
        MusicPlayerActivity player = start(MusicPlayerActivity.class, intent);
        MusicService music = Host.music();
        // The first top track is 4000 ms long once prepared.
        waitFor("playing", () -> music.isPlaying() && music.getMediaPlayer().getDuration() == 4000);

        // At the end of the song the player offers its options.
        SeekBar bar = player.findViewById(R.id.player_seek);
        // Seeking to 3800 of 4000 ms, near the end, makes the player offer its options dialog.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3800, true);
        waitFor("options", () -> player.getSupportFragmentManager().findFragmentByTag("$player_option_dialog") != null);
        View options = player.getSupportFragmentManager().findFragmentByTag("$player_option_dialog").getView();
        options.findViewById(R.id.item_save_offline).performClick();
        Host.run(300);
        View download = player.getSupportFragmentManager().findFragmentByTag("$download").getView();
        assertEquals("Lagos Morning", text(download, android.R.id.title));
        assertTrue(download.findViewById(R.id.download).isShown());
        download.findViewById(R.id.download).performClick();
        Host.run(300);

        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request must reach the download manager.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(song.get("url").getAsString(), request.getUri().toString());
        // The title is the song name, a hyphen, then the artist.
        assertEquals("Lagos Morning - Ada Obi", request.getTitle().toString());
        // The file goes to the public Downloads folder as the song name plus ".mp3".
        assertTrue(request.getDestination().getPath().endsWith("/" + Environment.DIRECTORY_DOWNLOADS + "/Lagos Morning.mp3"));
        // After queuing, the download dialog is removed.
        assertEquals(null, player.getSupportFragmentManager().findFragmentByTag("$download"));
    }

    // ---- helpers

    private MainActivity main;

    /** The device has free space (a new Robolectric device reports none). */
    private static void freeSpace() {
        // Registers 1,000,000 blocks for the storage path, 500,000 of them free and available, so
        // downloads find space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
    }

    /** Opens the Offline section from the drawer and returns the view of one of its tabs. */
    private View offlineTab(int index) {
        // A new main activity is started, and Offline picked from the drawer, only when none is
        // cached or the cached one is finishing; later calls just switch tabs.
        if (main == null || main.isFinishing()) {
            main = start(MainActivity.class);
            Fragment menu = main.getSupportFragmentManager().findFragmentById(R.id.drawer_content);
            tapRow(menu.getView().findViewById(R.id.list), main.getString(R.string.menu_offline));
        }
        Fragment offline = main.getSupportFragmentManager().findFragmentByTag("OfflineMusicFragment");
        ((android.support.v4.view.ViewPager) offline.getView().findViewById(R.id.pager)).setCurrentItem(index);
        // A short host run lets the pager create and lay out the selected page before its view is
        // returned.
        Host.run(300);
        // The page is found by its index among the child fragments, so that order must match the
        // tab order.
        return offline.getChildFragmentManager().getFragments().get(index).getView();
    }

    /** Runs the app's scheduled jobs as the system would once they are due (Robolectric runs none). */
    private void runJobs() {
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : jobs.getAllPendingJobs()) {
            // Each pending job carries its work spec id in its extras; starting that work runs the
            // download directly.
            WorkManagerImpl.getInstance().startWork(job.getExtras().getString("EXTRA_WORK_SPEC_ID"));
        }
    }

    /** Downloaded tracks, while the scheduled jobs run. */
    private int downloaded() {
        runJobs();
        int n = 0;
        // A track counts only when marked offline and its file exists, so a stale status without a
        // file is missed.
        for (Track t : tracks()) if (t.status == Track.STATUS_OFFLINE && new File(t.localUri).exists()) n++;
        return n;
    }

    /** The app's offline tracks, read through its own DAO off the main thread. */
    private List<Track> tracks() {
        FutureTask<List<Track>> task = new FutureTask<>(() -> {
            // A fresh database handle is built for each read and closed in finally, so no handle
            // is shared with the app.
            AppDatabase db = AppDatabase.Companion.buildDatabase(app);
            try {
                return db.trackDao().queryAll();
            } finally {
                db.close();
            }
        });
        new Thread(task).start();
        try {
            // get() blocks the test until the query returns; any failure is rethrown as
            // IllegalStateException wrapping the cause.
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String offlineOnServer() {
        return http("GET", "/api/offline/tracks", null, token);
    }

    /** Taps a view of a dialog as a person would (ButterKnife takes one tap a frame). */
    private static void tap(View view) {
        view.performClick();
        // The host run after the click lets the next tap register as a separate frame.
        Host.run(100);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void tapRow(ViewGroup list, String text) {
        // Only rows already laid out are searched, so callers wait for enough children first.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(android.R.id.title);
            if (t != null && text.contentEquals(t.getText())) {
                list.getChildAt(i).performClick();
                Host.run(300);
                return;
            }
        }
        // Fails the test when no laid-out row has that title.
        throw new AssertionError("no row " + text);
    }

    private MusicPlayerActivity playerFor(String name) {
        Intent intent = new Intent(app, ListTracksActivity.class).putExtra("ARG_LIST_TYPE", ListTracksActivity.KEY_TOP_TEN);
        ListTracksActivity list = start(ListTracksActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.list);
        // More than seven rows must be laid out so the named top track's row exists before tapRow
        // searches.
        waitFor("tracks", () -> rows.getChildCount() > 7);
        tapRow(rows, name);
        return follow(MusicPlayerActivity.class);
    }
}
