package stubs.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's side of a run under Robolectric, not app code: it starts the local replacement of the
 * app's servers and points the app at it, runs the main looper while the app's background threads
 * answer, and saves a picture of a screen.
 */
public final class Host {

    private static LocalServer server;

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

    /** Runs the main looper, its clock going with real time, until done holds or time is out. */
    public static boolean waitFor(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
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

    /** Draws the activity's window into a PNG file under dir. */
    public static File picture(Activity activity, File dir, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
