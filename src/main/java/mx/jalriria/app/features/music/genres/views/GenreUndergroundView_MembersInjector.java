/*
 * Sets the injected genreService and navigator fields of a GenreUndergroundView from two
 * Providers. On each call, injectMembers takes one value from each provider and hands it to the
 * matching static setter. The setters write the fields directly, which works because those fields
 * are package-private in the same package.
 */
package mx.jalriria.app.features.music.genres.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.utils.Navigator;

public final class GenreUndergroundView_MembersInjector implements
    MembersInjector<GenreUndergroundView> {
  /**
   * get is called on every injection, so whether views share an instance depends on the provider's
   * scope.
   */
  private final Provider<GenreService> genreServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  public GenreUndergroundView_MembersInjector(Provider<GenreService> genreServiceProvider,
      Provider<Navigator> navigatorProvider) {
    this.genreServiceProvider = genreServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Factory with the same effect as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<GenreUndergroundView> create(
      Provider<GenreService> genreServiceProvider, Provider<Navigator> navigatorProvider) {
    return new GenreUndergroundView_MembersInjector(genreServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(GenreUndergroundView instance) {
    // Writes genreService first and then navigator, taking exactly one value from each provider.
    injectGenreService(instance, genreServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectGenreService(
      GenreUndergroundView instance, GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectNavigator(
      GenreUndergroundView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
