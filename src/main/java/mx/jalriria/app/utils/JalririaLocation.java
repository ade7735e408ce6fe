/*
 * Keeps the device's position in SharedPreferences and reports it to the server.
 * getLastKnownLocation checks location permission, picks the most accurate cached fix among
 * enabled providers and passes it to saveLocation. It then registers mLocationListener for GPS
 * updates, which go through the same saveLocation path. showGPSAlert sends the user to the system
 * location settings with REQUEST_CODE; the host activity has to forward its result to
 * onActivityResult, which retries the read if GPS was turned on. The context given to the
 * constructor is cast to Activity for the dialog and permission calls, so it must be one.
 */
package mx.jalriria.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.callbacks.SimpleLocationListener;

public class JalririaLocation {

    /**
     * Request code for the settings screen; onActivityResult reacts only to this value.
     */
    public static final int REQUEST_CODE = 1000;
    private static final String TAG = "JalririaLocation";

    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 100; // 100 meters

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 30; // 30 minutes

    private LocationManager mLocationManager;
    private final SharedPreferences preferences;
    private final UserService userService;
    private Context sender;

    // Reused on every request, so a repeated call replaces the registration instead of adding one.
    private final SimpleLocationListener mLocationListener = new SimpleLocationListener() {
        @Override
        public void onLocationChanged(Location mLocation) {
            Log.i(TAG, "onLocationChanged: " + mLocation.toString());
            saveLocation(mLocation);
        }
    };

    public JalririaLocation(Context ctx, SharedPreferences preferences, LocationManager locationManager, UserService userService) {
        this.sender = ctx;
        this.preferences = preferences;
        this.userService = userService;
        mLocationManager = locationManager;
    }

    public void showGPSAlert() {
        new AlertDialog.Builder(sender)
                .setMessage(R.string.msg_gps_alert)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // On here show settings
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    ((Activity) sender).startActivityForResult(intent, REQUEST_CODE);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel())
                .create()
                .show();
    }

    /**
     * When neither permission is held it only asks for them and returns, so the caller has to call
     * again after they are granted.
     */
    public void getLastKnownLocation() {

        if (ActivityCompat.checkSelfPermission(sender, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(sender, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions((Activity) sender, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, 10);
            return;
        }

        Location location = null;

        // The true argument limits the query to enabled providers.
        final List<String> providers = mLocationManager.getProviders(true);
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // getAccuracy is a radius in meters, so the smaller value wins: a 30 m network fix
            // loses to a 10 m GPS fix.
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                location = l;
            }
        }
        // location stays null when no provider has a cached fix; saveLocation then does nothing,
        // but GPS updates are still requested below.
        saveLocation(location);

        if (mLocationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES,
                    mLocationListener);
        }

    }

    /**
     * Writes the coordinates under "lat" and "lng", and sends them to the server only when
     * NetworkUtils reports a connection; otherwise only the local copy is updated.
     */
    private void saveLocation(Location location) {
        if (location != null) {
            // update preferences
            SharedPreferences.Editor edit = preferences.edit();
            putDouble(edit, "lat", location.getLatitude());
            putDouble(edit, "lng", location.getLongitude());
            edit.apply();

            // send to the server
            if (NetworkUtils.isAvailable(sender)) {
                userService.sendLocation(location.getLatitude(), location.getLongitude(), new SimpleCallback<>());
            }
        }
    }

    public void onActivityResult(int requestCode) {
        if (requestCode == REQUEST_CODE) {
            // GPS may still be off after returning from the settings screen
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getLastKnownLocation();
            } else {
                Toast.makeText(sender, R.string.msg_gps_disable_message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns 0 until a location has been saved.
     */
    public double getLatitude() {
        return getDouble(preferences, "lat", 0d);
    }

    public double getLongitude() {
        return getDouble(preferences, "lng", 0d);
    }


    /**
     * SharedPreferences has no double type, so the value is stored as its 64-bit pattern in a
     * long, keeping the full precision that a float would lose.
     */
    SharedPreferences.Editor putDouble(final SharedPreferences.Editor edit, final String key, final double value) {
        return edit.putLong(key, Double.doubleToRawLongBits(value));
    }

    /**
     * The default is turned into bits as well, so a missing key gives back defaultValue unchanged.
     */
    public double getDouble(final SharedPreferences prefs, final String key, final double defaultValue) {
        return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToLongBits(defaultValue)));
    }

}
