/*
 * Drives the artist details screen for seeded artists and checks what it shows and where it leads.
 * Each test opens the page with open(), which builds the same intent the app's navigator uses. It
 * then picks out the profile, songs and albums fragments with fragment(), waits until the server
 * data has reached their lists, and asserts on texts, web content and started intents. One test
 * follows a show's artist link, which looks the artist up by name instead of id and must list the
 * same songs.
 */
package mx.jalriria.app.features.artist;

import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.features.album.AlbumDetailsActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArtistTest extends AppTest {

    /**
     * Expected song titles for Ada Obi, in list order; the shuffle check compares them as a set
     * instead.
     */
    private static final List<String> ADA_SONGS = Arrays.asList("Lagos Morning", "City Lights", "Sweet Mother Remix");

    @Test
    public void artistPageShowsProfileSongsAlbumsAndShows() {
        ArtistDetailsActivity page = open("Ada Obi", 1L);
        ArtistProfileFragment profile = fragment(page, ArtistProfileFragment.class);
        ArtistSongsFragment songs = fragment(page, ArtistSongsFragment.class);
        ArtistAlbumsFragment albums = fragment(page, ArtistAlbumsFragment.class);
        // Waits until all four parts have loaded, because each fragment fills its list on its own.
        // texts holds the name at index 0, then the song count and the album count.
        waitFor("details", () -> "3 songs".contentEquals(profile.texts.get(1).getText()) && songs.list.getAdapter().getItemCount() == 3
                && albums.list.getAdapter().getItemCount() == 1 && profile.rvShows.getAdapter().getItemCount() == 1);

        assertEquals("Ada Obi", profile.texts.get(0).getText().toString());
        assertEquals("1 album", profile.texts.get(2).getText().toString());
        // The web views are checked through Robolectric's shadow, which records the data of the
        // last loadDataWithBaseURL call.
        assertEquals("Singer from Lagos.", shadowOf(profile.artistInfo).getLastLoadDataWithBaseURL().data);
        assertEquals("T-shirts and caps.", shadowOf(profile.merchandise).getLastLoadDataWithBaseURL().data);
        assertEquals(Collections.singletonList("Ada Obi Live in Lagos"), listed(profile.rvShows, R.id.name));
        assertEquals(ADA_SONGS, listed(songs.list, android.R.id.title));
        assertEquals(Collections.singletonList("Sunrise"), listed(albums.list, android.R.id.title));

        // Shuffle plays every song of the artist.
        songs.shuffle.performClick();
        // Compared as sets because shuffling changes the queue order but not its contents.
        waitFor("shuffled songs queued", () -> new HashSet<>(names(Host.music().getListTracks())).equals(new HashSet<>(ADA_SONGS)));
        // Drains every intent started so far, so the next() after the album click returns the
        // album intent.
        while (next() != null) {
            // the full player the play opened
        }

        albums.list.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(AlbumDetailsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void showDetailsAndItsArtistLinkOpenTheArtistByName() {
        ArtistDetailsActivity page = open("Ada Obi", 1L);
        ArtistProfileFragment profile = fragment(page, ArtistProfileFragment.class);
        waitFor("shows", () -> profile.rvShows.getAdapter().getItemCount() == 1);
        // Lets pending work run so that findViewByPosition(0) finds a laid-out row rather than
        // null.
        Host.run(100);
        profile.rvShows.getLayoutManager().findViewByPosition(0).performClick();

        ArtistShowDetailsActivity show = follow(ArtistShowDetailsActivity.class);
        assertEquals("Ada Obi Live in Lagos", show.name.getText().toString());
        assertEquals("Location: Eko Hotel, Victoria Island, Lagos", show.location.getText().toString());
        assertEquals("Description: An evening with Ada Obi and band.", show.description.getText().toString());
        // The time format is only partly fixed, so the check is for the prefix and the year; the
        // message shows the actual text on failure.
        assertTrue(show.time.getText().toString(), show.time.getText().toString().startsWith("Time: ") && show.time.getText().toString().contains("2030"));
        assertEquals(View.GONE, show.comedians.getVisibility());
        assertEquals("Artists: Ada Obi", show.artists.getText().toString());

        // The artist's name is a link: it opens the artist, looked up by name.
        ClickableSpan[] links = ((Spanned) show.artists.getText()).getSpans(0, show.artists.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(show.artists);
        ArtistDetailsActivity byName = follow(ArtistDetailsActivity.class);
        ArtistSongsFragment songs = fragment(byName, ArtistSongsFragment.class);
        waitFor("artist by name", () -> songs.list.getAdapter().getItemCount() == 3);
        assertEquals(ADA_SONGS, listed(songs.list, android.R.id.title));
    }

    @Test
    public void artistWithoutShowsOrMerchandiseSaysSo() {
        // Esther Ojo (id 3) has two songs and no shows or merchandise.
        ArtistDetailsActivity page = open("Esther Ojo", 3L);
        ArtistProfileFragment profile = fragment(page, ArtistProfileFragment.class);
        waitFor("details", () -> "2 songs".contentEquals(profile.texts.get(1).getText()));
        // emptyViews index 1 stands in for the shows list and index 2 for the merchandise view;
        // artist info stays visible.
        assertEquals(View.VISIBLE, profile.emptyViews.get(1).getVisibility());
        assertEquals(View.GONE, profile.rvShows.getVisibility());
        assertEquals(View.VISIBLE, profile.emptyViews.get(2).getVisibility());
        assertEquals(View.GONE, profile.merchandise.getVisibility());
        assertEquals(View.VISIBLE, profile.artistInfo.getVisibility());
    }

    // ---- helpers

    /** Opens an artist as the app's navigator does for an artist from a list. */
    private ArtistDetailsActivity open(String name, long id) {
        Artist artist = new Artist(name);
        artist.setId(id);
        return start(ArtistDetailsActivity.class, ArtistDetailsActivity.getIntent(app, artist));
    }

    /**
     * Returns the first attached fragment of the given type. It throws AssertionError when there
     * is none, so a missing tab fails with its class name.
     */
    private static <T extends Fragment> T fragment(ArtistDetailsActivity page, Class<T> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
