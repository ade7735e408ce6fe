/*
 * Supplies TuneService instances to Dagger through ApiModule.provideTuneService, fed a RestAdapter
 * resolved from its provider. The factory holds no state beyond its two constructor arguments, so
 * each get() calls the module afresh.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.TuneService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideTuneServiceFactory implements Factory<TuneService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideTuneServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Resolves the RestAdapter before calling the module, so a failure in that provider surfaces
   * here before any TuneService is built.
   */
  @Override public TuneService get() {
    return provideTuneService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideTuneServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideTuneServiceFactory(module, restAdapterProvider);
  }

  /**
   * Shared by get() and by direct callers; a null TuneService from the module throws a
   * NullPointerException with the message below instead of reaching the caller.
   */
  public static TuneService provideTuneService(ApiModule instance, RestAdapter restAdapter) {
    return Preconditions.checkNotNull(instance.provideTuneService(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
