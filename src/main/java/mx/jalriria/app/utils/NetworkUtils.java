/*
 * Static connectivity check that asks the system ConnectivityManager on each call.
 */
package mx.jalriria.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the active network is connected or connecting.
     */
    public static boolean isAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that is still connecting counts, so true does not mean requests will work yet;
        // with no active network the result is false.
        return info != null && info.isConnectedOrConnecting();
    }
}
