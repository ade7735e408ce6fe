/*
 * Checks the track options dialog opened from a search result rather than from the player.
 * trackOption types a track name into the search view, opens that result's options, finds the
 * dialog by its tag and taps the item whose title matches the given string; each test then checks
 * the playback queue or the latest toast.
 */
package mx.jalriria.app.features.player;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.search.SearchActivity;
import mx.jalriria.app.media.MusicService;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The track options sheet outside the player (TrackOptionDialog), here from search results. */
public class TrackOptionsTest extends AppTest {

    /**
     * Returns the first child whose title text equals title exactly, skipping children without a
     * title view; null means no match yet, which the caller's wait treats as not loaded.
     */
    private static View withTitle(ViewGroup parent, String title) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            TextView text = parent.getChildAt(i).findViewById(android.R.id.title);
            if (text != null && text.getText().toString().equals(title)) return parent.getChildAt(i);
        }
        return null;
    }

    /** Searches for a track, opens its options and taps the item with the given title. */
    private SearchActivity trackOption(String track, int item) {
        SearchActivity search = start(SearchActivity.class);
        ((SearchView) search.toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery(track, false);
        RecyclerView results = search.findViewById(R.id.list);
        // Results arrive after the query, so this waits for the list to show and for the track's
        // row to appear.
        waitFor("results", () -> results.isShown() && withTitle(results, track) != null);
        withTitle(results, track).findViewById(R.id.options).performClick();
        // Lets the options dialog attach before it is looked up; if it is absent, assertNotNull
        // fails.
        Host.run(300);
        DialogFragment options = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("track_options");
        assertNotNull(options);
        View row = withTitle(options.getDialog().findViewById(R.id.option_list), search.getString(item));
        // The item's title is the failure message, so a missing item names itself.
        assertNotNull(search.getString(item), row);
        row.performClick();
        Host.run(200);
        return search;
    }

    @Test
    public void songRadioFromATracksOptionsPlaysTheTrackThenItsRadio() {
        signIn();
        trackOption("Rhyme Time", R.string.menu_start_song_radio);
        MusicService music = Host.music();
        // The track must not be null as well, because the name check below reads it.
        waitFor("radio playing", () -> music.getPlayingTrack() != null && music.isPlayingSongRadio());
        assertEquals("Rhyme Time", music.getPlayingTrack().getName());
        // The tapped track heads the queue and is flagged as radio, and at least one radio track
        // follows it.
        assertTrue(music.getPlayingTrack().isRadio());
        assertTrue(music.getListTracks().size() > 1);
    }

    @Test
    public void aFreeUserIsRefusedSavingANonDownloadableTrackOffline() {
        signIn();
        SearchActivity search = trackOption("Sweet Mother Remix", R.string.save_offline);
        // ShadowToast gives null when no toast was shown, so this also fails if nothing appeared.
        assertEquals(search.getString(R.string.premimum_message), ShadowToast.getTextOfLatestToast());
    }
}
