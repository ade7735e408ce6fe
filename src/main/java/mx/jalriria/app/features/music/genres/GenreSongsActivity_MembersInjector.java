/*
 * Fills a GenreSongsActivity's injected fields from five providers. It first sets the four fields
 * the activity inherits, through BaseActivity_MembersInjector, and then sets the activity's own
 * genreService, navigator and authDataStore. create and the constructor only store the providers;
 * nothing is fetched until injectMembers calls get on a provider for each field. The static inject
 * methods each write one field and can be used on their own.
 */
package mx.jalriria.app.features.music.genres;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

/**
 * One provider per injected type; the navigator and AuthDataStore providers serve both the
 * inherited fields and the activity's own fields.
 */
public final class GenreSongsActivity_MembersInjector implements MembersInjector<GenreSongsActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;
  private final Provider<AuthDataStore> authDataStoreProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<DialogBuilder> dialogBuilderProvider;
  private final Provider<GenreService> genreServiceProvider;

  public GenreSongsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<GenreService> genreServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.genreServiceProvider = genreServiceProvider;
  }

  public static MembersInjector<GenreSongsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<GenreService> genreServiceProvider) {
    // Static factory that does the same as the constructor.
    return new GenreSongsActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, genreServiceProvider);
  }

  @Override
  public void injectMembers(GenreSongsActivity instance) {
    // Inherited fields are set first, then the activity's own. navigatorProvider and
    // authDataStoreProvider are each asked twice, once per field, so whether both fields share one
    // instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectGenreService(instance, genreServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the activity's
   * package.
   */
  public static void injectGenreService(GenreSongsActivity instance, GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectNavigator(GenreSongsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAuthDataStore(GenreSongsActivity instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }
}
