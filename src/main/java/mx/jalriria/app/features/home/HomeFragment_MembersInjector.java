/*
 * Fills a HomeFragment's injectable fields from four providers: the main-thread Handler,
 * UserService, AuthDataStore and AccountVerification. injectMembers sets the Handler first through
 * the base-fragment injector, then the three HomeFragment fields in a fixed order, calling each
 * provider's get once per injection. create and the constructor only store the providers; nothing
 * is resolved until injectMembers runs.
 */
package mx.jalriria.app.features.home;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.AccountVerification;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<AccountVerification> accountVerificationProvider;

  public HomeFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<AccountVerification> accountVerificationProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.accountVerificationProvider = accountVerificationProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<AccountVerification> accountVerificationProvider) {
    return new HomeFragment_MembersInjector(mainThreadHandlerProvider, userServiceProvider, authDataStoreProvider, accountVerificationProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectAccountVerification(instance, accountVerificationProvider.get());
  }

  /**
   * Each of these static setters writes a HomeFragment field directly, so those fields must stay
   * visible to this package.
   */
  public static void injectUserService(HomeFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAuthDataStore(HomeFragment instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectAccountVerification(HomeFragment instance,
      AccountVerification accountVerification) {
    instance.accountVerification = accountVerification;
  }
}
