/*
 * Supplies AdvertService by taking a RestAdapter from its provider and passing it to
 * ApiModule.provideAdvertService, rejecting a null result.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.AdvertService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideAdvertServiceFactory implements Factory<AdvertService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideAdvertServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public AdvertService get() {
    // Nothing is cached here: each get resolves the adapter and calls the module again, so a
    // single shared service depends on whatever wraps this factory.
    return provideAdvertService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideAdvertServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideAdvertServiceFactory(module, restAdapterProvider);
  }

  /**
   * Static, so a caller already holding an adapter can skip the factory. checkNotNull throws
   * NullPointerException with this message on null.
   */
  public static AdvertService provideAdvertService(ApiModule module, RestAdapter adapter) {
    return Preconditions.checkNotNull(
        module.provideAdvertService(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
