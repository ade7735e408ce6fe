/*
 * Fills the two injected fields of GenreNewReleasesView from providers. injectMembers asks each
 * provider for an instance at call time and assigns genreService first, then navigator. The static
 * inject methods set one field directly without going through a provider.
 */
package mx.jalriria.app.features.music.genres.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.utils.Navigator;

public final class GenreNewReleasesView_MembersInjector
    implements MembersInjector<GenreNewReleasesView> {
  private final Provider<GenreService> genreServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  public GenreNewReleasesView_MembersInjector(
      Provider<GenreService> genreServiceProvider, Provider<Navigator> navigatorProvider) {
    this.genreServiceProvider = genreServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GenreNewReleasesView> create(
      Provider<GenreService> genreServiceProvider, Provider<Navigator> navigatorProvider) {
    return new GenreNewReleasesView_MembersInjector(genreServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(GenreNewReleasesView instance) {
    // Providers are read on every injectMembers call, so each view gets whatever instance the
    // provider returns at that moment, shared or not depending on the provider.
    injectGenreService(instance, genreServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectGenreService(
      GenreNewReleasesView instance, GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectNavigator(
      GenreNewReleasesView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
