/*
 * Supplies AlbumService by taking a RestAdapter from its provider and handing it to
 * ApiModule.provideAlbumService, with a null check on the result.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.AlbumService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideAlbumServiceFactory implements Factory<AlbumService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideAlbumServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public AlbumService get() {
    // Each call resolves the adapter afresh and builds a new proxy; reuse under @Singleton has to
    // come from whatever holds this factory.
    return provideAlbumService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideAlbumServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideAlbumServiceFactory(module, restAdapterProvider);
  }

  /**
   * Static entry point for callers that already have an adapter; a null from the module becomes a
   * NullPointerException carrying this message.
   */
  public static AlbumService provideAlbumService(ApiModule module, RestAdapter adapter) {
    return Preconditions.checkNotNull(
        module.provideAlbumService(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
