/*
 * requestPermission finds the missing location and storage permissions and asks for them with
 * request code 10, either directly or after an explanatory dialog. When nothing is missing and the
 * user is logged in, it hands over to JalririaLocation. The activity's permission result must be
 * passed to onPermissionResult. When all is granted and GPS is on, that calls requestPermission
 * again, which then finds everything granted and fetches the location. The injected Context must
 * be an Activity, because it is cast to one for the permission calls.
 */
package mx.jalriria.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.injection.qualitiers.PerActivity;

/**
 * Asks for location and storage permissions. Once all are granted, it hands off to
 * JalririaLocation for the GPS check and the location fetch.
 */
@PerActivity
public class AppPermission {
  private final Context context;
  private final LocationManager locationManager;
  private final JalririaLocation jalririaLocation;
  private final AuthDataStore authDataStore;
  private final DialogBuilder dialogBuilder;

  @Inject
  public AppPermission(Context context,
                       LocationManager locationManager,
                       JalririaLocation jalririaLocation,
                       AuthDataStore authDataStore,
                       DialogBuilder dialogBuilder) {
    this.context = context;
    this.locationManager = locationManager;
    this.jalririaLocation = jalririaLocation;
    this.authDataStore = authDataStore;
    this.dialogBuilder = dialogBuilder;
  }

  public void requestPermission() {
    List<String> permissionRationale = new ArrayList<>();
    List<String> permissionsNeeded = new ArrayList<>();

    // addPermission returns false only for a missing permission for which the system reports that
    // no rationale should be shown. Only then is its label queued for the message.
    if (!addPermission(permissionsNeeded, Manifest.permission.ACCESS_FINE_LOCATION))
      permissionRationale.add("GPS");

    if (!addPermission(permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE))
      permissionRationale.add("Storage");

    // The dialog appears only when at least one missing permission produced a label. Otherwise the
    // system request is made at once.
    if (permissionsNeeded.size() > 0) {
      if (permissionRationale.size() > 0) {
        // Labels are joined with commas. With both queued the text is "You need to grant access to
        // GPS, Storage".
        String message = "You need to grant access to " + permissionRationale.get(0);
        for (int i = 1; i < permissionRationale.size(); i++) {
          message = message + ", " + permissionRationale.get(i);
        }
        dialogBuilder.showMessageDialog(message, (dialog, which) -> {
          // Here the request happens only inside the dialog's button callback, after the user
          // acknowledges the message.
          ActivityCompat.requestPermissions((Activity) context, permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
              10);
        });
      } else {
        ActivityCompat.requestPermissions((Activity) context, permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
            10);
      }
    } else {
      // With everything granted, a user who is not logged in gets neither the GPS alert nor the
      // location fetch.
      if (authDataStore.isLogin()) {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
          jalririaLocation.showGPSAlert();
        } else {
          jalririaLocation.getLastKnownLocation();
        }
      }
    }
  }

  /**
   * Adds the permission to the list whenever it is not granted. Returns true when it is already
   * granted, or when it is missing but the system says a rationale should be shown.
   */
  private boolean addPermission(List<String> permissionsList, String permission) {
    if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
      permissionsList.add(permission);
      if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission))
        return false;
    }
    return true;
  }

  public void onPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults){
    Map<String, Integer> perms = new HashMap<>();
    // The location and storage permissions default to granted, so one that is missing from the
    // result arrays counts as granted. Only an explicit denial shows the toast.
    perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
    perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
    perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

    // The two arrays are read pairwise by index, so a result overwrites the granted default for
    // the same permission.
    for (int i = 0; i < permissions.length; i++)
      perms.put(permissions[i], grantResults[i]);

    // COARSE_LOCATION is required here although requestPermission never asks for it. Because it
    // defaults to granted, only a result entry for it can fail this check.
    if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        && perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      // When GPS is on, requestPermission runs again. It now finds nothing missing and goes to the
      // location fetch for a logged-in user.
      if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
          jalririaLocation.showGPSAlert();
        else
          requestPermission();
    } else {
        Toast.makeText(context, R.string.msg_permission_denied, Toast.LENGTH_SHORT).show();
    }
  }
}
