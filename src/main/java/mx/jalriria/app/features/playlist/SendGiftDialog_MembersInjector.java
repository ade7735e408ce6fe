/*
 * Dagger members injector that fills SendGiftDialog's authDataStore field. injectMembers asks the
 * provider on each call and hands the value to the static setter, which other injectors can also
 * call directly.
 */
package mx.jalriria.app.features.playlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;

public final class SendGiftDialog_MembersInjector implements MembersInjector<SendGiftDialog> {
  private final Provider<AuthDataStore> authDataStoreProvider;

  public SendGiftDialog_MembersInjector(Provider<AuthDataStore> authDataStoreProvider) {
    this.authDataStoreProvider = authDataStoreProvider;
  }

  public static MembersInjector<SendGiftDialog> create(
      Provider<AuthDataStore> authDataStoreProvider) {
    return new SendGiftDialog_MembersInjector(authDataStoreProvider);
  }

  @Override
  public void injectMembers(SendGiftDialog instance) {
    injectAuthDataStore(instance, authDataStoreProvider.get());
  }

  public static void injectAuthDataStore(
      SendGiftDialog instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }
}
