/*
 * Fills the injectable fields of a SignInActivity from five providers. injectMembers first sets
 * the four fields declared on the base activity through BaseActivity_MembersInjector, then sets
 * the activity's own userService and authDataStore. The AuthDataStore provider is asked twice per
 * injection, once for the base-class field and once for the field SignInActivity declares itself.
 */
package mx.jalriria.app.features.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<mx.jalriria.app.data.local.LanguagePreferences>
      languagePreferencesProvider;

  private final Provider<mx.jalriria.app.data.local.AuthDataStore> authDataStoreProvider;

  private final Provider<mx.jalriria.app.utils.Navigator> navigatorProvider;

  private final Provider<mx.jalriria.app.features.base.DialogBuilder> dialogBuilderProvider;

  private final Provider<mx.jalriria.app.data.remote.services.UserService> userServiceProvider;

  public SignInActivity_MembersInjector(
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
   * Static factory that returns the same thing as the constructor with these providers in the same
   * order.
   */
  public static MembersInjector<SignInActivity> create(
      Provider<mx.jalriria.app.data.local.LanguagePreferences> languagePreferencesProvider,
      Provider<mx.jalriria.app.data.local.AuthDataStore> authDataStoreProvider,
      Provider<mx.jalriria.app.utils.Navigator> navigatorProvider,
      Provider<mx.jalriria.app.features.base.DialogBuilder> dialogBuilderProvider,
      Provider<mx.jalriria.app.data.remote.services.UserService> userServiceProvider) {
    return new SignInActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    mx.jalriria.app.common.base.BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    mx.jalriria.app.common.base.BaseActivity_MembersInjector.injectAuthDataStore(
        instance, authDataStoreProvider.get());
    mx.jalriria.app.common.base.BaseActivity_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    mx.jalriria.app.common.base.BaseActivity_MembersInjector.injectDialogBuilder(
        instance, dialogBuilderProvider.get());
    injectUserService(instance, userServiceProvider.get());
    // SignInActivity declares its own authDataStore field, separate from the base class's, so this
    // second call fills it with another get() from the same provider.
    injectAuthDataStore(instance, authDataStoreProvider.get());
  }

  /**
   * Assigns the field directly, so userService on SignInActivity cannot be private.
   */
  public static void injectUserService(
      SignInActivity instance, mx.jalriria.app.data.remote.services.UserService userService) {
    instance.userService = userService;
  }

  /**
   * Sets only SignInActivity's own authDataStore field and leaves the base-class field of the same
   * name unchanged.
   */
  public static void injectAuthDataStore(
      SignInActivity instance, mx.jalriria.app.data.local.AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }
}
