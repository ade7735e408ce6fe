/*
 * Fills the authDataStore and userService fields of a UserDialogFragment with values taken from
 * two Providers. injectMembers asks each provider for a value on every call, auth store first and
 * then user service, and passes each value to a static setter that assigns the field directly. The
 * setters can also be called alone with a ready value, which requires both fields to be
 * non-private.
 */
package mx.jalriria.app.features.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.UserService;

public final class UserDialogFragment_MembersInjector implements MembersInjector<UserDialogFragment> {
  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<UserService> userServiceProvider;

  public UserDialogFragment_MembersInjector(Provider<AuthDataStore> authDataStoreProvider,
      Provider<UserService> userServiceProvider) {
    this.authDataStoreProvider = authDataStoreProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor; no provider is read until injectMembers
   * runs.
   */
  public static MembersInjector<UserDialogFragment> create(
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<UserService> userServiceProvider) {
    return new UserDialogFragment_MembersInjector(authDataStoreProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(UserDialogFragment instance) {
    // get() is called on each injection, so whether two fragments share one store depends on how
    // the provider is scoped.
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectAuthDataStore(UserDialogFragment instance,
      AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectUserService(UserDialogFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
