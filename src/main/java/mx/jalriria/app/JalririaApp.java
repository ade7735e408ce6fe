/*
 * Application subclass that builds the app-wide Dagger graph first and then starts Timber, Fresco,
 * Fabric with Answers, the Facebook SDK and two helper utilities. Screens reach the graph by
 * calling get(context) and then getComponent().
 */
package mx.jalriria.app;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;

import io.fabric.sdk.android.Fabric;

import mx.jalriria.app.injection.component.ApplicationComponent;
import mx.jalriria.app.injection.component.DaggerApplicationComponent;
import mx.jalriria.app.injection.module.ApplicationModule;
import mx.jalriria.app.utils.Foreground;
import mx.jalriria.app.utils.Utils;

import timber.log.Timber;

public class JalririaApp extends Application {
  private ApplicationComponent mComponent;

  /**
   * Works only while the manifest names this class as the application; otherwise the cast throws
   * ClassCastException.
   */
  public static JalririaApp get(Context context) {
    return (JalririaApp) context.getApplicationContext();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Built first, so getComponent returns the graph once onCreate has run.
    mComponent = DaggerApplicationComponent.builder()
        .applicationModule(new ApplicationModule(this))
        .build();
    Timber.plant(new Timber.DebugTree());
    Fresco.initialize(this);
    Fabric.with(this, new Answers());
    FacebookSdk.sdkInitialize(this);
    Utils.setContext(this);
    Foreground.init(this);
  }

  public ApplicationComponent getComponent() {
    return mComponent;
  }
}
