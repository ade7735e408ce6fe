/*
 * Tests the Music section of the main screen: its top-ten, recent-release and underground strips,
 * the play a tapped strip song queues, the toolbar search action, and the see-all screens with
 * their play-all menu item. Each test opens Music from the menu and polls until the strips' lists
 * are filled before comparing listed titles. The top ten is compared with the server's own top
 * list, read at assertion time, because its order follows play counts that change as other tests
 * play songs.
 */
package mx.jalriria.app.features.music;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.search.SearchActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MusicTest extends AppTest {

    @Test
    public void musicSectionFromTheDrawerShowsTopTenRecentAndUnderground() throws Exception {
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_music);
        // The section is ready only when MusicFragment is attached and all three strips hold
        // items; loaded returns false while a strip view is missing.
        waitFor("music section", () -> main.getSupportFragmentManager().findFragmentByTag("MusicFragment") != null
                && loaded(main, R.id.top_ten_view) && loaded(main, R.id.recent_release_view) && loaded(main, R.id.underground_view));
        assertEquals("Music", ((TextView) main.findViewById(R.id.title_jalriria)).getText().toString());

        // Top-ten titles are fetched from the server here, not fixed, so earlier plays in the run
        // cannot break the order.
        assertEquals(serverTop(), listed(main.findViewById(R.id.top_ten_view).findViewById(R.id.list)));
        assertEquals(Arrays.asList("Lagos Morning", "City Lights", "Ghetto Prayer", "Rhyme Time", "Grace Abounds",
                "Hallelujah Dance", "Palm Wine Road", "Sweet Mother Remix"), listed(main.findViewById(R.id.recent_release_view).findViewById(R.id.list)));
        RecyclerView underground = main.findViewById(R.id.underground_view).findViewById(R.id.list);
        List<String> expected = Arrays.asList("Ghetto Prayer", "Hallelujah Dance", "Sweet Mother Remix");
        assertEquals(expected, listed(underground));

        // A tap on the second underground song plays the strip from there.
        underground.getLayoutManager().findViewByPosition(1).performClick();
        // Tapping position 1 queues the whole underground strip and sets the offset to that row.
        waitFor("underground queued", () -> names(Host.music().getListTracks()).equals(expected));
        assertEquals(1, Host.music().getTrackOffset());
        // Intents the play started are taken off so the next one checked is the search screen's.
        while (next() != null) {
            // the full player the play opened
        }

        // The section's search action opens the search screen.
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView().performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void seeAllOpensEachFullListAndPlaysIt() throws Exception {
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_music);
        waitFor("music section", () -> loaded(main, R.id.top_ten_view));

        main.findViewById(R.id.top_ten_view).findViewById(R.id.txt_see_all).performClick();
        ListTracksActivity top = follow(ListTracksActivity.class);
        RecyclerView list = top.findViewById(R.id.list);
        waitFor("top ten list", () -> list.getAdapter().getItemCount() > 0);
        assertEquals("Top ten", ((TextView) top.findViewById(R.id.title_jalriria)).getText().toString());
        List<String> expected = serverTop();
        assertEquals(expected, listed(list));
        // The play-all menu item queues the same ten titles in server order.
        shadowOf(top).clickMenuItem(R.id.play_all);
        waitFor("top ten queued", () -> names(Host.music().getListTracks()).equals(expected));
        while (next() != null) {
            // the full player the play opened
        }

        main.findViewById(R.id.recent_release_view).findViewById(R.id.txt_see_all).performClick();
        ListTracksActivity recent = follow(ListTracksActivity.class);
        RecyclerView recentList = recent.findViewById(R.id.list);
        // The recent see-all list must hold all eight releases shown on the strip.
        waitFor("recent list", () -> recentList.getAdapter().getItemCount() == 8);
        assertEquals("Recent releases", ((TextView) recent.findViewById(R.id.title_jalriria)).getText().toString());

        main.findViewById(R.id.underground_view).findViewById(R.id.txt_see_all).performClick();
        ListTracksActivity underground = follow(ListTracksActivity.class);
        RecyclerView undergroundList = underground.findViewById(R.id.list);
        waitFor("underground list", () -> undergroundList.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Ghetto Prayer", "Hallelujah Dance", "Sweet Mother Remix"), listed(undergroundList));
    }

    // ---- helpers

    private static boolean loaded(MainActivity main, int strip) {
        View view = main.findViewById(strip);
        // The strip view may not exist yet while the section is being built, so a missing view
        // counts as not loaded.
        if (view == null) return false;
        RecyclerView list = view.findViewById(R.id.list);
        // A list without an adapter, or with an empty one, also counts as not loaded.
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /** The names of the server's top tracks, most played first (plays change as tests run). */
    private static List<String> serverTop() throws Exception {
        String json;
        // Fetches the first ten top tracks with start 0 and length 10, reading the whole body
        // through the \A delimiter.
        try (InputStream in = new URL(Host.server().url() + "/api/top?start=0&length=10").openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            json = s.useDelimiter("\\A").next();
        }
        List<String> out = new ArrayList<>();
        // Collects the name of each entry in the data array, keeping the server's order.
        for (JsonElement t : new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("data")) {
            out.add(t.getAsJsonObject().get("name").getAsString());
        }
        return out;
    }
}
