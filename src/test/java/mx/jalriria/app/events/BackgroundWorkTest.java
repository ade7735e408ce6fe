/*
 * Drives the app's background work under Robolectric against the local test server, then checks
 * what ends up on the server or in shared preferences. It covers global settings fetched at
 * launch, user settings and a pending messaging token synced after sign-up, the device location
 * reported, and plays logged while offline and sent on reconnect. The work runs off the test
 * thread, so tests poll with waitFor instead of asserting at once. The token field holds the
 * signed-up session that plays uses to query the server. connection and offlineLogs let a test
 * switch the network and read the local log table directly.
 */
package mx.jalriria.app.events;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.events.fcm.MyFirebaseMessagingService;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.welcome.SplashActivity;
import mx.jalriria.app.media.MusicService;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BackgroundWorkTest extends AppTest {

    /**
     * Set by the tests that sign up; plays sends it with each request, so it must be assigned
     * before plays is called.
     */
    private String token;

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Changes the connection and tells the app, as the system does. */
    private void connection(boolean connected) {
        // The shadow installs a Wi-Fi NetworkInfo whose detailed and coarse states both follow the
        // flag. The app reads it while handling the broadcast, so it has to be set before sending.
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Gives the app's receivers a chance to handle the broadcast before the caller goes on.
        Host.run(100);
    }

    @Test
    public void globalSettingsLoadAtLaunch() throws Exception {
        start(SplashActivity.class);
        // Settings are kept as a JSON string under KEY_SETTINGS and matched by substring, so a
        // change in key order or spacing in the stored text would stop these matches.
        waitFor("global settings", () -> prefs().getString("KEY_SETTINGS", "").contains("\"advert_wait_count\":3"));
        assertTrue(prefs().getString("KEY_SETTINGS", "").contains("\"dayToBlock\":7"));
    }

    @Test
    public void userDataSyncsAfterSignInAndSendsThePendingToken() throws Exception {
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").setClass(app, MyFirebaseMessagingService.class)
                .putExtra("token", "device-sync");
        // The token arrives while nobody is signed in, so it is only kept and refresh-token is
        // set. Later the test waits for that flag to turn false once sign-in lets the token go
        // out.
        Robolectric.buildService(MyFirebaseMessagingService.class, newToken).create().startCommand(0, 1);
        waitFor("token kept", () -> prefs().getBoolean("refresh-token", false));
        token = signUp();
        // Changed on another device.
        http("POST", "/api/user-settings", "streaming_quality=low&interested_news=NG", token);
        http("POST", "/api/subscribe-topic", "topic=movies&is_subscribe=1", token);

        start(MainActivity.class);
        waitFor("user data synced", () -> "low".equals(prefs().getString("KEY_QUALITY", null))
                && "NG".equals(prefs().getString("KEY_INTERESTED_NEWS", null))
                && prefs().getString("push-settings", "").contains("\"is_subscribed\":true,\"topic\":\"movies\""));
        waitFor("token sent", () -> !prefs().getBoolean("refresh-token", true));
        assertEquals("device-sync", prefs().getString("device-token", null));
    }

    @Test
    public void theLocationIsSentToTheServer() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location lekki = new Location(LocationManager.GPS_PROVIDER);
        lekki.setLatitude(6.4474);
        lekki.setLongitude(3.4722);
        lekki.setAccuracy(10);
        shadowOf(locations).simulateLocation(lekki);
        token = signUp();
        // The lazy [^{}]*? keeps the match inside the first object of the cinemas array, so this
        // checks which cinema leads the list before the app has reported any location.
        assertTrue(http("GET", "/api/cinemas/closest", null, token).matches("(?s).*\"cinemas\":\\[\\{[^{}]*?\"name\":\"Silverbird Accra Mall\".*"));

        start(MainActivity.class);
        // Passes once the leading cinema changes to the one near the simulated coordinates. That
        // proves the location reached the server; an exception from http counts as not yet.
        assertTrue("sent", Host.waitFor(() -> {
            try {
                return http("GET", "/api/cinemas/closest", null, token).matches("(?s).*\"cinemas\":\\[\\{[^{}]*?\"name\":\"Filmhouse Lekki\".*");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    private int plays(String track) throws Exception {
        // The name, then plays, must sit in the same JSON object, since no brace may be crossed.
        // For example, "name":"Lagos Morning","plays":4 gives 4.
        Matcher m = Pattern.compile("\"name\":\"" + track + "\"[^{}]*?\"plays\":(\\d+)").matcher(http("GET", "/api/album/1", null, token));
        assertTrue(m.find());
        return Integer.parseInt(m.group(1));
    }

    private long offlineLogs() {
        // Returns 0 before the file exists, -1 if the table cannot be read yet, otherwise the row
        // count. The waits compare with 1 and 0, so -1 keeps them polling.
        if (!app.getDatabasePath("ntertane-local.db").exists()) return 0;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("ntertane-local.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return android.database.DatabaseUtils.queryNumEntries(db, "track_logs");
        } catch (android.database.sqlite.SQLiteException e) {
            return -1; // not made yet
        }
    }

    @Test
    public void playsCountedOfflineAreSentWhenBackOnline() throws Exception {
        token = signUp();
        int before = plays("Lagos Morning");
        start(MainActivity.class);
        ListTracksActivity list = start(ListTracksActivity.class,
                new Intent(app, ListTracksActivity.class).putExtra("ARG_LIST_TYPE", ListTracksActivity.KEY_TOP_TEN));
        RecyclerView rows = list.findViewById(R.id.list);
        waitFor("top ten", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        MusicService music = Host.music();
        waitFor("playing", () -> music.getPlayingTrack() != null && music.isPlaying());
        assertEquals("Lagos Morning", music.getPlayingTrack().getName());

        // With the network down, the play is expected in the local track_logs table instead of
        // reaching the server.
        connection(false);
        waitFor("play logged offline", () -> offlineLogs() == 1);
        music.pauseAction();
        // Reconnecting must empty the table and raise the server's count by exactly one over the
        // value read before playing.
        connection(true);
        waitFor("logs sent", () -> offlineLogs() == 0);
        assertEquals(before + 1, plays("Lagos Morning"));
    }
}
