/*
 * Fills a NewsDetailsActivity's injected members from Dagger providers: four base-activity
 * dependencies through BaseActivity_MembersInjector, then the activity's own userService. Each
 * injectMembers call asks every provider for a fresh get result, so whether instances are shared
 * depends on the providers' scopes.
 */
package mx.jalriria.app.features.news;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
  /**
   * One provider per injected member, kept and asked again on each injection.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<UserService> userServiceProvider;

  public NewsDetailsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider, Provider<UserService> userServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<NewsDetailsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider, Provider<UserService> userServiceProvider) {
    return new NewsDetailsActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(NewsDetailsActivity instance) {
    // Base class members are set first, then this class's own field.
    BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Writes the package-visible field directly; it can also be called on its own, outside
   * injectMembers.
   */
  public static void injectUserService(
      NewsDetailsActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
