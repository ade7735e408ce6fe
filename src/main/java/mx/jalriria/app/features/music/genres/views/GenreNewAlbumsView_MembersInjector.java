/*
 * Sets the genre service and navigator fields of a GenreNewAlbumsView. The constructor and create
 * keep two providers. Each injectMembers call asks both providers for a value and passes it to the
 * static setters. The setters assign the field directly and can also be called on their own.
 */
package mx.jalriria.app.features.music.genres.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.utils.Navigator;

public final class GenreNewAlbumsView_MembersInjector implements MembersInjector<GenreNewAlbumsView> {
  private final Provider<GenreService> genreServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  public GenreNewAlbumsView_MembersInjector(Provider<GenreService> genreServiceProvider,
      Provider<Navigator> navigatorProvider) {
    this.genreServiceProvider = genreServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GenreNewAlbumsView> create(
      Provider<GenreService> genreServiceProvider, Provider<Navigator> navigatorProvider) {
    return new GenreNewAlbumsView_MembersInjector(genreServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(GenreNewAlbumsView instance) {
    // The two setters write separate fields, so their order does not change the result.
    injectGenreService(instance, genreServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectGenreService(GenreNewAlbumsView instance,
      GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectNavigator(GenreNewAlbumsView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
