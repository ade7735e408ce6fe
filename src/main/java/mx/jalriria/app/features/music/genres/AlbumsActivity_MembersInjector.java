/*
 * Fills an AlbumsActivity's injected fields from five providers: first the four fields
 * BaseActivity holds, then the activity's own GenreService and Navigator. Providers are stored as
 * given and only asked for values inside injectMembers, once per field on every call, so whether
 * instances are shared depends on how each provider is scoped. The static inject methods each
 * write a single field and can be called on their own.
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

public final class AlbumsActivity_MembersInjector
    implements MembersInjector<AlbumsActivity> {
  /**
   * No provider is invoked at construction; values are fetched only when injectMembers runs.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;
  private final Provider<AuthDataStore> authDataStoreProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<DialogBuilder> dialogBuilderProvider;
  private final Provider<GenreService> genreServiceProvider;

  public AlbumsActivity_MembersInjector(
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

  /**
   * Static factory equivalent to the constructor, with the same parameter order.
   */
  public static MembersInjector<AlbumsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<GenreService> genreServiceProvider) {
    return new AlbumsActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, genreServiceProvider);
  }

  @Override
  public void injectMembers(AlbumsActivity instance) {
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    // The navigator provider is asked here for the base-class field and again below for
    // AlbumsActivity's own field, so the two hold the same object only if the provider returns the
    // same instance each time.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectGenreService(instance, genreServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectGenreService(AlbumsActivity instance, GenreService genreService) {
    // Writing the field directly means genreService and navigator in AlbumsActivity must stay
    // non-private and in this package.
    instance.genreService = genreService;
  }

  public static void injectNavigator(AlbumsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
