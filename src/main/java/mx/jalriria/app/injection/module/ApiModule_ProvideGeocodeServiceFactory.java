/*
 * Supplies GeocodeService by calling ApiModule.provideGeocodeService and failing on a null result.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.jalriria.app.data.remote.services.GeocodeService;

/**
 * The module method builds its own adapter and takes no arguments, so only the module is held.
 */
public final class ApiModule_ProvideGeocodeServiceFactory implements Factory<GeocodeService> {
  private final ApiModule module;

  public ApiModule_ProvideGeocodeServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public GeocodeService get() {
    // Each call builds a new adapter and proxy, because no instance is kept here.
    return provideGeocodeService(module);
  }

  public static ApiModule_ProvideGeocodeServiceFactory create(ApiModule module) {
    return new ApiModule_ProvideGeocodeServiceFactory(module);
  }

  public static GeocodeService provideGeocodeService(ApiModule module) {
    return Preconditions.checkNotNull(
        module.provideGeocodeService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
