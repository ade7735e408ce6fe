/*
 * Fills every injected field of a ChooseLanguageActivity from seven providers. Four of them feed
 * fields declared in BaseActivity: languagePreferences, authDataStore, navigator and
 * dialogBuilder. Those go through BaseActivity_MembersInjector's static helpers. The other three
 * are the activity's own fields: userGenre, userService and accountVerification. They are set
 * through the public static helpers at the end of this class, which write the fields directly.
 * Each injectMembers call calls get() on all seven providers once.
 */
package mx.jalriria.app.features.welcome;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.AccountVerification;
import mx.jalriria.app.utils.Navigator;

public final class ChooseLanguageActivity_MembersInjector implements MembersInjector<ChooseLanguageActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;
  private final Provider<AuthDataStore> authDataStoreProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<DialogBuilder> dialogBuilderProvider;
  /**
   * Provider for the preference the activity marks with the UserGenres qualifier; the qualifier
   * itself is not visible at this level.
   */
  private final Provider<Preference<String>> userGenreProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<AccountVerification> accountVerificationProvider;

  public ChooseLanguageActivity_MembersInjector(Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider, Provider<Preference<String>> userGenreProvider,
      Provider<UserService> userServiceProvider, Provider<AccountVerification> accountVerificationProvider) {  
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.userGenreProvider = userGenreProvider;
    this.userServiceProvider = userServiceProvider;
    this.accountVerificationProvider = accountVerificationProvider;
  }

  /**
   * Factory taking the seven providers in the same order as the constructor.
   */
  public static MembersInjector<ChooseLanguageActivity> create(Provider<LanguagePreferences> languagePreferencesProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider, Provider<DialogBuilder> dialogBuilderProvider, Provider<Preference<String>> userGenreProvider, Provider<UserService> userServiceProvider, Provider<AccountVerification> accountVerificationProvider) {  
      return new ChooseLanguageActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, userGenreProvider, userServiceProvider, accountVerificationProvider);
  }

  @Override
  public void injectMembers(ChooseLanguageActivity instance) {  
    // The base class fields are set first, then the activity's own fields.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    // userGenre is read in shouldOpenHome right after injection, so it must be set before onCreate
    // continues.
    injectUserGenre(instance, userGenreProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAccountVerification(instance, accountVerificationProvider.get());
  }

  /**
   * Direct field writes like this need the field to be non-private, as in ChooseLanguageActivity.
   */
  public static void injectUserGenre(ChooseLanguageActivity instance, Preference<String> userGenre) {  
    instance.userGenre = userGenre;
  }

  public static void injectUserService(ChooseLanguageActivity instance, UserService userService) {  
    instance.userService = userService;
  }

  public static void injectAccountVerification(ChooseLanguageActivity instance, AccountVerification accountVerification) {  
    instance.accountVerification = accountVerification;
  }
}
