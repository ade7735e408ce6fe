/*
 * Fills the @Inject fields of a FAQActivity from Dagger Providers. The four fields declared on
 * BaseActivity are set through BaseActivity_MembersInjector's static helpers, then userService is
 * set directly. Every injectMembers call asks each Provider for a value, so whether instances are
 * shared depends on how those providers are scoped. create is a static factory equivalent to the
 * constructor.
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

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  /**
   * There is one provider per injected field, and injectMembers reads them in the order they are
   * declared.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<UserService> userServiceProvider;

  public FAQActivity_MembersInjector(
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

  public static MembersInjector<FAQActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<UserService> userServiceProvider) {
    return new FAQActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider,
        navigatorProvider, dialogBuilderProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    // Base-class fields are set first, then this class's own field. FAQActivity.onCreate calls
    // inject before it uses userService.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in FAQActivity's package.
   */
  public static void injectUserService(FAQActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
