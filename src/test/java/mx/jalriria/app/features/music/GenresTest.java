/*
 * Tests the genre pages reached from the Genres & moods grid: every section of a genre page, the
 * genre playlist handed to the music player as the page shows, replacing a playlist song, the
 * full-list screens behind each section, and the mood tiles. openGenre starts the grid, waits for
 * its five genres and taps one by name; the tests then poll the page's sections and Host.music()
 * until the loaded state appears. Server state is read through get(), which parses a JSON
 * response. keepPlaylistOfFirstSong writes a one-song Afrobeats playlist into shared preferences
 * before a genre is opened, and the page then shows and queues that stored playlist.
 */
package mx.jalriria.app.features.music;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.features.album.AlbumDetailsActivity;
import mx.jalriria.app.features.artist.ArtistDetailsActivity;
import mx.jalriria.app.features.misc.GenreView;
import mx.jalriria.app.features.music.genres.AlbumsActivity;
import mx.jalriria.app.features.music.genres.ArtistsActivity;
import mx.jalriria.app.features.music.genres.GenreSongsActivity;
import mx.jalriria.app.features.music.genres.GenresDetailsActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GenresTest extends AppTest {

    /**
     * Expected Afrobeats titles (genre g1) in server order; the same list is used for the songs
     * section, the new-release section and the player's queue.
     */
    private static final List<String> AFROBEATS = Arrays.asList("Lagos Morning", "City Lights", "Sweet Mother Remix");

    @Test
    public void genrePageShowsEverySectionAndPlaysTheGenrePlaylist() throws Exception {
        // The visit count is read before the page opens so that exactly one more can be expected
        // after it.
        int visits = genrePlays("g1");
        GenresDetailsActivity page = openGenre("Afrobeats");
        assertEquals("Afrobeats", ((TextView) page.findViewById(R.id.title_jalriria)).getText().toString());

        // Sections fill independently, so all six are polled together; featured songs sit in a
        // RecyclerView counted through its adapter, the others are children of item_list.
        waitFor("sections", () -> rows(page, R.id.genre_songs) == 3 && rows(page, R.id.genre_artists) > 0 && rows(page, R.id.genre_new_albums) > 0
                && rows(page, R.id.genre_new_release) > 0 && rows(page, R.id.genre_underground) > 0
                && ((RecyclerView) page.findViewById(R.id.genre_featured_songs).findViewById(R.id.list)).getAdapter().getItemCount() > 0);
        assertEquals(AFROBEATS, titles(page.findViewById(R.id.genre_songs)));
        assertEquals(Collections.singletonList("Lagos Morning"), listed(page.findViewById(R.id.genre_featured_songs).findViewById(R.id.list)));
        assertEquals(AFROBEATS, titles(page.findViewById(R.id.genre_new_release)));
        assertEquals(Arrays.asList("Sunrise", "Old Roads"), titles(page.findViewById(R.id.genre_new_albums)));
        assertEquals(Arrays.asList("Ada Obi", "Tunde Bello"), titles(page.findViewById(R.id.genre_artists)));
        assertEquals(Collections.singletonList("Sweet Mother Remix"), titles(page.findViewById(R.id.genre_underground)));

        // The genre playlist is handed to the player as soon as it is shown, and the visit is counted.
        waitFor("genre playlist queued", () -> names(Host.music().getListTracks()).equals(AFROBEATS));
        // genrePlays returns 0 for a genre without a plays field, so a first-ever visit still
        // reads as visits + 1.
        assertEquals(visits + 1, genrePlays("g1"));

        // Past the last song, with no other song of the genre left to fetch, the playlist starts again.
        waitFor("playing", () -> Host.music().getPlayingTrack() != null);
        // Two next actions move from offset 0 to 2, the last of three songs; the third, with
        // nothing left to fetch, wraps to offset 0 and Lagos Morning instead of ending.
        Host.music().nextAction();
        Host.music().nextAction();
        waitFor("last song", () -> Host.music().getTrackOffset() == 2);
        Host.music().nextAction();
        waitFor("first song again", () -> Host.music().getTrackOffset() == 0 && Host.music().getPlayingTrack().getName().equals("Lagos Morning"));

        // A tapped release plays the releases from there.
        ((LinearLayout) page.findViewById(R.id.genre_new_release).findViewById(R.id.item_list)).getChildAt(2).performClick();
        // Child 2 of the releases is Sweet Mother Remix, so the same three titles are queued with
        // offset 2.
        waitFor("release queued", () -> Host.music().getTrackOffset() == 2 && names(Host.music().getListTracks()).equals(AFROBEATS));

        // The mood grid: two columns of five tiles, each with its icon over its background.
        GenreView moods = new GenreView(page, null);
        // GenreView is built directly with the page as context; child 1 is the second column and
        // its child 4 the fifth tile, which must be Reggae with a background drawable.
        View reggae = ((ViewGroup) moods.getChildAt(1)).getChildAt(4);
        assertEquals("Reggae", ((TextView) reggae.findViewById(android.R.id.title)).getText().toString());
        assertNotNull(((ImageView) reggae.findViewById(android.R.id.background)).getDrawable());
    }

    @Test
    public void aGenreWithNoSongsOpenedFirstHidesItsPlaylistAndShowsItsArtists() {
        // Fuji has no songs, so its songs section stays gone and the player is given no list at
        // all.
        GenresDetailsActivity page = openGenre("Fuji");
        waitFor("artists", () -> rows(page, R.id.genre_artists) == 1);
        assertEquals(Collections.singletonList("Esther Ojo"), titles(page.findViewById(R.id.genre_artists)));
        assertEquals(View.GONE, page.findViewById(R.id.genre_songs).getVisibility());
        assertNull(Host.music().getListTracks());
    }

    @Test
    public void replaceSwapsAPlaylistTrackOrSaysWhyItCannot() throws Exception {
        // The genre's songs are all on its playlist: there is nothing to swap in, and the server says so.
        GenresDetailsActivity page = openGenre("Afrobeats");
        waitFor("playlist", () -> rows(page, R.id.genre_songs) == 3);
        // All three genre songs are already on the playlist, so the server refuses the swap;
        // shown() finds its message among visible TextViews and the section keeps its three
        // titles.
        row(page, 0).findViewById(R.id.btn_replace).performClick();
        waitFor("refusal shown", () -> shown(page, "No other song in this genre"));
        assertEquals(AFROBEATS, titles(page.findViewById(R.id.genre_songs)));

        // A playlist kept from before holds one song; replacing it brings in another song of the genre.
        keepPlaylistOfFirstSong();
        GenresDetailsActivity again = openGenre("Afrobeats");
        // The stored playlist holds one track, so the section shows one row and the queue holds
        // only Lagos Morning.
        waitFor("cached playlist", () -> rows(again, R.id.genre_songs) == 1);
        waitFor("cached playlist queued", () -> names(Host.music().getListTracks()).equals(Collections.singletonList("Lagos Morning")));
        row(again, 0).findViewById(R.id.btn_replace).performClick();
        // Replacing that single row brings in City Lights, and the wait below checks the player's
        // queue follows.
        waitFor("replaced", () -> titles(again.findViewById(R.id.genre_songs)).equals(Collections.singletonList("City Lights")));
        waitFor("player follows", () -> names(Host.music().getListTracks()).equals(Collections.singletonList("City Lights")));
    }

    @Test
    public void replaceDuringACallSwapsTheSongWithoutPlaying() throws Exception {
        // A phone call holds the audio focus, so the genre playlist cannot start.
        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        // The shadow AudioManager fails the next focus request, set before the page opens, so the
        // queued playlist never starts.
        keepPlaylistOfFirstSong();
        GenresDetailsActivity page = openGenre("Afrobeats");
        waitFor("cached playlist queued", () -> names(Host.music().getListTracks()).equals(Collections.singletonList("Lagos Morning")));
        assertNull(Host.music().getPlayingTrack());

        // The swap still replaces the row and the player's list while getPlayingTrack stays null.
        row(page, 0).findViewById(R.id.btn_replace).performClick();
        waitFor("replaced", () -> titles(page.findViewById(R.id.genre_songs)).equals(Collections.singletonList("City Lights")));
        waitFor("player list swapped", () -> names(Host.music().getListTracks()).equals(Collections.singletonList("City Lights")));
        assertNull(Host.music().getPlayingTrack());
    }

    @Test
    public void genreSongsArtistsWithFilterAndAlbums() throws Exception {
        GenresDetailsActivity page = openGenre("Afrobeats");
        waitFor("sections", () -> rows(page, R.id.genre_songs) == 3 && rows(page, R.id.genre_artists) > 0 && rows(page, R.id.genre_new_albums) > 0);

        // Genre songs: the playlist in full; a tapped row plays it from there.
        page.findViewById(R.id.load_more).performClick();
        // load_more on the songs section opens the full genre songs list.
        GenreSongsActivity songs = follow(GenreSongsActivity.class);
        RecyclerView songList = songs.findViewById(R.id.list);
        waitFor("genre songs", () -> songList.getAdapter().getItemCount() == 3);
        assertEquals(AFROBEATS, listed(songList));
        // Tapping row 1 queues the three songs at offset 1.
        songList.getLayoutManager().findViewByPosition(1).performClick();
        waitFor("song queued", () -> Host.music().getTrackOffset() == 1 && names(Host.music().getListTracks()).equals(AFROBEATS));
        // Discards the intents the play started so the next follow takes the artists screen.
        drain();

        // Genre artists, filtered by name as the person types.
        page.findViewById(R.id.genre_artists).findViewById(R.id.header_layout).performClick();
        ArtistsActivity artists = follow(ArtistsActivity.class);
        RecyclerView artistList = artists.findViewById(R.id.list);
        waitFor("artists", () -> artistList.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Ada Obi", "Tunde Bello"), listed(artistList));
        EditText search = artists.findViewById(R.id.edt_search);
        // The filter ignores case: TUN leaves only Tunde Bello, clearing restores both, and obi
        // leaves only Ada Obi.
        search.setText("TUN");
        waitFor("filtered", () -> artistList.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("Tunde Bello"), listed(artistList));
        search.setText("");
        waitFor("unfiltered", () -> artistList.getAdapter().getItemCount() == 2);
        search.setText("obi");
        waitFor("filtered again", () -> artistList.getAdapter().getItemCount() == 1);
        Host.run(100);
        artistList.getLayoutManager().findViewByPosition(0).performClick();
        // An artist tap is checked only by the class of the intent it started.
        assertEquals(ArtistDetailsActivity.class.getName(), next().getComponent().getClassName());

        // Genre albums; one opens its album page.
        page.findViewById(R.id.genre_new_albums).findViewById(R.id.header_layout).performClick();
        AlbumsActivity albums = follow(AlbumsActivity.class);
        RecyclerView albumList = albums.findViewById(R.id.list);
        waitFor("albums", () -> albumList.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Sunrise", "Old Roads"), listed(albumList));
        Host.run(100);
        // Album row 1 is Old Roads, and the album page's title confirms which album opened.
        albumList.getLayoutManager().findViewByPosition(1).performClick();
        AlbumDetailsActivity album = follow(AlbumDetailsActivity.class);
        waitFor("album page", () -> ((TextView) album.findViewById(R.id.title_jalriria)).getText().toString().equals("Old Roads"));
    }

    @Test
    public void genreSeeAllListsShowTheGenresTracks() {
        GenresDetailsActivity page = openGenre("Afrobeats");
        waitFor("sections", () -> rows(page, R.id.genre_new_release) > 0 && rows(page, R.id.genre_underground) > 0
                && ((RecyclerView) page.findViewById(R.id.genre_featured_songs).findViewById(R.id.list)).getAdapter().getItemCount() > 0);
        // Pending intents are drained so each follow in the loop takes the list screen its own tap
        // started.
        drain();
        // Each case pairs a section with the view inside it that opens the full list, txt_see_all
        // for featured songs and the header for the other two; expected holds titles in the same
        // order, so case 0 expects only Lagos Morning.
        int[][] cases = {{R.id.genre_featured_songs, R.id.txt_see_all}, {R.id.genre_new_release, R.id.header_layout}, {R.id.genre_underground, R.id.header_layout}};
        List<List<String>> expected = Arrays.asList(Collections.singletonList("Lagos Morning"), AFROBEATS, Collections.singletonList("Sweet Mother Remix"));
        for (int i = 0; i < cases.length; i++) {
            page.findViewById(cases[i][0]).findViewById(cases[i][1]).performClick();
            ListTracksActivity tracks = follow(ListTracksActivity.class);
            RecyclerView list = tracks.findViewById(R.id.list);
            waitFor("genre list " + i, () -> list.getAdapter().getItemCount() > 0);
            assertEquals(expected.get(i), listed(list));
        }
    }

    // ---- helpers

    /** Opens Genres & moods and taps the genre's tile. */
    private GenresDetailsActivity openGenre(String name) {
        GenresMoodsActivity moods = start(GenresMoodsActivity.class);
        RecyclerView grid = moods.findViewById(R.id.list);
        // All five genres must be listed before the index is looked up; a missing name gives -1
        // and fails with "name listed".
        waitFor("genres", () -> grid.getAdapter().getItemCount() == 5);
        Host.run(100);
        int position = listed(grid).indexOf(name);
        assertTrue(name + " listed", position >= 0);
        // The position in the listed titles picks the laid-out row to tap, and the details screen
        // it opens is returned.
        grid.getLayoutManager().findViewByPosition(position).performClick();
        return follow(GenresDetailsActivity.class);
    }

    /** Keeps an Afrobeats playlist of its first song only, as one stored on an earlier visit. */
    private void keepPlaylistOfFirstSong() throws Exception {
        // Takes the first Afrobeats track from the server's paged songs endpoint with start 0 and
        // length 1.
        JsonElement first = get("/api/genre/g1/songs?start=0&length=1").getAsJsonObject().getAsJsonArray("tracks").get(0);
        // The stored value names the genre, sets offset 0 and starts with an empty tracks array to
        // which that one track is appended.
        JsonObject kept = new JsonParser().parse("{\"genre\":{\"id\":\"g1\",\"name\":\"Afrobeats\"},\"offset\":0,\"tracks\":[]}").getAsJsonObject();
        kept.getAsJsonArray("tracks").add(first);
        // commit() writes synchronously, so the stored playlist is in place before the next genre
        // page is opened.
        app.getSharedPreferences("ntertane_prefs", Context.MODE_PRIVATE).edit().putString("current-genreId", kept.toString()).commit();
    }

    private void drain() {
        // Takes started intents until next() returns null.
        while (next() != null) {
            // started activities (the full player) are not followed here
        }
    }

    private static View row(GenresDetailsActivity page, int i) {
        // Returns the i-th row of the songs section, or null when there are fewer rows.
        return ((LinearLayout) page.findViewById(R.id.genre_songs).findViewById(R.id.item_list)).getChildAt(i);
    }

    private static int rows(GenresDetailsActivity page, int section) {
        return ((LinearLayout) page.findViewById(section).findViewById(R.id.item_list)).getChildCount();
    }

    /** The titles of a section's rows. */
    private static List<String> titles(View section) {
        LinearLayout items = section.findViewById(R.id.item_list);
        List<String> out = new ArrayList<>();
        // Reads the title text of every row in the section's item_list, top to bottom.
        for (int i = 0; i < items.getChildCount(); i++) out.add(((TextView) items.getChildAt(i).findViewById(android.R.id.title)).getText().toString());
        return out;
    }

    private static boolean shown(android.app.Activity activity, String text) {
        // Searches the whole window from its decor view, so dialogs and toolbars count as well as
        // the content.
        return has(activity.getWindow().getDecorView(), text);
    }

    private static boolean has(View v, String text) {
        // Only a shown TextView whose whole text equals the string counts; a partial match or a
        // hidden view does not.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        // Descends depth-first through every child and stops at the first match.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static int genrePlays(String id) throws Exception {
        for (JsonElement g : get("/api/genres").getAsJsonObject().getAsJsonArray("genres")) {
            JsonObject o = g.getAsJsonObject();
            // A genre without a plays field counts as 0; an id not found in the list fails the
            // test.
            if (o.get("id").getAsString().equals(id)) return o.has("plays") ? o.get("plays").getAsInt() : 0;
        }
        throw new AssertionError("no genre " + id);
    }

    private static JsonElement get(String path) throws Exception {
        // The \A delimiter matches only at input start, so next() returns the whole body, which is
        // parsed as JSON; both stream and scanner are closed afterwards.
        try (InputStream in = new URL(Host.server().url() + path).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new JsonParser().parse(s.useDelimiter("\\A").next());
        }
    }
}
