/*
 * Dagger factory that asks ActivityModule.provideLocationManager for the location service, using
 * whatever Context its provider returns, and guards against a null result.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLocationManagerFactory
    implements Factory<LocationManager> {
  private final ActivityModule module;
  private final Provider<Context> activityProvider;

  public ActivityModule_ProvideLocationManagerFactory(ActivityModule module,
      Provider<Context> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationManager get() {
    // The module declares this parameter @ApplicationContext, so the component must wire the
    // stored provider to the application context binding, whatever the field is called.
    LocationManager result =
        module.provideLocationManager(activityProvider.get());
    if (result == null) {
      // Thrown if getSystemService returned null, so consumers such as JalririaLocation never
      // receive a null LocationManager.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static ActivityModule_ProvideLocationManagerFactory create(
      ActivityModule module, Provider<Context> activityProvider) {
    return new ActivityModule_ProvideLocationManagerFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityModule#provideLocationManager(Context)}. */
  public static LocationManager provideLocationManager(ActivityModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLocationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
