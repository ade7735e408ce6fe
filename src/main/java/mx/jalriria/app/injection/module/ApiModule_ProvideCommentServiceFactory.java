/*
 * Supplies CommentService by taking a RestAdapter from its provider and passing it to
 * ApiModule.provideCommentService, with a null check on what comes back.
 */
package mx.jalriria.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.CommentService;

import retrofit.RestAdapter;

public final class ApiModule_ProvideCommentServiceFactory implements Factory<CommentService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideCommentServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CommentService get() {
    // The adapter is resolved on every call and the module creates a new proxy each time; keeping
    // one shared instance is up to whatever wraps this factory.
    return provideCommentService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideCommentServiceFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideCommentServiceFactory(module, restAdapterProvider);
  }

  /**
   * Static, so callers holding an adapter can bypass the factory. A null from the module raises
   * NullPointerException with this message.
   */
  public static CommentService provideCommentService(ApiModule module, RestAdapter adapter) {
    return Preconditions.checkNotNull(
        module.provideCommentService(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
