/*
 * Supplies UserService instances to Dagger by handing a RestAdapter from its provider to
 * ApiModule.provideUserService. Nothing is cached here, so two get() calls mean two provider
 * lookups and two module calls.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.UserService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideUserServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Resolves the RestAdapter first, then routes through the static helper so the null check lives
   * in one place.
   */
  @Override public UserService get() {
    return provideUserService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideUserServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideUserServiceFactory(module, restAdapterProvider);
  }

  /**
   * Open to callers that already have a RestAdapter; a null UserService from the module throws a
   * NullPointerException with the message below rather than being injected.
   */
  public static UserService provideUserService(ApiModule instance, RestAdapter restAdapter) {
    return Preconditions.checkNotNull(instance.provideUserService(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
