package mx.jalriria.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.events.works.SendStaticsWorker;

import timber.log.Timber;

/**
 * Connection state for playback and play counting. While registered, it watches connectivity and,
 * when the device comes back online with a user logged in, hands the plays counted offline to
 * SendStaticsWorker for upload.
 */
public class NetworkStatus {

    /**
     * Lowest WifiManager signal level, out of GOOD_SIGNAL_LEVELS, that counts as good.
     */
    private static final int GOOD_SIGNAL_LEVEL = 3;
    private static final int GOOD_SIGNAL_LEVELS = 5;

    private final Context context;
    private final AuthDataStore authDataStore;
    private boolean connected;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean nowConnected = isInternetConnected();
            if (nowConnected && !connected) {
                onReconnected();
            }
            connected = nowConnected;
        }
    };

    public NetworkStatus(Context context, AuthDataStore authDataStore) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.authDataStore = authDataStore;
    }

    public boolean isInternetConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * True on a connected Wi-Fi network with a signal of at least GOOD_SIGNAL_LEVEL.
     */
    public boolean isOnGoodWIFIConnection() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_WIFI) {
            return false;
        }
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifi != null ? wifi.getConnectionInfo() : null;
        if (wifiInfo == null) return false;
        return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), GOOD_SIGNAL_LEVELS) >= GOOD_SIGNAL_LEVEL;
    }

    /**
     * Starts watching connectivity; a second call does nothing until unregister.
     */
    public void register() {
        if (registered) return;
        connected = isInternetConnected();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            // System broadcasts still reach a receiver that other apps cannot send to.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    public void unregister() {
        if (!registered) return;
        context.unregisterReceiver(receiver);
        registered = false;
    }

    private void onReconnected() {
        Timber.d("Network back");
        if (authDataStore.isLogin()) {
            WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(SendStaticsWorker.class).build());
        }
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }
}
