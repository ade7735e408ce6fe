package stubs.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.support.v4.content.FileProvider;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;
import androidx.work.impl.constraints.trackers.Trackers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import mx.jalriria.app.media.MusicService;
import stubs.server.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's side of a run under Robolectric, not app code: it starts the local replacement of the
 * app's servers and points the app at it, runs the main looper while the app's background threads
 * answer, runs the app's service as the system would, and saves a picture of a screen.
 */
public final class Host {

    private static LocalServer server;
    private static ServiceController<MusicService> music;
    private static int startId;

    private Host() {
    }

    /**
     * Starts the local server once. The app's endpoints take it through {@code jalriria.server}; the
     * fixed outside addresses in the code and data reach it as their HTTP proxy.
     */
    public static synchronized LocalServer server() {
        if (server == null) {
            server = LocalServer.start(0);
            System.setProperty("jalriria.server", server.url());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        return server;
    }

    /**
     * Readies a new application as a device would before the app's code runs: the local server, an
     * online (validated) network, and the content provider of the manifest (WorkManager's), which
     * Robolectric does not create. The WorkManager of an earlier application in this JVM, its
     * constraint trackers, and FileProvider's folders are dropped first.
     */
    public static void boot() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity =
                (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Trackers.setInstance(null);
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            // FileProvider keeps each authority's folders for the process; each application here has new ones.
            java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        stopMusic();
        music();
    }

    /** The app's MusicService, created on demand; binding to it hands out its binder. */
    public static MusicService music() {
        if (music == null) {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(app, MusicService.class);
            music = Robolectric.buildService(MusicService.class, intent).create();
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, MusicService.class), music.get().onBind(intent));
        }
        return music.get();
    }

    /** Hands the service the intents the app started or stopped it with, as the system would. */
    private static void deliverServiceIntents() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            music();
            music.withIntent(intent).startCommand(0, ++startId);
        }
        while (shadowOf(app).getNextStoppedService() != null) {
            if (music != null) {
                stopMusic();
                music();
            }
        }
    }

    /** Destroys the service as the system would; one that an earlier run left half-closed is dropped. */
    private static void stopMusic() {
        ServiceController<MusicService> previous = music;
        music = null;
        if (previous != null) {
            try {
                previous.destroy();
            } catch (RuntimeException alreadyClosed) {
                // closed with an earlier application
            }
        }
    }

    /** Runs the main looper, its clock going with real time, until done holds or time is out. */
    public static boolean waitFor(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            deliverServiceIntents();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs the main looper for a while. */
    public static void run(long ms) {
        waitFor(() -> false, ms);
    }

    /**
     * Draws the activity's window into a PNG file under dir. It is drawn once before, and the clock
     * runs on, so that fades that start at a first draw (Fresco's) have ended.
     */
    public static File picture(Activity activity, File dir, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        run(500);
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
