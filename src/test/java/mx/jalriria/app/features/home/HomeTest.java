/*
 * Checks the home screen against the seeded server data: every section is filled, and taps on
 * entries and "see all" headers start the expected screens or queue tracks. Sections are custom
 * views located by class with find(), a depth-first search of the view tree. items() and rows()
 * count a section's RecyclerView adapter items or LinearLayout children, and listed() and texts()
 * read its labels. One test saves favourites for a new user and checks that the quick player first
 * offers them and later resumes the queue at its current offset.
 */
package mx.jalriria.app.features.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.data.models.Playlist;
import mx.jalriria.app.features.home.views.BreakingNewsView;
import mx.jalriria.app.features.home.views.CallerTunezView;
import mx.jalriria.app.features.home.views.FeaturedMoviesView;
import mx.jalriria.app.features.home.views.FeaturedMusicView;
import mx.jalriria.app.features.home.views.GenresView;
import mx.jalriria.app.features.home.views.HitMusicView;
import mx.jalriria.app.features.home.views.LatestNewsView;
import mx.jalriria.app.features.home.views.QuickPlayerView;
import mx.jalriria.app.features.home.views.RecommendPlaylistView;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.movie.MoviesActivity;
import mx.jalriria.app.features.movie.details.MovieDetailsActivity;
import mx.jalriria.app.features.music.GenresMoodsActivity;
import mx.jalriria.app.features.music.MusicFragment;
import mx.jalriria.app.features.music.genres.GenresDetailsActivity;
import mx.jalriria.app.features.music.views.RecentReleaseView;
import mx.jalriria.app.features.news.NewsActivity;
import mx.jalriria.app.features.news.NewsDetailsActivity;
import mx.jalriria.app.features.player.MusicPlayerActivity;
import mx.jalriria.app.features.playlist.PlaylistActivity;
import mx.jalriria.app.features.tunez.CallertunezActivity;
import mx.jalriria.app.features.tunez.TuneDetailsActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class HomeTest extends AppTest {

    @Test
    public void homeShowsEverySectionFromTheServer() {
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.container);

        ViewPager hits = find(home, HitMusicView.class).findViewById(R.id.music_pager);
        waitFor("hit music", () -> hits.getAdapter().getCount() == 3);
        // items() returns 0 while a list has no adapter, so this condition can be checked before
        // the sections load.
        waitFor("every section", () -> items(home, FeaturedMusicView.class) > 0 && items(home, RecentReleaseView.class) > 0
                && items(home, GenresView.class) > 0 && items(home, RecommendPlaylistView.class) > 0 && items(home, CallerTunezView.class) > 0
                && rows(home, FeaturedMoviesView.class, R.id.movie_items) > 0 && rows(home, BreakingNewsView.class, R.id.breaking_news_items) > 0
                && rows(home, LatestNewsView.class, R.id.latest_news_items) > 0);

        assertEquals(Arrays.asList("Lagos Morning", "City Lights", "Rhyme Time"), texts(hits, R.id.song_name));
        assertEquals(Arrays.asList("Lagos Morning", "Rhyme Time", "Hallelujah Dance"), listed(home, FeaturedMusicView.class));
        // Only the count of recent releases is checked, not their titles.
        assertEquals(8, items(home, RecentReleaseView.class));
        assertEquals(Arrays.asList("Afrobeats", "Hip Hop", "Gospel", "Highlife", "Fuji"), listed(home, GenresView.class));
        assertEquals(Arrays.asList("Morning Mix", "Sunday Praise", "Underground Picks"), listed(home, RecommendPlaylistView.class));
        assertEquals(Arrays.asList("Rhyme Time (Verse)", "Grace Abounds (Hook)", "Lagos Morning (Intro)", "Lagos Morning (Chorus)"),
                listed(home, CallerTunezView.class));
        assertEquals(Arrays.asList("Harmattan", "Lagos Nights"), texts(find(home, FeaturedMoviesView.class), android.R.id.title));
        assertEquals(Arrays.asList("Ada Obi announces Lagos show", "Gospel night raises funds"),
                texts(find(home, BreakingNewsView.class), android.R.id.title));
        assertEquals(4, rows(home, LatestNewsView.class, R.id.latest_news_items));
    }

    @Test
    public void quickPlayerOffersTheFavouritesThenResumesTheSavedQueue() throws Exception {
        String token = signInNewUser("Home Fan");
        // Saves track 4 and then track 7 for the new user; the quick player offers the first saved
        // track and plays both in this order.
        http("PUT", "/api/saves", "track=4", token);
        http("PUT", "/api/saves", "track=7", token);

        MainActivity main = start(MainActivity.class);
        QuickPlayerView quick = main.findViewById(R.id.play_all_view);
        waitFor("quick player", quick::isShown);
        assertEquals("Rhyme Time", ((TextView) quick.findViewById(android.R.id.title)).getText().toString());
        assertEquals("Kofi Mensah", ((TextView) quick.findViewById(R.id.artist)).getText().toString());

        click(main, R.id.play);
        waitFor("favourites queued", () -> names(Host.music().getListTracks()).equals(Arrays.asList("Rhyme Time", "Palm Wine Road")));
        // Once play has started, the quick player hides itself.
        assertFalse(quick.isShown());
        assertEquals(MusicPlayerActivity.class.getName(), next().getComponent().getClassName());

        // The player moves on; the next visit to home offers the saved queue where it stands.
        if (Host.music().getTrackOffset() == 0) {
            Host.music().nextAction();
        }
        waitFor("next song", () -> Host.music().getTrackOffset() == 1);
        // A new main screen reads the saved queue again and shows the track at offset 1.
        MainActivity later = start(MainActivity.class);
        QuickPlayerView again = later.findViewById(R.id.play_all_view);
        waitFor("quick player again", again::isShown);
        assertEquals("Palm Wine Road", ((TextView) again.findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void homeEntriesPlayAndLeadOn() {
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.container);
        ViewPager hits = find(home, HitMusicView.class).findViewById(R.id.music_pager);
        waitFor("home loaded", () -> hits.getAdapter().getCount() == 3 && items(home, GenresView.class) > 0 && items(home, FeaturedMusicView.class) > 0);

        // A hit page plays the hits from that page.
        hits.setCurrentItem(1);
        Host.run(100);
        // ViewPager child order need not match page order, so the child tagged with page index 1
        // is clicked instead of getChildAt(1).
        for (int i = 0; i < hits.getChildCount(); i++) if (Integer.valueOf(1).equals(hits.getChildAt(i).getTag())) hits.getChildAt(i).performClick();
        // Playing from page 1 queues all three hits and starts at offset 1.
        waitFor("hits queued", () -> Host.music().getTrackOffset() == 1
                && names(Host.music().getListTracks()).equals(Arrays.asList("Lagos Morning", "City Lights", "Rhyme Time")));
        assertEquals(MusicPlayerActivity.class.getName(), next().getComponent().getClassName());

        find(home, FeaturedMusicView.class).findViewById(R.id.txt_see_all).performClick();
        ListTracksActivity featured = follow(ListTracksActivity.class);
        RecyclerView list = featured.findViewById(R.id.list);
        waitFor("featured list", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("Featured music", ((TextView) featured.findViewById(R.id.title_jalriria)).getText().toString());

        find(home, GenresView.class).findViewById(R.id.txt_see_all).performClick();
        assertEquals(GenresMoodsActivity.class.getName(), next().getComponent().getClassName());
        ((RecyclerView) find(home, GenresView.class).findViewById(R.id.list)).getLayoutManager().findViewByPosition(1).performClick();
        GenresDetailsActivity genre = follow(GenresDetailsActivity.class);
        assertEquals("Hip Hop", ((TextView) genre.findViewById(R.id.title_jalriria)).getText().toString());

        // "More" on the recent releases switches the main screen to the Music section.
        find(home, RecentReleaseView.class).findViewById(R.id.txt_see_all).performClick();
        waitFor("music section", () -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MusicFragment);
    }

    @Test
    public void homeSectionsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.container);
        waitFor("home loaded", () -> items(home, RecommendPlaylistView.class) > 0 && items(home, CallerTunezView.class) > 0
                && rows(home, FeaturedMoviesView.class, R.id.movie_items) > 0 && rows(home, BreakingNewsView.class, R.id.breaking_news_items) > 0
                && rows(home, LatestNewsView.class, R.id.latest_news_items) > 0);
        // Lets layout finish so that firstItem() and getChildAt(0) return real rows when the taps
        // table is built.
        Host.run(100);
        // Each row pairs a view to click with the activity class its intent must target.
        Object[][] taps = {
                {firstItem(home, RecommendPlaylistView.class), PlaylistActivity.class},
                {find(home, RecommendPlaylistView.class).findViewById(R.id.txt_see_all), PlaylistActivity.class},
                {firstItem(home, CallerTunezView.class), TuneDetailsActivity.class},
                {find(home, CallerTunezView.class).findViewById(R.id.txt_see_all), CallertunezActivity.class},
                {((ViewGroup) find(home, FeaturedMoviesView.class).findViewById(R.id.movie_items)).getChildAt(0), MovieDetailsActivity.class},
                {find(home, FeaturedMoviesView.class).findViewById(R.id.header_layout), MoviesActivity.class},
                {((ViewGroup) find(home, BreakingNewsView.class).findViewById(R.id.breaking_news_items)).getChildAt(0), NewsDetailsActivity.class},
                {find(home, LatestNewsView.class).findViewById(R.id.header_layout), NewsActivity.class}};
        for (Object[] tap : taps) {
            ((View) tap[0]).performClick();
            Intent opened = next();
            assertEquals(((Class<?>) tap[1]).getName(), opened.getComponent().getClassName());
            // Only the first tap, a playlist row, also checks the playlist passed in the intent;
            // rows are matched by identity.
            if (tap[0] == taps[0][0]) {
                assertEquals("Morning Mix", ((Playlist) opened.getParcelableExtra("ARG_PLAYLIST")).getName());
            }
        }
    }

    // ---- helpers

    private static View firstItem(View home, Class<? extends View> section) {
        // Requires the row at position 0 to be laid out; otherwise this returns null and the click
        // fails.
        return ((RecyclerView) find(home, section).findViewById(R.id.list)).getLayoutManager().findViewByPosition(0);
    }

    /**
     * Depth-first search that also tests root itself. It returns null when nothing matches, and
     * callers use the result directly, so a missing section fails with a NullPointerException.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static int items(View home, Class<? extends View> section) {
        RecyclerView list = find(home, section).findViewById(R.id.list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Counts the direct children of the LinearLayout with this id; these sections show rows as
     * plain children rather than in a RecyclerView.
     */
    private static int rows(View home, Class<? extends View> section, int id) {
        return ((LinearLayout) find(home, section).findViewById(id)).getChildCount();
    }

    /** The titles of every row of a section's list, as a person scrolling along it sees them. */
    private static List<String> listed(View home, Class<? extends View> section) {
        return listed(find(home, section).findViewById(R.id.list));
    }

    /** The texts of the views with this id under root, in layout order. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    /**
     * Pre-order traversal: a view is tested before its children, which gives the layout order.
     */
    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }
}
