/*
 * Dagger factory for CacheInterceptor: get asks the Context provider for a fresh value on every
 * call and builds a new interceptor, create wraps a provider, and newInstance builds one from a
 * Context already in hand.
 */
package mx.jalriria.app.injection.interceptors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheInterceptor_Factory implements Factory<CacheInterceptor> {
  private final Provider<Context> contextProvider;

  public CacheInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheInterceptor get() {
    return new CacheInterceptor(contextProvider.get());
  }

  public static CacheInterceptor_Factory create(Provider<Context> contextProvider) {
    return new CacheInterceptor_Factory(contextProvider);
  }

  public static CacheInterceptor newInstance(Context context) {
    return new CacheInterceptor(context);
  }
}
