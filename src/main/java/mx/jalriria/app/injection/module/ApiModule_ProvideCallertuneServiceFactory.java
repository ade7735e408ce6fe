/*
 * Supplies CallertuneService by calling ApiModule.provideCallertuneService and rejecting a null
 * result.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.jalriria.app.data.remote.services.CallertuneService;

/**
 * There are no provider fields, because the module method builds its own adapter and needs nothing
 * from the graph.
 */
public final class ApiModule_ProvideCallertuneServiceFactory implements Factory<CallertuneService> {
  private final ApiModule module;

  public ApiModule_ProvideCallertuneServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CallertuneService get() {
    // Each call builds a fresh adapter and service proxy, since nothing is stored here.
    return provideCallertuneService(module);
  }

  public static ApiModule_ProvideCallertuneServiceFactory create(ApiModule module) {
    return new ApiModule_ProvideCallertuneServiceFactory(module);
  }

  public static CallertuneService provideCallertuneService(ApiModule module) {
    return Preconditions.checkNotNull(
        module.provideCallertuneService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
