/*
 * Dagger members injector for MenuFragment: it keeps one Provider per injected field, and
 * injectMembers takes a value from each and assigns it directly into the fragment's
 * package-private fields, which is why those fields cannot be private. The base class's
 * main-thread Handler is set first through BaseFragment_MembersInjector, then MenuFragment's own
 * four fields. Each injectMembers call invokes get() on every provider again, so whether instances
 * are shared depends on how the providers are scoped.
 */
package mx.jalriria.app.features.main;

import android.os.Handler;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.UserService;

public final class MenuFragment_MembersInjector
    implements MembersInjector<MenuFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Preference<String>> accessTokenProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<LanguagePreferences> languagePreferencesProvider;

  public MenuFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<UserService> userServiceProvider,
      Provider<LanguagePreferences> languagePreferencesProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.userServiceProvider = userServiceProvider;
    this.languagePreferencesProvider = languagePreferencesProvider;
  }

  /**
   * Static factory that forwards its providers unchanged to the constructor.
   */
  public static MembersInjector<MenuFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<UserService> userServiceProvider,
      Provider<LanguagePreferences> languagePreferencesProvider) {
    return new MenuFragment_MembersInjector(
        mainThreadHandlerProvider,
        authDataStoreProvider,
        accessTokenProvider,
        userServiceProvider,
        languagePreferencesProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Superclass members go in before the subclass's own.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectAccessToken(instance, accessTokenProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectLanguagePreferences(instance, languagePreferencesProvider.get());
  }

  /**
   * Static per-field setters can be called without an injector instance, the way this class calls
   * BaseFragment_MembersInjector.injectMainThreadHandler.
   */
  public static void injectAuthDataStore(MenuFragment instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectAccessToken(MenuFragment instance, Preference<String> accessToken) {
    instance.accessToken = accessToken;
  }

  public static void injectUserService(MenuFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectLanguagePreferences(
      MenuFragment instance, LanguagePreferences languagePreferences) {
    instance.languagePreferences = languagePreferences;
  }
}
