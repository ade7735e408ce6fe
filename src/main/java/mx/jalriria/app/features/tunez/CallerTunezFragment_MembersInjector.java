/*
 * Dagger member injector for CallerTunezFragment. It first sets the main-thread Handler declared
 * on BaseFragment through that class's injector, then sets the fragment's own authDataStore field.
 * It calls get() on each Provider every time injectMembers runs.
 */
package mx.jalriria.app.features.tunez;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;

public final class CallerTunezFragment_MembersInjector implements MembersInjector<CallerTunezFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  public CallerTunezFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider, Provider<AuthDataStore> authDataStoreProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  public static MembersInjector<CallerTunezFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<AuthDataStore> authDataStoreProvider) {  return new CallerTunezFragment_MembersInjector(mainThreadHandlerProvider, authDataStoreProvider);
  }

  @Override
  public void injectMembers(CallerTunezFragment instance) {
    // The base class field is filled before the subclass field.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
  }

  /**
   * Writes the field directly, which relies on authDataStore being visible within the package.
   */
  public static void injectAuthDataStore(CallerTunezFragment instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }
}
