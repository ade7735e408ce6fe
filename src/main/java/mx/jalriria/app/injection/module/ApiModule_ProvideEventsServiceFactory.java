/*
 * Supplies EventsService by handing the RestAdapter from its provider to
 * ApiModule.provideEventsService and refusing a null result.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.EventsService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideEventsServiceFactory implements Factory<EventsService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideEventsServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public EventsService get() {
    // No instance is stored, so every get resolves the adapter and builds another proxy;
    // single-instance behaviour must come from whatever wraps the factory.
    return provideEventsService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideEventsServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideEventsServiceFactory(module, restAdapterProvider);
  }

  /**
   * Callable without a factory when the adapter is already at hand. checkNotNull turns a null into
   * a NullPointerException with this text.
   */
  public static EventsService provideEventsService(ApiModule module, RestAdapter adapter) {
    return Preconditions.checkNotNull(
        module.provideEventsService(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
