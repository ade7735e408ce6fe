package mx.jalriria.app.data;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Track;

import static org.junit.Assert.assertEquals;

/** The rules of the offline library in Room that the offline screens and workers rest on. */
public class OfflineLibraryTest extends AppTest {

    @Test
    public void syncKeepsDownloadedSongsDropsRemovedOnesAndAnEmptyLibraryClearsIt() {
        AppDatabase db = AppDatabase.Companion.buildDatabase(app);
        TrackDao tracks = db.trackDao();
        io(() -> {
            tracks.syncAll(Arrays.asList(track(1, "Alpha"), track(2, "Beta")));
            Track downloaded = tracks.queryBy(1L);
            downloaded.status = Track.STATUS_OFFLINE;
            downloaded.localUri = "/music/songs/1.mp3";
            tracks.update(downloaded);
            return null;
        });

        // The server's list has no local state: a stored download stays, a song no longer listed goes.
        io(() -> {
            tracks.syncAll(Arrays.asList(track(3, "Gamma"), track(1, "Alpha")));
            return null;
        });
        assertEquals(Arrays.asList("Alpha", "Gamma"), names(io(tracks::queryAll)));
        Track kept = io(() -> tracks.queryBy(1L));
        assertEquals(Track.STATUS_OFFLINE, kept.status);
        assertEquals("/music/songs/1.mp3", kept.localUri);
        // An album's or artist's songs are found by the server ids they list.
        assertEquals(Arrays.asList("Alpha", "Gamma"), names(io(() -> tracks.queryAllBy(Arrays.asList("3", "1", "2")))));

        io(() -> {
            tracks.syncAll(Collections.emptyList());
            Album album = new Album(4L, 1, "Old Roads", null, null);
            db.albumDao().syncAll(Collections.singletonList(album));
            db.albumDao().syncAll(Collections.emptyList());
            return null;
        });
        assertEquals(0, io(tracks::queryAll).size());
        assertEquals(0, io(() -> db.albumDao().queryAll()).size());
        db.close();
    }

    private static Track track(long id, String name) {
        Track t = new Track();
        t.id = id;
        t.tag = String.valueOf(id);
        t.name = name;
        t.offline = true;
        return t;
    }

    /** Room refuses the main thread. */
    private static <T> T io(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
