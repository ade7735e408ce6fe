/*
 * Supplies GenreService by passing the RestAdapter from its provider to
 * ApiModule.provideGenreService and rejecting a null result.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.GenreService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideGenreServiceFactory implements Factory<GenreService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideGenreServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public GenreService get() {
    // Nothing is cached: each call resolves the adapter and asks the module for a new proxy, so
    // reuse depends on whatever wraps this factory.
    return provideGenreService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideGenreServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideGenreServiceFactory(module, restAdapterProvider);
  }

  /**
   * Static, for callers that already hold an adapter. A null service makes checkNotNull throw
   * NullPointerException with this message.
   */
  public static GenreService provideGenreService(ApiModule module, RestAdapter adapter) {
    return Preconditions.checkNotNull(
        module.provideGenreService(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
