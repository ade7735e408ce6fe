/*
 * Fills a SignUpActivity's injectable fields from five providers. The four fields declared on
 * BaseActivity are set through BaseActivity_MembersInjector's static helpers, and userService and
 * authDataStore are assigned directly. create and the constructor only store the providers;
 * nothing is fetched until injectMembers runs. The static inject methods set a single field on
 * their own.
 */
package mx.jalriria.app.features.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  /**
   * Each provider is kept as given and queried only inside injectMembers.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<UserService> userServiceProvider;

  public SignUpActivity_MembersInjector(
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
   * Returns the same object the constructor would build, typed as the MembersInjector interface.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<UserService> userServiceProvider) {  
    return new SignUpActivity_MembersInjector(
        languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {  
    // Base-class fields are set first, then the fields declared on SignUpActivity.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());  
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());  
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());  
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());  
    instance.userService = userServiceProvider.get();  
    // The same provider is queried a second time; both authDataStore fields hold one object only
    // if that provider returns the same instance on each get().
    instance.authDataStore = authDataStoreProvider.get();
  }

  /**
   * Sets one field without touching the others, for callers that already hold the dependency.
   */
  public static void injectUserService(SignUpActivity instance, UserService userService) {  
    instance.userService = userService;
  }

  public static void injectAuthDataStore(SignUpActivity instance, AuthDataStore authDataStore) {  
    instance.authDataStore = authDataStore;
  }
}
