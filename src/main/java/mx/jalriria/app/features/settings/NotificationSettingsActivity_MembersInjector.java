/*
 * Fills the @Inject fields of a NotificationSettingsActivity from Dagger Providers. The four
 * BaseActivity fields are set through BaseActivity_MembersInjector's static helpers, then
 * pushSettingsManager and userService are set through this class's own static helpers. Every
 * injectMembers call asks each Provider for a fresh value, so sharing depends on provider scoping.
 * create is a static factory that matches the constructor's parameter order.
 */
package mx.jalriria.app.features.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.local.PushSettingsManager;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class NotificationSettingsActivity_MembersInjector
    implements MembersInjector<NotificationSettingsActivity> {
  /**
   * There is one provider per injected field, and injectMembers reads them in declaration order.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<PushSettingsManager> pushSettingsManagerProvider;

  private final Provider<UserService> userServiceProvider;

  public NotificationSettingsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<PushSettingsManager> pushSettingsManagerProvider,
      Provider<UserService> userServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.pushSettingsManagerProvider = pushSettingsManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<PushSettingsManager> pushSettingsManagerProvider,
      Provider<UserService> userServiceProvider) {
    // Arguments are passed through in the same order as the constructor's parameters. Swapping two
    // providers of different types would not compile.
    return new NotificationSettingsActivity_MembersInjector(languagePreferencesProvider,
        authDataStoreProvider, navigatorProvider, dialogBuilderProvider, pushSettingsManagerProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // Base-class fields come first, then the two fields declared on the activity. onCreate reads
    // pushSettingsManager only after calling inject.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    // pushSettingsManager must be set before the activity's onCreate reads the stored settings
    // from it.
    injectPushSettingsManager(instance, pushSettingsManagerProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectPushSettingsManager(NotificationSettingsActivity instance,
      PushSettingsManager pushSettingsManager) {
    // Writes the package-private field directly, so this class must stay in the activity's
    // package.
    instance.pushSettingsManager = pushSettingsManager;
  }

  public static void injectUserService(NotificationSettingsActivity instance,
      UserService userService) {
    // Sets the service used for each subscribeTopic call.
    instance.userService = userService;
  }
}
