/*
 * Dagger members injector for CommentsActivity. It keeps a Provider for each dependency, set
 * through the constructor or create. On each injectMembers call it takes a value from every
 * provider and writes it into the activity. BaseActivity_MembersInjector's static setters write
 * the inherited fields, and this class's own setter writes userService.
 */
package mx.jalriria.app.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

/**
 * Injects the four base activity fields, then userService, into a CommentsActivity.
 */
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Providers are taken in the same order as create and injectMembers use them.
   */
  public CommentsActivity_MembersInjector(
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
   * Static factory that only forwards to the constructor, with the same arguments in the same
   * order, and adds no logic.
   */
  public static MembersInjector<CommentsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider, Provider<UserService> userServiceProvider) {
    return new CommentsActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        userServiceProvider);
  }

  /**
   * Each provider's get runs on every injection, so whether instances are shared depends on each
   * provider's scope.
   */
  @Override
  public void injectMembers(CommentsActivity instance) {
    // CommentsActivity.onCreate calls inject before it reads userService, so all five fields are
    // set by the time the notification check runs.
    BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Writes the field directly, so userService must stay visible within this package.
   */
  public static void injectUserService(
      CommentsActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
