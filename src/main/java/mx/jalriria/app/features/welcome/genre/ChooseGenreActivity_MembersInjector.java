/*
 * Fills a ChooseGenreActivity's injected members from nine providers. injectMembers first sets the
 * four BaseActivity members through BaseActivity_MembersInjector. It then sets the activity's own
 * services, its two preferences and Gson, using one static setter for each. Providers are kept
 * instead of values, so each injectMembers call resolves its dependencies at that moment.
 */
package mx.jalriria.app.features.welcome.genre;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class ChooseGenreActivity_MembersInjector implements MembersInjector<ChooseGenreActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<GenreService> genreServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Kept as a Provider so the preference is obtained when injection runs, not when the injector is
   * built.
   */
  private final Provider<Preference<String>> userGenresProvider;

  private final Provider<Preference<Boolean>> openedGuideProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Arguments arrive in the same order that injectMembers uses them, and each provider is stored
   * exactly as given.
   */
  public ChooseGenreActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<GenreService> genreServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Preference<String>> userGenresProvider,
      Provider<Preference<Boolean>> openedGuideProvider,
      Provider<Gson> gsonProvider) {  
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.genreServiceProvider = genreServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.userGenresProvider = userGenresProvider;
    this.openedGuideProvider = openedGuideProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that passes the providers to the constructor unchanged.
   */
  public static MembersInjector<ChooseGenreActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<GenreService> genreServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Preference<String>> userGenresProvider,
      Provider<Preference<Boolean>> openedGuideProvider,
      Provider<Gson> gsonProvider) {  
    return new ChooseGenreActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, genreServiceProvider, userServiceProvider, userGenresProvider, openedGuideProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ChooseGenreActivity instance) {  
    // Base-class members go first, so navigator and the other BaseActivity fields are set before
    // the subclass's own fields.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    // Each setter writes the field directly, so these @Inject fields on the activity cannot be
    // private.
    injectGenreService(instance, genreServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectUserGenres(instance, userGenresProvider.get());
    injectOpenedGuide(instance, openedGuideProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGenreService(ChooseGenreActivity instance,
      GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectUserService(ChooseGenreActivity instance,
      UserService userService) {
    instance.userService = userService;
  }

  /**
   * In this class only the type parameter, String here and Boolean below, tells the two preference
   * setters apart. The qualifiers that distinguish them live on the activity's fields.
   */
  public static void injectUserGenres(ChooseGenreActivity instance,
      Preference<String> userGenres) {
    instance.userGenres = userGenres;
  }

  public static void injectOpenedGuide(ChooseGenreActivity instance,
      Preference<Boolean> openedGuide) {
    instance.openedGuide = openedGuide;
  }

  /**
   * Like the other static setters, this can be called on its own to set a single field without
   * building a full injector.
   */
  public static void injectGson(ChooseGenreActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
