/*
 * Walks the Videos section of the main screen. Its musical page shows hit, featured and latest
 * videos; its comedy page shows hot videos, the newest videos and comedians. The tests then open
 * the list, comedian and player screens these lead to. Sections are found by the text of their
 * header_title, because several sections share the same list ids, and section climbs two parents
 * from the matching header to reach the section's root. Child view counts are awaited before any
 * text is read.
 */
package mx.jalriria.app.features.video;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.player.YoutubePlayerActivity;
import mx.jalriria.app.features.video.comedy.ComedianDetailsActivity;
import mx.jalriria.app.features.video.comedy.ComedyVideoFragment;
import mx.jalriria.app.features.video.comedy.ListComedyVideoActivity;
import mx.jalriria.app.features.video.comedy.YoutubeForComedyActivity;
import mx.jalriria.app.features.video.musical.ListMusicalVideoActivity;
import mx.jalriria.app.features.video.musical.MusicalVideoFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VideoTest extends AppTest {

    @Test
    public void musicalVideosShowHitsFeaturedAndLatestAndTheirListsPlayOnYoutube() {
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_videos);
        View musical = find(main, MusicalVideoFragment.class).getView();
        ViewPager hits = musical.findViewById(R.id.music_pager);
        waitFor("hit videos", () -> hits.getAdapter().getCount() == 3);
        View featured = section(musical, R.string.featured_video);
        View latest = section(musical, R.string.latest_videos);
        RecyclerView featuredList = featured.findViewById(R.id.list);
        RecyclerView latestList = latest.findViewById(R.id.list);
        waitFor("featured and latest", () -> featuredList.getChildCount() == 2 && latestList.getChildCount() == 3);
        assertTrue(hasText(latestList.getChildAt(2), "Palm Wine Road"));

        latest.findViewById(R.id.txt_see_all).performClick();
        Intent all = next();
        // The see-all link of the latest section starts the list screen with VIDEO_TYPE set to
        // LATEST_VIDEO. next() consumes that intent before the featured link is followed.
        assertEquals(ListMusicalVideoActivity.LATEST_VIDEO, all.getStringExtra(ListMusicalVideoActivity.VIDEO_TYPE));
        featured.findViewById(R.id.txt_see_all).performClick();
        ListMusicalVideoActivity list = follow(ListMusicalVideoActivity.class);
        // The list screen is titled after the section it was opened from.
        assertEquals(main.getString(R.string.featured_video), list.title.getText().toString());
        RecyclerView videos = list.findViewById(R.id.list);
        waitFor("featured videos", () -> videos.getChildCount() == 2);
        assertTrue(hasText(videos.getChildAt(1), "Rhyme Time"));
        assertFalse(list.findViewById(R.id.recent_progress).isShown());
        videos.getChildAt(1).performClick();
        Intent play = next();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The video id is checked in the text of the whole extras bundle, so the test does not
        // depend on the extra's key.
        assertTrue(play.getExtras().toString().contains("ytRhyme04"));
    }

    @Test
    public void comedyShowsHotNewAndComediansAndOpensAComedianAndAVideo() {
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_videos);
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        View comedy = find(main, ComedyVideoFragment.class).getView();
        ViewPager hot = comedy.findViewById(R.id.music_pager);
        ViewGroup newest = comedy.findViewById(R.id.music_items);
        View comedians = section(comedy, R.string.comedians);
        RecyclerView comedianList = comedians.findViewById(R.id.list);
        // The newest videos are plain children of a ViewGroup, so its child count is the number of
        // videos, 4.
        waitFor("comedy sections", () -> hot.getAdapter().getCount() == 2 && newest.getChildCount() == 4 && comedianList.getChildCount() == 2);
        assertTrue(hasText(newest.getChildAt(0), "Wedding Season"));
        assertTrue(hasText(newest.getChildAt(0), "Akosua Laughs"));
        assertTrue(hasText(comedianList.getChildAt(0), "Bayo Funny"));
        // The comedian row shows how many videos the comedian has, matching the two listed on
        // their page below.
        assertTrue(hasText(comedianList.getChildAt(0), "2 videos"));

        // "New videos" opens the full list.
        section(comedy, R.string.new_videos).findViewById(R.id.header_layout).performClick();
        ListComedyVideoActivity all = follow(ListComedyVideoActivity.class);
        RecyclerView allVideos = all.findViewById(R.id.recycler_view);
        waitFor("all new videos", () -> allVideos.getChildCount() == 4);

        // A comedian's page lists their videos and shows.
        comedianList.getChildAt(0).performClick();
        ComedianDetailsActivity bayo = follow(ComedianDetailsActivity.class);
        RecyclerView bayoVideos = bayo.findViewById(R.id.recycler_view);
        RecyclerView bayoShows = bayo.findViewById(R.id.rvEvents);
        waitFor("Bayo's videos and shows", () -> bayoVideos.getChildCount() == 2 && bayoShows.getChildCount() == 1);
        assertTrue(hasText(bayoShows.getChildAt(0), "Laugh Out Lagos"));

        // A video plays on its own screen, whose comedian link opens that comedian by name.
        newest.getChildAt(0).performClick();
        YoutubeForComedyActivity video = follow(YoutubeForComedyActivity.class);
        assertEquals("Wedding Season", ((TextView) video.findViewById(R.id.title)).getText().toString());
        TextView owner = video.findViewById(R.id.owner);
        assertEquals("Akosua Laughs", owner.getText().toString());
        ((Spanned) owner.getText()).getSpans(0, owner.length(), ClickableSpan.class)[0].onClick(owner);
        ComedianDetailsActivity akosua = follow(ComedianDetailsActivity.class);
        RecyclerView akosuaVideos = akosua.findViewById(R.id.recycler_view);
        waitFor("Akosua's videos", () -> akosuaVideos.getChildCount() == 2);
        assertEquals("Akosua Laughs", ((TextView) akosua.findViewById(R.id.comedian_name)).getText().toString());
        // This comedian has no shows, so the empty-events text is visible.
        assertTrue(akosua.findViewById(R.id.txt_empty_event).isShown());
    }

    // ---- helpers (private to this test)

    /** The section whose header shows the given title. */
    private static View section(View root, int title) {
        // The first matching header wins. Its grandparent is the section layout that holds both
        // the header and the list.
        for (View header : headers((ViewGroup) root, root.getContext().getString(title))) return (View) header.getParent().getParent();
        throw new AssertionError("no section " + root.getContext().getString(title));
    }

    private static List<View> headers(ViewGroup g, String text) {
        List<View> found = new java.util.ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            // Titles are compared with contentEquals, so styled text still matches. Other groups
            // are searched depth-first, which gives headers in layout order.
            if (v.getId() == R.id.header_title && text.contentEquals(((TextView) v).getText())) found.add(v);
            else if (v instanceof ViewGroup) found.addAll(headers((ViewGroup) v, text));
        }
        return found;
    }

}
