/*
 * Supplies MobiService instances to Dagger: provideTunezService on ApiModule returns that type, so
 * the factory name and its product differ. Each get() resolves a RestAdapter from its provider and
 * calls the module again, keeping nothing.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.MobiService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideTunezServiceFactory implements Factory<MobiService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideTunezServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * The RestAdapter comes from the provider on each call, and the module method decides how the
   * MobiService is built from it.
   */
  @Override public MobiService get() {
    return provideTunezService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideTunezServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideTunezServiceFactory(module, restAdapterProvider);
  }

  /**
   * Callers holding a RestAdapter can skip the provider; a null MobiService from the module is
   * rejected with a NullPointerException carrying the message below.
   */
  public static MobiService provideTunezService(ApiModule instance, RestAdapter restAdapter) {
    return Preconditions.checkNotNull(instance.provideTunezService(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
