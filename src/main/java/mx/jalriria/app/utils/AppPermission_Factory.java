/*
 * Dagger factory for AppPermission that holds one provider per constructor argument. get() pulls a
 * value from each provider in constructor order and builds a new instance. create wraps the
 * providers. newInstance bypasses them and takes ready values. The Context supplied must be an
 * Activity, because AppPermission casts it when requesting permissions.
 */
package mx.jalriria.app.utils;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.features.base.DialogBuilder;

public final class AppPermission_Factory implements Factory<AppPermission> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<JalririaLocation> jalririaLocationProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  public AppPermission_Factory(
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<JalririaLocation> jalririaLocationProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<DialogBuilder> dialogBuilderProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.jalririaLocationProvider = jalririaLocationProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
  }

  @Override
  public AppPermission get() {
    // The order must match AppPermission's constructor: context, location manager,
    // JalririaLocation, auth store, dialog builder.
    return new AppPermission(
        contextProvider.get(),
        locationManagerProvider.get(),
        jalririaLocationProvider.get(),
        authDataStoreProvider.get(),
        dialogBuilderProvider.get());
  }

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public static AppPermission_Factory create(
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<JalririaLocation> jalririaLocationProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<DialogBuilder> dialogBuilderProvider) {
    return new AppPermission_Factory(
        contextProvider,
        locationManagerProvider,
        jalririaLocationProvider,
        authDataStoreProvider,
        dialogBuilderProvider);
  }

  /**
   * Builds from values given directly, with no scoping applied.
   */
  public static AppPermission newInstance(
      Context context,
      LocationManager locationManager,
      JalririaLocation jalririaLocation,
      AuthDataStore authDataStore,
      DialogBuilder dialogBuilder) {
    return new AppPermission(context, locationManager, jalririaLocation, authDataStore, dialogBuilder);
  }
}
