/*
 * Supplies PlaylistService instances to Dagger by passing a RestAdapter, pulled from its provider,
 * to ApiModule.providePlaylistService. The factory caches nothing, so every get() asks the
 * provider and the module again.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.PlaylistService;

import retrofit.RestAdapter;

public final class ApiModule_ProvidePlaylistServiceFactory implements Factory<PlaylistService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidePlaylistServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Resolves the RestAdapter first, then hands it to the static helper below so both entry points
   * share one null check.
   */
  @Override public PlaylistService get() {
    return providePlaylistService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvidePlaylistServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvidePlaylistServiceFactory(module, restAdapterProvider);
  }

  /**
   * Callers that already hold a RestAdapter can use this directly. A null result from the module
   * is never returned: it throws a NullPointerException carrying the message below.
   */
  public static PlaylistService providePlaylistService(ApiModule instance, RestAdapter restAdapter) {
    return Preconditions.checkNotNull(instance.providePlaylistService(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
