package mx.jalriria.app.features.radio;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.player.MusicPlayerActivity;
import mx.jalriria.app.features.welcome.SignInActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RadioTest extends AppTest {

    @Test
    public void signedOutRadioShowsOnlyFmAndAStationPlaysItsStream() {
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_radio);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getTabCount());
        assertEquals(main.getString(R.string.tab_radio_fm), tabs.getTabAt(0).getText().toString());

        RecyclerView list = find(main, RadioFmFragment.class).getView().findViewById(R.id.list);
        assertEquals(14, list.getAdapter().getItemCount());
        View cell = list.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(hasText(cell, "Cool FM 96.9 Lagos"));
        cell.performClick();

        // The stream's outside address reaches the local server through the host's proxy.
        waitFor("the station plays", () -> Host.music().isPlaying());
        Track playing = Host.music().getPlayingTrack();
        assertEquals("Cool FM 96.9 Lagos", playing.getName());
        assertEquals("http://icestream.coolwazobiainfo.com:8000/coolfm-lagos", playing.getUrl());
        assertTrue(playing.isRadio());
        assertEquals(MusicPlayerActivity.class.getName(), next().getComponent().getClassName());

        // Another station, tapped while the first plays, takes its place.
        View other = list.findViewHolderForAdapterPosition(4).itemView;
        other.performClick();
        waitFor("the other station plays", () -> Host.music().isPlaying() && Host.music().getPlayingTrack() != playing);
        assertTrue(hasText(other, Host.music().getPlayingTrack().getName()));
        assertFalse(playing.getUrl().equals(Host.music().getPlayingTrack().getUrl()));
    }

    @Test
    public void songRadioListPlaysARadioQueueAndDeletesAfterConfirming() throws Exception {
        String token = signUpAndSignIn();
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_radio);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(main.getString(R.string.tab_song_radio), tabs.getTabAt(0).getText().toString());
        RadioMusicFragment songs = find(main, RadioMusicFragment.class);
        View empty = songs.getView().findViewById(R.id.txt_empty);
        waitFor("no saved songs yet", empty::isShown);
        assertEquals(main.getString(R.string.no_radio), ((TextView) empty).getText().toString());

        // Songs saved meanwhile show after a pull to refresh.
        call("POST", "/api/radio-playlist/save", token, "track=5");
        call("POST", "/api/radio-playlist/save", token, "track=2");
        songs.onRefresh();
        RecyclerView list = songs.getView().findViewById(R.id.list);
        waitFor("saved radio songs", () -> list.getChildCount() == 2);
        assertTrue(hasText(list.getChildAt(0), "Grace Abounds - Esther Ojo Radio"));
        assertTrue(hasText(list.getChildAt(1), "2."));
        assertFalse(empty.isShown());

        // A tap plays the song first, then the tracks of its song radio, all flagged as radio.
        list.getChildAt(0).performClick();
        waitFor("song radio plays", () -> Host.music().isPlaying() && Host.music().getListTracks().size() > 1);
        List<Track> queue = Host.music().getListTracks();
        assertEquals("Grace Abounds", queue.get(0).getName());
        assertEquals("Hallelujah Dance", queue.get(1).getName());
        for (Track t : queue) assertTrue(t.isRadio());

        // Cancel keeps the song; OK removes it on the server and from the list.
        list.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        Host.run(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.run(300);
        assertTrue(call("GET", "/api/radio-playlist/saves", token, null).contains("City Lights"));
        list.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        Host.run(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("song removed", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(call("GET", "/api/radio-playlist/saves", token, null).contains("City Lights"));
    }

    // ---- helpers (private to this test)

    /** Signs up a new user by HTTP and signs in with it through the sign-in screen; returns an API token. */
    private String signUpAndSignIn() throws Exception {
        String email = "radio-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        String reply = call("POST", "/api/register", null, "name=Radio+Fan&email=" + email + "&password=secret123");
        assertTrue(reply, reply.contains("\"success\":true"));
        SignInActivity signIn = start(SignInActivity.class);
        ((EditText) signIn.findViewById(R.id.username)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        click(signIn, R.id.login);
        waitFor("signed in", signIn::isFinishing);
        next();
        return reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    }

    private static String call(String method, String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.server().url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("ntertane-authentication-token", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        return body.toString("UTF-8");
    }

}
