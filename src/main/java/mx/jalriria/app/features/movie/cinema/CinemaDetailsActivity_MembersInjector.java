/*
 * Fills a CinemaDetailsActivity's injected fields from five providers. The constructor or create
 * captures the providers. Each injectMembers call then asks every provider for a value. It writes
 * the four fields declared by BaseActivity through BaseActivity_MembersInjector, then the
 * movieService field through injectMovieService.
 */
package mx.jalriria.app.features.movie.cinema;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class CinemaDetailsActivity_MembersInjector implements MembersInjector<CinemaDetailsActivity> {
  /**
   * Providers are held instead of values, so whether each injection gets a fresh or a shared
   * object depends on how each provider is bound.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<MovieService> movieServiceProvider;

  public CinemaDetailsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<MovieService> movieServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.movieServiceProvider = movieServiceProvider;
  }

  public static MembersInjector<CinemaDetailsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<MovieService> movieServiceProvider) {
    return new CinemaDetailsActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        movieServiceProvider);
  }

  @Override
  public void injectMembers(CinemaDetailsActivity instance) {
    // Base-class fields are injected before the subclass's own field, following the class
    // hierarchy from top to bottom.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectMovieService(instance, movieServiceProvider.get());
  }

  /**
   * Assigns the field directly. This works because movieService is package-visible in
   * CinemaDetailsActivity and this class is in the same package.
   */
  public static void injectMovieService(CinemaDetailsActivity instance, MovieService movieService) {
    instance.movieService = movieService;
  }
}
