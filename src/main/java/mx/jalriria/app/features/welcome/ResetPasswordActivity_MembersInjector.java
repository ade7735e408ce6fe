/*
 * Fills the injectable fields of a ResetPasswordActivity from five providers. injectMembers first
 * hands the four fields declared on the base activity to BaseActivity_MembersInjector, then sets
 * the activity's own userService field. Each provider's get() is called once per injectMembers
 * call, so a repeated injection asks every provider again.
 */
package mx.jalriria.app.features.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  private final Provider<mx.jalriria.app.data.local.LanguagePreferences>
      languagePreferencesProvider;

  private final Provider<mx.jalriria.app.data.local.AuthDataStore> authDataStoreProvider;

  private final Provider<mx.jalriria.app.utils.Navigator> navigatorProvider;

  private final Provider<mx.jalriria.app.features.base.DialogBuilder> dialogBuilderProvider;

  private final Provider<mx.jalriria.app.data.remote.services.UserService> userServiceProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<mx.jalriria.app.data.local.LanguagePreferences> languagePreferencesProvider,
      Provider<mx.jalriria.app.data.local.AuthDataStore> authDataStoreProvider,
      Provider<mx.jalriria.app.utils.Navigator> navigatorProvider,
      Provider<mx.jalriria.app.features.base.DialogBuilder> dialogBuilderProvider,
      Provider<mx.jalriria.app.data.remote.services.UserService> userServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory that returns the same thing as calling the constructor with these five
   * providers in the same order.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<mx.jalriria.app.data.local.LanguagePreferences> languagePreferencesProvider,
      Provider<mx.jalriria.app.data.local.AuthDataStore> authDataStoreProvider,
      Provider<mx.jalriria.app.utils.Navigator> navigatorProvider,
      Provider<mx.jalriria.app.features.base.DialogBuilder> dialogBuilderProvider,
      Provider<mx.jalriria.app.data.remote.services.UserService> userServiceProvider) {
    return new ResetPasswordActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    mx.jalriria.app.common.base.BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    mx.jalriria.app.common.base.BaseActivity_MembersInjector.injectAuthDataStore(
        instance, authDataStoreProvider.get());
    mx.jalriria.app.common.base.BaseActivity_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    mx.jalriria.app.common.base.BaseActivity_MembersInjector.injectDialogBuilder(
        instance, dialogBuilderProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static and public so other injectors can set just this field. It assigns the field directly,
   * so userService on ResetPasswordActivity cannot be private.
   */
  public static void injectUserService(
      ResetPasswordActivity instance, mx.jalriria.app.data.remote.services.UserService userService) {
    instance.userService = userService;
  }
}
