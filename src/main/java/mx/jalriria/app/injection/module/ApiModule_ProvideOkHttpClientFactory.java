/*
 * Builds the OkHttpClient by resolving a Context and both interceptors from their providers and
 * passing them to ApiModule.provideOkHttpClient. The module method sets up the disk cache and
 * socket factory, adds the interceptors, and returns the client, which is then checked for null.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.injection.interceptors.CacheInterceptor;
import mx.jalriria.app.injection.interceptors.OauthInterceptor;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;
  private final Provider<Context> appProvider;
  private final Provider<OauthInterceptor> oauthInterceptorProvider;
  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Context> appProvider, Provider<OauthInterceptor> oauthInterceptorProvider, Provider<CacheInterceptor> cacheInterceptorProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.oauthInterceptorProvider = oauthInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are resolved left to right before the module call. Each get builds a new
    // client with its own Cache over the same directory, unless whatever wraps this factory keeps
    // the first result.
    return provideOkHttpClient(module, appProvider.get(), oauthInterceptorProvider.get(), cacheInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module, Provider<Context> appProvider, Provider<OauthInterceptor> oauthInterceptorProvider, Provider<CacheInterceptor> cacheInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, appProvider, oauthInterceptorProvider, cacheInterceptorProvider);
  }

  /**
   * Static, so callers with all three values at hand can skip the factory. A null client makes
   * checkNotNull throw NullPointerException with this message.
   */
  public static OkHttpClient provideOkHttpClient(ApiModule module, Context context, OauthInterceptor oauthInterceptor, CacheInterceptor cacheInterceptor) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(context, oauthInterceptor, cacheInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
