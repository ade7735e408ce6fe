/*
 * Fills the fields of a ReportActivity from providers. The four fields the base activity declares
 * are set through its own injector, and userService is set here. Each injectMembers call asks
 * every provider for a value again, so whether activities share instances depends on how each
 * provider is scoped.
 */
package mx.jalriria.app.features.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Only the providers are kept; no value is resolved until injectMembers runs.
   */
  public ReportActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<UserService> userServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Factory that takes the providers in the constructor's order and stores them unchanged.
   */
  public static MembersInjector<ReportActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<UserService> userServiceProvider) {
    return new ReportActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        userServiceProvider);
  }

  /**
   * The base-class fields are set first, then the activity's own userService, each from a get()
   * made at the time of the call.
   */
  @Override
  public void injectMembers(ReportActivity instance) {
    BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * This setter is static, so a single field can be set without building the injector, for example
   * with a UserService a test supplies.
   */
  public static void injectUserService(ReportActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
