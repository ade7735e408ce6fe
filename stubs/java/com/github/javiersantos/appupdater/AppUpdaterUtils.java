// Stand-in for AppUpdater's AppUpdaterUtils (not served): the store is not asked; start() answers
// on the main thread that the installed version is the latest, with the app's Google Play page.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import java.net.MalformedURLException;
import java.net.URL;

public class AppUpdaterUtils {
  private final Context context;
  private UpdateListener listener;

  public AppUpdaterUtils(Context context) {
    this.context = context;
  }

  public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
    // The argument is ignored, unlike the library, which looks the version up in the source it
    // names.
    return this;
  }

  public AppUpdaterUtils withListener(UpdateListener listener) {
    this.listener = listener;
    return this;
  }

  public void start() {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        if (listener == null) return;
        try {
          String packageName = context.getPackageName();
          String installed = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
          URL page = new URL("https://play.google.com/store/apps/details?id=" + packageName);
          listener.onSuccess(new Update(installed, page), false);
        } catch (PackageManager.NameNotFoundException | MalformedURLException e) {
          // This is the stub's only error value, so a missing package or a malformed URL is
          // reported as it.
          listener.onFailed(AppUpdaterError.NETWORK_NOT_AVAILABLE);
        }
      }
    });
  }

  public interface UpdateListener {
    void onSuccess(Update update, Boolean isUpdateAvailable);

    void onFailed(AppUpdaterError error);
  }
}
