/*
 * Dagger factory for NetworkStatus that holds providers for a Context and an AuthDataStore. Each
 * get call draws one value from each provider and constructs a new NetworkStatus. The create
 * method wraps the two providers into a factory, and newInstance builds one directly from given
 * values in the same argument order.
 */
package mx.jalriria.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;

public final class NetworkStatus_Factory implements Factory<NetworkStatus> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  public NetworkStatus_Factory(
      Provider<Context> contextProvider, Provider<AuthDataStore> authDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public NetworkStatus get() {
    return new NetworkStatus(contextProvider.get(), authDataStoreProvider.get());
  }

  public static NetworkStatus_Factory create(
      Provider<Context> contextProvider, Provider<AuthDataStore> authDataStoreProvider) {
    return new NetworkStatus_Factory(contextProvider, authDataStoreProvider);
  }

  /** Proxies {@link NetworkStatus#NetworkStatus} */
  public static NetworkStatus newInstance(Context context, AuthDataStore authDataStore) {
    return new NetworkStatus(context, authDataStore);
  }
}
