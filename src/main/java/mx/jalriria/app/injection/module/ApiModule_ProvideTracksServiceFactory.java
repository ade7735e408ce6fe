/*
 * Supplies TracksService instances to Dagger by handing a RestAdapter from its provider to
 * ApiModule.provideTracksService. Only the module and provider are kept, so repeated get() calls
 * repeat both lookups and may yield distinct services.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.TracksService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideTracksServiceFactory implements Factory<TracksService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideTracksServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * The provider is read on every call, never stored, so a changed RestAdapter binding is picked
   * up without rebuilding this factory.
   */
  @Override public TracksService get() {
    return provideTracksService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideTracksServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideTracksServiceFactory(module, restAdapterProvider);
  }

  /**
   * Usable without a Provider when the RestAdapter is already resolved; a null TracksService from
   * the module becomes a NullPointerException with the message below.
   */
  public static TracksService provideTracksService(ApiModule instance, RestAdapter restAdapter) {
    return Preconditions.checkNotNull(instance.provideTracksService(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
