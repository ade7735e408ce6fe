/*
 * Drives the search screen through its query field and checks the result list, where rows come as
 * section headers followed by the matching artists, albums and tracks. Tapping a row opens the
 * matching screen, or queues the track. The helpers type and tap share one pattern: they act on a
 * view, then call Host.run so that the assertions after them read the list's later state. Row text
 * is read by binding a fresh view holder for each position, not from the views on screen, so rows
 * that are off screen count too.
 */
package mx.jalriria.app.features.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.base.TrackOptionDialog;
import mx.jalriria.app.features.album.AlbumDetailsActivity;
import mx.jalriria.app.features.artist.ArtistDetailsActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchTest extends AppTest {

    @Test
    public void searchListsArtistsAlbumsAndTracksAndOpensEach() {
        SearchActivity search = start(SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.list);

        type(search, "obi");
        waitFor("results", () -> list.isShown() && list.getAdapter().getItemCount() > 0);
        // The expected list is the headers with their matches. For this query there is one artist,
        // no album (the Albums header still appears, empty) and three tracks, so position 1 is the
        // artist row and position 5 is the second track.
        assertEquals(Arrays.asList("Artists", "Ada Obi", "Albums", "Tracks", "Lagos Morning", "City Lights", "Sweet Mother Remix"), rows(list));
        // Position 1 is the artist row, and its summary counts that artist's albums and songs.
        assertEquals("1 album - 3 songs", text(list, 1, android.R.id.summary));

        tap(list, 1);
        assertEquals(ArtistDetailsActivity.class.getName(), next().getComponent().getClassName());
        // A track's options open the track options sheet.
        list.getLayoutManager().findViewByPosition(5).findViewById(R.id.options).performClick();
        Host.run(100);
        assertTrue(search.getSupportFragmentManager().findFragmentByTag("track_options") instanceof TrackOptionDialog);

        tap(list, 5);
        // Tapping a track row leaves exactly that one track in the music queue, so the names list
        // holds a single entry.
        waitFor("track queued", () -> names(Host.music().getListTracks()).equals(Collections.singletonList("City Lights")));
        // Drains every intent started so far, so the next() after the album tap returns the album
        // screen's intent and not one left over from playing.
        while (next() != null) {
            // the full player the play opened
        }

        type(search, "roads");
        waitFor("album result", () -> rows(list).contains("Old Roads"));
        // The Artists header stays even with no artist match, so the album lands at position 2,
        // which is the position the tap below uses.
        assertEquals(Arrays.asList("Artists", "Albums", "Old Roads", "Tracks"), rows(list));
        tap(list, 2);
        assertEquals(AlbumDetailsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void searchWithoutMatchesListsNothingAndClearingShowsThePlaceholder() {
        SearchActivity search = start(SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.list);
        View placeholder = search.findViewById(R.id.search_placeholder);
        assertTrue(placeholder.isShown());

        type(search, "obi");
        waitFor("results", () -> rows(list).contains("Ada Obi"));

        type(search, "zzqx");
        // Waiting only for the old row to vanish could pass before the new search ends, so the
        // loading view must also be hidden.
        waitFor("searched", () -> !search.findViewById(R.id.loading).isShown() && !rows(list).contains("Ada Obi"));
        assertTrue(placeholder.isShown());
        assertEquals(0, list.getAdapter().getItemCount());

        // An empty query must bring back the placeholder with an empty list, not the previous
        // results.
        type(search, "");
        assertTrue(placeholder.isShown());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    // ---- helpers

    private static void type(SearchActivity search, String text) {
        // The query field is the action view of the toolbar's search menu item. setQuery with
        // submit false only changes the text, so the screen has to react to text changes, not to a
        // submit.
        SearchView view = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        view.setQuery(text, false);
        Host.run(50);
    }

    private static void tap(RecyclerView list, int position) {
        // Scrolling first makes the layout manager lay out a view at that position.
        // findViewByPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        Host.run(100);
        list.getLayoutManager().findViewByPosition(position).performClick();
        Host.run(100);
    }

    private static String text(RecyclerView list, int position, int id) {
        View view = bound(list, position).findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    @SuppressWarnings("unchecked")
    private static View bound(RecyclerView list, int position) {
        // The cast lets createViewHolder and bindViewHolder take a plain ViewHolder whatever the
        // adapter's own holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A throwaway holder is created and bound through the adapter itself, so the result does
        // not depend on which rows happen to be on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The title of each result row as a person scrolling the list sees it. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Header rows and item rows both carry android.R.id.title. A row whose title view is
        // missing, or is not a TextView, adds null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(list, i, android.R.id.title));
        return out;
    }
}
