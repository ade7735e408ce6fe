/*
 * Tests the caller tune screens: the three tabbed lists, a song's tunes with their
 * subscribe-by-SMS choice, a tune opened from a web link, and tune search. Rows expand: tapping a
 * row's toggle inserts a child row under it that holds the get_tune and listen buttons, which is
 * why tests toggle position n and then use position n+1. Subscribing shows one dialog line per
 * network with a code and a number. Choosing a network starts an sms: view intent once an app can
 * take it, and installSmsApp sets that up; without such an app the screen shows an error.
 */
package mx.jalriria.app.features.tunez;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.features.search.TunezSearchActivity;
import mx.jalriria.app.media.MusicService;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TunezTest extends AppTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // assertion names the missing position instead of failing later on a null.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static void tap(View view) {
        // performClick returns false when the view has no click listener, so a tap on a button
        // that does nothing fails here.
        assertTrue(view.performClick());
        Host.run(100);
    }

    /** Lets an SMS app take sms: links, as on a phone. */
    private void installSmsApp() {
        // A compose activity registered with a view filter for the sms scheme lets the package
        // manager resolve sms: intents.
        ComponentName sms = new ComponentName("com.example.sms", "com.example.sms.Compose");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(sms);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("sms");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(sms, filter);
    }

    private static List<String> dialogRows(AlertDialog dialog) {
        ListView rows = dialog.getListView();
        List<String> l = new ArrayList<>();
        // String.valueOf of each adapter item gives the line as the dialog shows it.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) l.add(String.valueOf(rows.getAdapter().getItem(i)));
        return l;
    }

    @Test
    public void tabsListLatestTopAndMyTunez() throws Exception {
        String token = signUp();
        // Adding tune 503 gives the user one tune, which is expected as the single row of My
        // tunez.
        assertTrue(http("POST", "/api/add/callertune", "data=503", token).contains("\"success\":true"));

        CallertunezActivity screen = start(CallertunezActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("My tunez", tabs.getTabAt(2).getText().toString());

        // The tab pages are child fragments of the fragment tagged $fragment, in tab order:
        // latest, top, then the user's own.
        List<Fragment> pages = screen.getSupportFragmentManager().findFragmentByTag("$fragment").getChildFragmentManager().getFragments();
        RecyclerView latest = pages.get(0).getView().findViewById(R.id.list);
        RecyclerView top = pages.get(1).getView().findViewById(R.id.list);
        RecyclerView mine = pages.get(2).getView().findViewById(R.id.list);
        // The third page's adapter stays null until its data arrives, hence the null check before
        // counting.
        waitFor("tunes", () -> latest.getAdapter().getItemCount() == 4 && top.getAdapter().getItemCount() == 4
                && mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        Host.run(200);
        assertEquals("Rhyme Time (Verse)", text(row(latest, 0), android.R.id.title));
        assertEquals("Lagos Morning (Chorus)", text(row(top, 0), android.R.id.title));
        assertEquals("Ada Obi", text(row(top, 0), android.R.id.summary));

        // My tunez: the user's tune; its button drops it, and the empty state leads to the latest tab.
        tabs.getTabAt(2).select();
        Host.run(200);
        assertEquals("Grace Abounds (Hook)", text(row(mine, 0), android.R.id.title));
        tap(row(mine, 0).findViewById(R.id.toggle));
        // Toggling expands row 0 and inserts its child at position 1, so the count goes from 1 to
        // 2.
        assertEquals(2, mine.getAdapter().getItemCount());
        TextView button = row(mine, 1).findViewById(R.id.get_tune);
        // For a tune the user already has, the child's button reads Subscribe again. Tapping it
        // drops the tune on the server, as the empty callertunes list below shows.
        assertEquals("Subscribe again", button.getText().toString());
        tap(button);
        ViewAnimator animator = pages.get(2).getView().findViewById(R.id.animator);
        // Child 2 of the ViewAnimator is the empty state, shown once the list is empty.
        waitFor("my tunez emptied", () -> animator.getDisplayedChild() == 2);
        assertTrue(http("GET", "/api/callertunes", null, token).contains("\"callertunes\":[]"));
        tap(pages.get(2).getView().findViewById(R.id.button));
        // The empty state's button switches to tab 0, the latest tunes.
        assertEquals(0, tabs.getSelectedTabPosition());

        // A list handed to a tunez adapter later is the one it shows.
        CallerTunezAdapter adapter = new CallerTunezAdapter(screen, new ArrayList<>());
        List<ParentListItem> tunes = new ArrayList<>();
        tunes.add(new Tune());
        tunes.add(new Tune());
        adapter.setData(tunes);
        // setData replaces the empty list given to the constructor, so the count follows the two
        // new tunes.
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void tuneDetailsSubscribeBySmsToTheChosenNetwork() {
        TunezDetailsActivity details = start(TunezDetailsActivity.class,
                new Intent(app, TunezDetailsActivity.class).putExtra(TunezDetailsActivity.ARG_MUSIC_ID, 101L));
        RecyclerView list = details.findViewById(R.id.list);
        // Music id 101 has two tunes, and the adapter is only set once they have loaded.
        waitFor("tunes of the song", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Host.run(200);
        assertEquals("Lagos Morning (Chorus)", text(row(list, 0), android.R.id.title));
        assertEquals("Lagos Morning (Intro)", text(row(list, 1), android.R.id.title));
        // Expanding row 0 puts its child at position 1, so from here row 1 is the first tune's
        // action row.
        tap(row(list, 0).findViewById(R.id.toggle));

        // Without an SMS app nothing can be sent.
        tap(row(list, 1).findViewById(R.id.get_tune));
        AlertDialog networks = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each line holds a code built from tune id 501 and the number to send it to.
        assertEquals(List.of("MTN: send *123*501# to 4100", "Glo: send *321*501# to 4200"), dialogRows(networks));
        networks.getListView().performItemClick(null, 1, 1);
        Host.run(200);
        // Without an app for sms:, the choice ends in the generic error message.
        assertTrue(shows(details, "Something went wrong. Please try again."));

        installSmsApp();
        tap(row(list, 1).findViewById(R.id.get_tune));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent sms = next();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals(Uri.parse("sms:4200"), sms.getData());
        // Choosing the second network puts its number in the sms: uri and its code in the sms_body
        // extra.
        assertEquals("*321*501#", sms.getStringExtra("sms_body"));

        // Listen plays the tune's cut.
        tap(row(list, 1).findViewById(R.id.listen));
        MusicService music = Host.music();
        waitFor("tune playing", () -> music.getPlayingTrack() != null && music.isPlaying());
        // The listen button belongs to the expanded first tune, so the first tune plays.
        assertEquals("Lagos Morning (Chorus)", music.getPlayingTrack().getName());
    }

    @Test
    public void aTuneLinkOpensThatTune() {
        TuneDetailsActivity tune = start(TuneDetailsActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-site.example/tune/102/503")));
        // Tune 503 from the link loads into the title view. The 503 inside the network codes below
        // shows it is the tune subscribed to.
        waitFor("tune loaded", () -> "Grace Abounds (Hook)".equals(((TextView) tune.findViewById(R.id.title)).getText().toString()));
        assertEquals("Esther Ojo", ((TextView) tune.findViewById(R.id.artist)).getText().toString());
        installSmsApp();
        click(tune, R.id.get_tune);
        AlertDialog networks = (AlertDialog) ShadowDialog.getLatestDialog();
        // This tune lists a different pair of networks from tune 501, and each code ends in 503.
        assertEquals(List.of("MTN: send *123*503# to 4100", "Airtel: send *440*503# to 4400"), dialogRows(networks));
        networks.getListView().performItemClick(null, 0, 0);
        Intent sms = next();
        assertEquals(Uri.parse("sms:4100"), sms.getData());
        assertEquals("*123*503#", sms.getStringExtra("sms_body"));

        // A link to a tune the server no longer has: its message, and nothing to subscribe to.
        TuneDetailsActivity gone = start(TuneDetailsActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-site.example/tune/102/999")));
        // An unknown tune id brings a toast instead of details, and the get_tune button then only
        // shows the error.
        waitFor("message", () -> "This caller tune is no longer available".equals(ShadowToast.getTextOfLatestToast()));
        click(gone, R.id.get_tune);
        assertTrue(shows(gone, "Something went wrong. Please try again."));
    }

    @Test
    public void searchFindsTunesBySongOrArtistAndPlaysOne() {
        TunezSearchActivity search = start(TunezSearchActivity.class);
        SearchView field = (SearchView) search.toolbar.getMenu().findItem(R.id.search).getActionView();
        RecyclerView list = search.findViewById(R.id.list);

        field.setQuery("kofi", false);
        // The query is matched against artist names as well as song titles.
        waitFor("found by artist", () -> list.getAdapter().getItemCount() == 1);
        Host.run(200);
        assertEquals("Rhyme Time (Verse)", text(row(list, 0), android.R.id.title));

        field.setQuery("grace", false);
        // The holder check guards the title read while the new results are still being laid out.
        waitFor("found by song", () -> list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null
                && text(row(list, 0), android.R.id.title).equals("Grace Abounds (Hook)"));
        tap(row(list, 0).findViewById(R.id.toggle));
        // Row 1 is the child row that toggling row 0 inserted.
        tap(row(list, 1).findViewById(R.id.listen));
        MusicService music = Host.music();
        waitFor("tune playing", () -> music.getPlayingTrack() != null && music.isPlaying());
        assertEquals("Grace Abounds (Hook)", music.getPlayingTrack().getName());

        field.setQuery("zzz", false);
        // A query with no match empties the list.
        waitFor("nothing found", () -> list.getAdapter().getItemCount() == 0);
    }
}
