/*
 * Fills a SettingsFragment's fields from six providers. The main-thread handler is set through the
 * base fragment's injector, and this class's static setters assign the other five directly. Each
 * injectMembers call takes a fresh get() from every provider, so whether fragments share instances
 * depends on how each provider is scoped.
 */
package mx.jalriria.app.features.settings;

import android.content.SharedPreferences;
import android.os.Handler;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.Navigator;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Feeds the base fragment's handler field, which SettingsFragment's own code does not read.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the language preference that the fragment reads in onViewCreated and onSettingChanged
   * and writes after a successful save. The fragment's field carries the UserLanguage qualifier.
   */
  private final Provider<Preference<String>> userLanguageProvider;

  public SettingsFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<UserService> userServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference<String>> userLanguageProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.userServiceProvider = userServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.userLanguageProvider = userLanguageProvider;
  }

  /**
   * Factory that takes the providers in the constructor's order and stores them unchanged; nothing
   * is resolved yet.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<UserService> userServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference<String>> userLanguageProvider) {
    return new SettingsFragment_MembersInjector(
        mainThreadHandlerProvider,
        preferencesProvider,
        authDataStoreProvider,
        userServiceProvider,
        navigatorProvider,
        userLanguageProvider);
  }

  /**
   * The base field is set first, then the five fragment fields. Each setter in this class is a
   * plain assignment, so a null from a provider is stored as null.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectUserLanguage(instance, userLanguageProvider.get());
  }

  /**
   * Each static setter changes one field alone, so a caller can replace a single dependency, such
   * as the UserService, without building the injector.
   */
  public static void injectPreferences(
      SettingsFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAuthDataStore(
      SettingsFragment instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectUserService(SettingsFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectNavigator(SettingsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUserLanguage(
      SettingsFragment instance, Preference<String> userLanguage) {
    instance.userLanguage = userLanguage;
  }
}
