/*
 * Exercises the Albums section of the main screen against the local test server: the three tabs
 * and their contents, an album page with playback and play counting, and a newly signed-in free
 * user saving albums to favourites or offline. Helpers reach each tab's RecyclerView through the
 * AlbumsFragment's child fragments, open an album by tapping its row, and click inside the
 * AlbumDownloadDialog. Server state is read back with http and Gson, so assertions set what the
 * screen did against what the server recorded.
 */
package mx.jalriria.app.features.album;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.player.MusicPlayerActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AlbumsTest extends AppTest {

    @Test
    public void albumsSectionShowsTopFeaturedAndReleasedTabs() throws Exception {
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_album);
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(Arrays.asList("Top albums", "Featured", "New albums"),
                Arrays.asList(pager.getAdapter().getPageTitle(0).toString(), pager.getAdapter().getPageTitle(1).toString(), pager.getAdapter().getPageTitle(2).toString()));
        // A tab may have no fragment, view or adapter yet, so tab can return null and count can
        // return zero. The wait repeats until all three tabs exist and each lists at least one
        // album.
        waitFor("three tabs loaded", () -> tab(main, 0) != null && tab(main, 1) != null && tab(main, 2) != null
                && count(tab(main, 0)) > 0 && count(tab(main, 1)) > 0 && count(tab(main, 2)) > 0);

        // The first tab is compared with the server's own top list at the same paging (start 0,
        // length 25), so it follows whatever order the server reports.
        assertEquals(names(get("/api/albums/top?start=0&length=25"), "top"), listed(tab(main, 0)));
        assertEquals(Arrays.asList("Sunrise", "Higher"), listed(tab(main, 1)));
        assertEquals(Arrays.asList("Sunrise", "Street Hymns", "Higher", "Old Roads"), listed(tab(main, 2)));

        // Letting the pager settle on the third tab lays out its rows. Position 1 is Street Hymns,
        // which the title check below expects.
        pager.setCurrentItem(2);
        Host.run(200);
        tab(main, 2).getLayoutManager().findViewByPosition(1).performClick();
        AlbumDetailsActivity album = follow(AlbumDetailsActivity.class);
        waitFor("album page", () -> ((RecyclerView) album.findViewById(R.id.list)).getAdapter().getItemCount() == 2);
        assertEquals("Street Hymns", ((TextView) album.findViewById(R.id.title_jalriria)).getText().toString());
    }

    @Test
    public void albumPageShowsItsTracksPlaysThemAndCountsThePlay() throws Exception {
        // Read before playing so later checks are relative: a starting count of 5 means the wait
        // expects 6.
        int plays = albumPlays("1");
        AlbumDetailsActivity album = openAlbum(0, "Sunrise");
        RecyclerView list = album.findViewById(R.id.list);
        assertEquals("Sunrise - Ada Obi", ((TextView) album.findViewById(android.R.id.title)).getText().toString());
        assertEquals("2019", ((TextView) album.findViewById(R.id.year)).getText().toString());
        assertEquals("2 songs", ((TextView) album.findViewById(R.id.track_count)).getText().toString());
        assertEquals(Arrays.asList("Lagos Morning", "City Lights"), listed(list));

        click(album, R.id.play);
        // Compared as sets, so only which tracks were queued matters, not their order.
        waitFor("album queued", () -> new HashSet<>(names(Host.music().getListTracks())).equals(new HashSet<>(Arrays.asList("Lagos Morning", "City Lights"))));
        assertEquals(MusicPlayerActivity.class.getName(), next().getComponent().getClassName());
        waitFor("play counted", () -> albumPlays("1") == plays + 1);

        // A tapped track plays the album from that track; the album play is counted once only.
        list.getLayoutManager().findViewByPosition(1).performClick();
        // getTrackOffset indexes the current track in the queue; the tapped row's track must be
        // the one at that index.
        waitFor("track queued", () -> "City Lights".equals(Host.music().getListTracks().get(Host.music().getTrackOffset()).getName()));
        // The pause gives a second play report time to reach the server, so an unchanged count
        // really means the album play was counted once.
        Host.run(300);
        assertEquals(plays + 1, albumPlays("1"));
    }

    @Test
    public void freeUserSavesAnAlbumToFavouritesButIsRefusedOffline() throws Exception {
        // The returned token lets the favourites and offline lists of this same user be queried
        // afterwards.
        String token = signInNewUser("Album Fan");
        AlbumDetailsActivity album = openAlbum(1, "Higher");
        waitFor("save shown", () -> album.findViewById(R.id.save_album).isShown());

        click(album, R.id.save_album);
        dialogClick(album, R.id.btn_save_to_playlist);
        waitFor("saved", () -> "Higher added to favourites".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Saving an album to favourites is checked through the songs it adds, listed under tracks.
        assertEquals(Arrays.asList("Grace Abounds", "Hallelujah Dance"), names(new JsonParser().parse(http("GET", "/api/favorites", null, token)), "tracks"));

        // Old Roads holds a song that is not downloadable: a free user may not keep it offline.
        AlbumDetailsActivity roads = openAlbum(2, "Old Roads");
        waitFor("save shown", () -> roads.findViewById(R.id.save_album).isShown());
        click(roads, R.id.save_album);
        dialogClick(roads, R.id.save_offline);
        waitFor("refused", () -> "Go premium to save Old Roads offline".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Both lists must be empty: the refusal keeps neither the album nor any of its songs.
        JsonElement offline = new JsonParser().parse(http("GET", "/api/offline", null, token));
        assertTrue(names(offline, "albums").isEmpty());
        assertTrue(names(offline, "tracks").isEmpty());
    }

    // ---- helpers

    /** Opens the Albums section and taps the album on the given tab. */
    private AlbumDetailsActivity openAlbum(int tabIndex, String name) {
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_album);
        waitFor("tab loaded", () -> tab(main, tabIndex) != null && count(tab(main, tabIndex)) > 0);
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(tabIndex);
        Host.run(200);
        RecyclerView list = tab(main, tabIndex);
        // The name must be among the rows listed for the tab; its index there gives the row to
        // tap.
        list.getLayoutManager().findViewByPosition(listed(list).indexOf(name)).performClick();
        AlbumDetailsActivity album = follow(AlbumDetailsActivity.class);
        waitFor("album tracks", () -> ((RecyclerView) album.findViewById(R.id.list)).getAdapter().getItemCount() > 0);
        return album;
    }

    private void dialogClick(AlbumDetailsActivity album, int id) {
        // The dialog is looked up by its class name as the fragment tag. Host.run afterwards gives
        // the click's work time to proceed.
        AlbumDownloadDialog dialog = (AlbumDownloadDialog) album.getSupportFragmentManager().findFragmentByTag(AlbumDownloadDialog.class.getName());
        dialog.getView().findViewById(id).performClick();
        Host.run(100);
    }

    private static RecyclerView tab(MainActivity main, int index) {
        Fragment albums = main.getSupportFragmentManager().findFragmentByTag("AlbumsFragment");
        if (albums == null) return null;
        // Only a tab fragment with a matching getTabIndex and a created view counts. Callers treat
        // null as not ready yet.
        for (Fragment f : albums.getChildFragmentManager().getFragments()) {
            if (f instanceof AlbumsTabFragment && ((AlbumsTabFragment) f).getTabIndex() == index && f.getView() != null) {
                return ((AlbumsTabFragment) f).recyclerView;
            }
        }
        return null;
    }

    private static int count(RecyclerView list) {
        // An adapter not yet attached counts as zero items.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<String> names(JsonElement reply, String key) {
        List<String> out = new ArrayList<>();
        // The key must hold an array of objects, each with a string name.
        for (JsonElement e : reply.getAsJsonObject().getAsJsonArray(key)) out.add(e.getAsJsonObject().get("name").getAsString());
        return out;
    }

    private static int albumPlays(String id) {
        try {
            JsonElement album = get("/api/album/" + id).getAsJsonObject().get("album");
            // An album without a plays field counts as 0, so its first counted play reads as 1.
            return album.getAsJsonObject().has("plays") ? album.getAsJsonObject().get("plays").getAsInt() : 0;
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked, so callers such as the waitFor lambdas
            // need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement get(String path) throws Exception {
        // Sent with a null token, so these reads need no signed-in user.
        return new JsonParser().parse(http("GET", path, null, null));
    }
}
