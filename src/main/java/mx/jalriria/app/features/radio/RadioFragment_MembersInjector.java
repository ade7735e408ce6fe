/*
 * Dagger members injector for RadioFragment. injectMembers first sets the main thread handler
 * through BaseFragment's injector, then sets authDataStore, pulling each value from its provider
 * on every call. The static injectAuthDataStore lets other code set only that field.
 */
package mx.jalriria.app.features.radio;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;

public final class RadioFragment_MembersInjector implements MembersInjector<RadioFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  public RadioFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider, Provider<AuthDataStore> authDataStoreProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  public static MembersInjector<RadioFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<AuthDataStore> authDataStoreProvider) {
    return new RadioFragment_MembersInjector(mainThreadHandlerProvider, authDataStoreProvider);
  }

  @Override
  public void injectMembers(RadioFragment instance) {
    // The base class's handler is set first, then this class's own field.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
  }

  public static void injectAuthDataStore(
      RadioFragment instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }
}
