/*
 * Dagger factory for OauthRetrofitInterceptor that combines a Context provider and an
 * AuthDataStore provider, with create and newInstance as static routes to the factory or to a
 * direct instance.
 */
package mx.jalriria.app.injection.interceptors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;

public final class OauthRetrofitInterceptor_Factory implements Factory<OauthRetrofitInterceptor> {
  private final Provider<Context> contextProvider;
  private final Provider<AuthDataStore> authDataStoreProvider;

  public OauthRetrofitInterceptor_Factory(Provider<Context> contextProvider,
      Provider<AuthDataStore> authDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public OauthRetrofitInterceptor get() {
    // Each get constructs a new interceptor from the providers' current values; any per-activity
    // reuse comes from how the component wraps this factory, not from the factory itself.
    return new OauthRetrofitInterceptor(contextProvider.get(), authDataStoreProvider.get());
  }

  public static OauthRetrofitInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<AuthDataStore> authDataStoreProvider) {
    return new OauthRetrofitInterceptor_Factory(contextProvider, authDataStoreProvider);
  }

  public static OauthRetrofitInterceptor newInstance(Context context, AuthDataStore authDataStore) {
    return new OauthRetrofitInterceptor(context, authDataStore);
  }
}
