/*
 * Sets the genre service and navigator fields of a GenreArtistsView from two providers. The
 * constructor and create only store the providers. Each injectMembers call asks both providers for
 * a value and passes it to the static setters. The setters assign the field directly and can also
 * be used on their own.
 */
package mx.jalriria.app.features.music.genres.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.utils.Navigator;

public final class GenreArtistsView_MembersInjector implements MembersInjector<GenreArtistsView> {
  private final Provider<GenreService> genreServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  public GenreArtistsView_MembersInjector(Provider<GenreService> genreServiceProvider,
      Provider<Navigator> navigatorProvider) {
    this.genreServiceProvider = genreServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GenreArtistsView> create(
      Provider<GenreService> genreServiceProvider, Provider<Navigator> navigatorProvider) {
    return new GenreArtistsView_MembersInjector(genreServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(GenreArtistsView instance) {
    // The providers are asked again on every call, so injecting the same view twice gives values
    // as the providers' scope dictates.
    injectGenreService(instance, genreServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectGenreService(GenreArtistsView instance,
      GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectNavigator(GenreArtistsView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
