/*
 * Dagger factory that assembles a JalririaLocation by drawing a context, SharedPreferences,
 * LocationManager and UserService from four providers and handing them to
 * ActivityModule.provideJalririaLocation. The providers are stored at construction and read on
 * every get, so each call sees the current bindings. The static provideJalririaLocation gives the
 * same result for callers that already hold the values.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.JalririaLocation;

public final class ActivityModule_ProvideJalririaLocationFactory
    implements Factory<JalririaLocation> {
  private final ActivityModule module;
  private final Provider<Context> activityProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<UserService> userServiceProvider;

  public ActivityModule_ProvideJalririaLocationFactory(ActivityModule module,
      Provider<Context> activityProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public JalririaLocation get() {
    // Arguments follow the order provideJalririaLocation declares: activity context, preferences,
    // location manager, user service. The order in the constructor and in create must stay the
    // same.
    JalririaLocation result =
        module.provideJalririaLocation(activityProvider.get(), preferencesProvider.get(), locationManagerProvider.get(), userServiceProvider.get());
    // With the module as shown this never throws, because provideJalririaLocation returns a newly
    // constructed object.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static ActivityModule_ProvideJalririaLocationFactory create(ActivityModule module,
      Provider<Context> activityProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserService> userServiceProvider) {
    // Every argument has a distinct type, so the compiler rejects a reordered call here.
    return new ActivityModule_ProvideJalririaLocationFactory(module, activityProvider, preferencesProvider, locationManagerProvider, userServiceProvider);
  }

  /** Proxies {@link ActivityModule#provideJalririaLocation(Context, SharedPreferences, LocationManager, UserService)}. */
  public static JalririaLocation provideJalririaLocation(
      ActivityModule instance, Context context,
      SharedPreferences preferences, LocationManager locationManager,
      UserService userService) {
    // checkNotNull throws NullPointerException with the shared message if the module ever returns
    // null, matching what get does.
    return Preconditions.checkNotNull(
        instance.provideJalririaLocation(context, preferences, locationManager, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
