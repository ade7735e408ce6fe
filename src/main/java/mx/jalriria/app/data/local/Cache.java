/*
 * Lazily loads a CSS asset into a static string that every Cache object shares, reading it on a
 * background thread so callers never block. The most recently constructed Cache is kept as a
 * static instance for getInstance, which returns null until a Cache has been created.
 */
package mx.jalriria.app.data.local;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Cache {

    private static String css;
    private static Cache instance;
    Context context;

    public Cache(Context context) {
        this.context = context;
        instance = this;
    }

    /**
     * Returns whatever is loaded so far: until the background read ends this is null, and each
     * call made while it is null starts another read.
     */
    public String getCss() {
        if (css == null) {
            init();
        }
        return css;
    }

    public static Cache getInstance() {
        return instance;
    }

    private void init() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(context.getAssets().open("css/foundation.min.css")));
                    // Only the first line of the asset is kept; read errors are swallowed and
                    // leave css unchanged.
                    css = reader.readLine();
                } catch (IOException ignored) {
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }).start();
    }
}
