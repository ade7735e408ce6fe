/*
 * Supplies ArtistService by pulling a RestAdapter from its provider and passing it to
 * ApiModule.provideArtistService, refusing a null result.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.ArtistService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideArtistServiceFactory implements Factory<ArtistService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideArtistServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ArtistService get() {
    // get keeps no instance of its own, so each call resolves the adapter and asks the module for
    // a new service; sharing one is left to whatever wraps the factory.
    return provideArtistService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideArtistServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideArtistServiceFactory(module, restAdapterProvider);
  }

  /**
   * Usable without a factory instance. checkNotNull turns a null service into a
   * NullPointerException with the message shown.
   */
  public static ArtistService provideArtistService(ApiModule module, RestAdapter adapter) {
    return Preconditions.checkNotNull(
        module.provideArtistService(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
