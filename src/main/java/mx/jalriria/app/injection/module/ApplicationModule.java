/*
 * Dagger module that exposes the Application as the ApplicationContext Context. It builds one
 * JalririaPlayer and one main-thread Handler per component.
 */
package mx.jalriria.app.injection.module;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import dagger.Provides;

import javax.inject.Singleton;

import mx.jalriria.app.injection.qualitiers.ApplicationContext;
import mx.jalriria.app.media.JalririaPlayer;

@dagger.Module
public class ApplicationModule {
  private final Application mApplication;

  public ApplicationModule(Application application) {
    mApplication = application;
  }

  /**
   * The qualifier separates this Context from other Context bindings, so the application is
   * injected only where ApplicationContext is asked for.
   */
  @Provides @ApplicationContext
  Context provideContext() {
    return mApplication;
  }

  /**
   * Singleton scope means one player per component, built from the application Context instead of
   * an activity.
   */
  @Provides @Singleton
  JalririaPlayer provideJalririaPlayer(@ApplicationContext Context context) {
    return new JalririaPlayer(context);
  }

  @Provides @Singleton
  Handler provideMainThreadHandler() {
    // A Handler on the main Looper runs posted work on the UI thread no matter which thread posts
    // it.
    return new Handler(Looper.getMainLooper());
  }
}
