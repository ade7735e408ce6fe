/*
 * Produces the @NtertaneServer RestAdapter by resolving the OkHttpClient and Gson providers and
 * passing them to ApiModule.provideNtertaneAdapter, with a null check on the result.
 */
package mx.jalriria.app.injection.module;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiModule_ProvideNtertaneAdapterFactory implements Factory<RestAdapter> {
  private final ApiModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideNtertaneAdapterFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RestAdapter get() {
    // Client and Gson are fetched on every call, in that order. This adapter shares them with the
    // Mobi adapter only when both factories receive providers that return the same instances.
    return provideNtertaneAdapter(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideNtertaneAdapterFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideNtertaneAdapterFactory(module, okHttpClientProvider, gsonProvider);
  }

  /**
   * Static, so a caller already holding a client and a Gson can bypass the factory. A null adapter
   * makes checkNotNull throw NullPointerException with this message.
   */
  public static RestAdapter provideNtertaneAdapter(ApiModule module, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        module.provideNtertaneAdapter(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
