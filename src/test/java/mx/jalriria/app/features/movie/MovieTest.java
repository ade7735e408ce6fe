/*
 * Drives the Movies section against the test server: the now-playing and coming-soon lists, a
 * movie's details, trailer and showtimes, a closest-cinema list that follows a simulated device
 * location, and posting a rated review. Each test starts MainActivity, opens Movies from the menu
 * and moves a ViewPager to the wanted tab. It then polls with waitFor until the loaded lists reach
 * their expected counts, because items arrive after server responses. Screens opened by taps are
 * taken from the started intents, and the review test reads the server back over HTTP to check
 * what was stored.
 */
package mx.jalriria.app.features.movie;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.movie.cinema.CinemaDetailsActivity;
import mx.jalriria.app.features.movie.cinema.ClosestCinemaFragment;
import mx.jalriria.app.features.movie.details.CastView;
import mx.jalriria.app.features.movie.details.MovieCommentsFragment;
import mx.jalriria.app.features.movie.details.MovieDetailsActivity;
import mx.jalriria.app.features.movie.details.MoviesDetailsFragment;
import mx.jalriria.app.features.movie.details.ShowingAtFragment;
import mx.jalriria.app.features.player.YoutubePlayerActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MovieTest extends AppTest {

    @Test
    public void nowPlayingAndComingSoonOpenAMovieWithItsDetailsAndShowtimes() {
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_movies);
        View nowPlaying = find(main, NowPlayingFragment.class).getView();
        RecyclerView showing = nowPlaying.findViewById(R.id.list);
        // Items arrive from the server after the section opens, so the count is polled rather than
        // checked at once; the carousel pager over the same fragment also holds two pages.
        waitFor("now playing", () -> showing.getChildCount() == 2);
        assertEquals(2, ((ViewPager) nowPlaying.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(hasText(showing.getChildAt(1), "The Last Highlife"));
        assertTrue(hasText(showing.getChildAt(1), "Music, Comedy"));

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        // Tab 1 of the section pager is coming soon; its fragment is looked up only after the
        // switch.
        RecyclerView coming = find(main, ComingSoonFragment.class).getView().findViewById(R.id.list);
        waitFor("coming soon", () -> coming.getChildCount() == 1);
        assertTrue(hasText(coming.getChildAt(0), "Harmattan"));

        // Row 0 opens that movie's details; the wait keys on the runtime summary "1h 52m", which
        // is set only once the details have loaded.
        showing.getChildAt(0).performClick();
        MovieDetailsActivity movie = follow(MovieDetailsActivity.class);
        View details = find(movie, MoviesDetailsFragment.class).getView();
        waitFor("details", () -> "1h 52m".contentEquals(((TextView) details.findViewById(android.R.id.summary)).getText()));
        assertEquals("Drama", ((TextView) details.findViewById(R.id.genre)).getText().toString());
        assertEquals("A taxi driver and one long night.", ((TextView) details.findViewById(R.id.plot)).getText().toString());
        assertEquals(2, ((CastView) details.findViewById(R.id.cast)).getChildCount());
        details.findViewById(R.id.watch_trailer).performClick();
        // The intent the trailer button started must target the player, and its extras, printed as
        // a string, must carry the trailer's video id.
        Intent trailer = next();
        assertEquals(YoutubePlayerActivity.class.getName(), trailer.getComponent().getClassName());
        assertTrue(trailer.getExtras().toString().contains("ytMovie01"));

        RecyclerView venues = find(movie, ShowingAtFragment.class).getView().findViewById(R.id.list);
        waitFor("showing at", () -> venues.getChildCount() == 2);
        // The showing-at tab lists two venues; the Galleria row has three showtime children under
        // sub_title, one of them 18:30.
        View galleria = row(venues, "Silverbird Galleria");
        assertNotNull(galleria);
        assertEquals(3, ((ViewGroup) galleria.findViewById(R.id.sub_title)).getChildCount());
        assertTrue(hasText(galleria, "18:30"));

        // The carousel turns on its own, and stops without a throw when Movies gives way to another section.
        ViewPager carousel = nowPlaying.findViewById(R.id.pager);
        int page = carousel.getCurrentItem();
        // With two pages, one advance from page p lands on 1 - p, from 0 to 1 or from 1 to 0, so
        // the assertion holds whichever page the carousel started on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NowPlayingFragment.DELAY_MILLIS));
        assertEquals(1 - page, carousel.getCurrentItem());
        openSection(main, R.string.menu_music);
        // After switching to Music the looper runs three carousel periods; the test passes as long
        // as no pending advance throws once Movies is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * NowPlayingFragment.DELAY_MILLIS));
    }

    @Test
    public void closestCinemasFollowTheDeviceLocationAndOpenACinemasMovies() {
        // Permissions and a last-known GPS fix at 6.4480, 3.4700 are set before the main screen
        // starts, so the first cinema search already has a position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(6.4480, 3.4700));

        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_movies);
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        ClosestCinemaFragment closest = find(main, ClosestCinemaFragment.class);
        RecyclerView cinemas = closest.getView().findViewById(R.id.recycler_view);
        waitFor("cinemas near Lekki", () -> cinemas.getChildCount() == 3);
        assertTrue(hasText(cinemas.getChildAt(0), "Filmhouse Lekki"));
        assertTrue(hasText(cinemas.getChildAt(1), "Silverbird Galleria"));

        // The device moves to Accra: a refresh puts the Accra cinema first.
        shadowOf(locations).simulateLocation(location(5.6200, -0.1700));
        // Host.run(300) lets the simulated Accra fix be delivered before onRefresh asks for
        // cinemas again; the wait checks both the count and that the Accra cinema is now first.
        Host.run(300);
        closest.onRefresh();
        waitFor("cinemas near Accra", () -> cinemas.getChildCount() == 3 && hasText(cinemas.getChildAt(0), "Silverbird Accra Mall"));

        // Row 1 is taken after the Accra refresh, and the cinema screen's title shows it is
        // Silverbird Galleria.
        cinemas.getChildAt(1).performClick();
        CinemaDetailsActivity cinema = follow(CinemaDetailsActivity.class);
        assertEquals("Silverbird Galleria", cinema.title.getText().toString());
        RecyclerView movies = cinema.findViewById(R.id.list);
        waitFor("the cinema's movies", () -> movies.getChildCount() == 2);
        assertTrue(hasText(movies.getChildAt(0), "Lagos Nights"));
    }

    @Test
    public void discussionPostsARatedReviewAndTheDetailsShowTheNewRating() throws Exception {
        // A new user is signed in so the rating controls are offered; the rater count is read from
        // the server before anything is posted.
        signInNewUser("Movie Fan");
        // The (?s) flag lets .* span line breaks, so the whole body is replaced by the digits
        // after "total_user": a body holding "total_user":7 yields 7.
        int raters = Integer.parseInt(get("/api/movie/m2").replaceAll("(?s).*\"total_user\":(\\d+).*", "$1"));
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_movies);
        RecyclerView showing = find(main, NowPlayingFragment.class).getView().findViewById(R.id.list);
        waitFor("now playing", () -> showing.getChildCount() == 2);
        showing.getChildAt(1).performClick();
        MovieDetailsActivity movie = follow(MovieDetailsActivity.class);
        ((ViewPager) movie.findViewById(R.id.pager)).setCurrentItem(2);
        View discuss = find(movie, MovieCommentsFragment.class).getView();
        View details = find(movie, MoviesDetailsFragment.class).getView();
        waitFor("details", () -> "The Last Highlife".contentEquals(((TextView) details.findViewById(android.R.id.title)).getText()));
        assertTrue(discuss.findViewById(R.id.ratingLayout).isShown());

        click(movie, R.id.send);
        // Sending with an empty comment is refused with a toast, checked before any text is typed.
        assertEquals(movie.getString(R.string.msg_coment_empty), ShadowToast.getTextOfLatestToast());

        // A random UUID makes the text unique across runs, so the server check below can only
        // match this post.
        String text = "Review " + UUID.randomUUID();
        ((EditText) discuss.findViewById(R.id.comment_edit)).setText(text);
        ((MaterialRatingBar) discuss.findViewById(R.id.rating)).setRating(4);
        click(movie, R.id.send);
        RecyclerView list = discuss.findViewById(R.id.list);
        waitFor("review shown", () -> list.getChildCount() > 0 && hasText(list.getChildAt(0), text));
        assertFalse(discuss.findViewById(R.id.ratingLayout).isShown());
        // The comment must be stored with rating 4 placed right after its content.
        assertTrue(get("/api/movie/m2/comments").contains("\"content\":\"" + text + "\",\"rating\":4"));

        // The expected label is the plural resource for one more rater: with 7 raters before, both
        // the quantity and the shown number are 8.
        String label = movie.getResources().getQuantityString(R.plurals.users_rated, raters + 1, raters + 1);
        waitFor("details reloaded", () -> label.contentEquals(((TextView) details.findViewById(R.id.ratingLabel)).getText()));
        // The reloaded details of this movie show a single cast member, unlike the two of the
        // first movie.
        assertEquals(1, ((CastView) details.findViewById(R.id.cast)).getChildCount());

        // Opened again, the rated movie offers no rating.
        movie.finish();
        // Finishing the details and tapping the same row opens a new details screen, whose rating
        // controls must end up hidden for this user.
        showing.getChildAt(1).performClick();
        MovieDetailsActivity again = follow(MovieDetailsActivity.class);
        View discussAgain = find(again, MovieCommentsFragment.class).getView();
        waitFor("rating hidden", () -> !discussAgain.findViewById(R.id.ratingLayout).isShown());
    }

    // ---- helpers (private to this test)

    private static Location location(double lat, double lng) {
        // Builds a GPS-provider fix with 10 m accuracy stamped with the current time.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    private static String get(String path) throws Exception {
        // Sends a GET with both trailing arguments null and returns the response body as text.
        return http("GET", path, null, null);
    }

}
