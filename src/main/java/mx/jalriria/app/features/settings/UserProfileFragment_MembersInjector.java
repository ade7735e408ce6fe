/*
 * Fills the injected fields of a UserProfileFragment from three providers. The main-thread Handler
 * belongs to BaseFragment and is set through BaseFragment_MembersInjector. The other two fields,
 * authDataStore and userService, are set by this class's own static helpers. UserProfileFragment
 * triggers this in onViewCreated, before it reads authDataStore.
 */
package mx.jalriria.app.features.settings;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.UserService;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  /**
   * Each provider is asked for a value through get() on every injectMembers call.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<UserService> userServiceProvider;

  public UserProfileFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<UserService> userServiceProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<AuthDataStore> authDataStoreProvider,
      Provider<UserService> userServiceProvider) {
    // Only forwards the three providers to the constructor, in order.
    return new UserProfileFragment_MembersInjector(mainThreadHandlerProvider, authDataStoreProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // The base-class field is set first, then the fragment's own two fields.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static setters let a single field be assigned without building an injector.
   */
  public static void injectAuthDataStore(UserProfileFragment instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectUserService(UserProfileFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
