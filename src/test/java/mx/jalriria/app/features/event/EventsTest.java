/*
 * Opens the main screen on its events section, checks the three shows in their listed order, and
 * opens the third one to check its details screen. Labels are read by view id through text().
 */
package mx.jalriria.app.features.event;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.artist.ArtistShowDetailsActivity;
import mx.jalriria.app.features.main.MainActivity;

import static org.junit.Assert.assertEquals;

public class EventsTest extends AppTest {

    /**
     * Casts without checking, so the id must name a TextView under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eventsListShowsByDateAndOpensShowDetails() {
        MainActivity main = start(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ARG_MENU_ITEM", R.string.menu_events));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Waits for both the adapter count and the child count, so that getChildAt(0..2) below
        // returns laid-out rows.
        waitFor("shows", () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Ada Obi Live in Lagos", text(list.getChildAt(0), R.id.name));
        assertEquals("Kofi Mensah Street Tour", text(list.getChildAt(1), R.id.name));
        assertEquals("Laugh Out Lagos", text(list.getChildAt(2), R.id.name));
        // The third show lists comedians rather than artists, so its artists row is hidden.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.artists).getVisibility());

        list.getChildAt(2).performClick();
        View show = follow(ArtistShowDetailsActivity.class).getWindow().getDecorView();
        assertEquals("Laugh Out Lagos", text(show, R.id.name));
        assertEquals("Time: 2030-07-15 19:30", text(show, R.id.time));
        assertEquals("Location: Terra Kulture, Lagos", text(show, R.id.location));
        assertEquals("Comedians: Bayo Funny", text(show, R.id.comedians));
    }
}
