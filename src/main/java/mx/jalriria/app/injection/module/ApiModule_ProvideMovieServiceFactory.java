/*
 * Supplies MovieService by passing the RestAdapter from its provider to
 * ApiModule.provideMovieService and rejecting a null result.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.MovieService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideMovieServiceFactory implements Factory<MovieService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideMovieServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public MovieService get() {
    // The adapter is resolved on each call and a new proxy is built; keeping a single service is
    // left to whatever wraps this factory.
    return provideMovieService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideMovieServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideMovieServiceFactory(module, restAdapterProvider);
  }

  /**
   * Usable without a factory instance. checkNotNull converts a null into a NullPointerException
   * carrying this message.
   */
  public static MovieService provideMovieService(ApiModule module, RestAdapter adapter) {
    return Preconditions.checkNotNull(
        module.provideMovieService(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
