/*
 * Supplies a LoadGlobalDataWorker with a UserService, SharedPreferences, a Gson instance and an
 * AuthDataStore. The four providers are captured by the constructor or by create. Each
 * injectMembers call asks every provider once for a value and assigns the results straight into
 * the worker's fields, in that order. Each static inject method makes one of those assignments
 * alone, with a value the caller supplies, so it works without any providers.
 */
package mx.jalriria.app.events.works;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.UserService;

public final class LoadGlobalDataWorker_MembersInjector implements MembersInjector<LoadGlobalDataWorker> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  public LoadGlobalDataWorker_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<AuthDataStore> authDataStoreProvider) {
    this.userServiceProvider = userServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  /**
   * Does the same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<LoadGlobalDataWorker> create(
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<AuthDataStore> authDataStoreProvider) {
    return new LoadGlobalDataWorker_MembersInjector(userServiceProvider, preferencesProvider, gsonProvider, authDataStoreProvider);
  }

  /**
   * Nothing is cached here: if a provider builds a fresh object, every worker injected gets a new
   * one.
   */
  @Override
  public void injectMembers(LoadGlobalDataWorker instance) {
    injectUserService(instance, userServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
  }

  public static void injectUserService(LoadGlobalDataWorker instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectPreferences(LoadGlobalDataWorker instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectGson(LoadGlobalDataWorker instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAuthDataStore(LoadGlobalDataWorker instance,
      AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }
}
