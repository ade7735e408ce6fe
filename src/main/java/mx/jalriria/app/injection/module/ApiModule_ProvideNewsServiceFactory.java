/*
 * Supplies NewsService by handing the RestAdapter from its provider to
 * ApiModule.provideNewsService and refusing a null result.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.NewsService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideNewsServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public NewsService get() {
    // Nothing is stored, so every get resolves the adapter and creates another proxy; sharing one
    // instance depends on whatever wraps the factory.
    return provideNewsService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideNewsServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideNewsServiceFactory(module, restAdapterProvider);
  }

  /**
   * Static, for callers that already have an adapter. A null from the module becomes a
   * NullPointerException with this text.
   */
  public static NewsService provideNewsService(ApiModule module, RestAdapter adapter) {
    return Preconditions.checkNotNull(
        module.provideNewsService(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
