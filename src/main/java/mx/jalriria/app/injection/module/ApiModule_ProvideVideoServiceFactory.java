/*
 * Supplies VideoService instances to Dagger by passing a RestAdapter from its provider to
 * ApiModule.provideVideoService. The factory keeps only its constructor arguments, so each get()
 * calls the provider and the module again.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.VideoService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideVideoServiceFactory implements Factory<VideoService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideVideoServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Reads the provider on every call instead of holding a RestAdapter, leaving any reuse of that
   * adapter to its own binding.
   */
  @Override public VideoService get() {
    return provideVideoService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideVideoServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideVideoServiceFactory(module, restAdapterProvider);
  }

  /**
   * Direct entry for callers with a resolved RestAdapter; a null VideoService from the module
   * becomes a NullPointerException with the message below.
   */
  public static VideoService provideVideoService(ApiModule instance, RestAdapter restAdapter) {
    return Preconditions.checkNotNull(instance.provideVideoService(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
