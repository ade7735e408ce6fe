/*
 * Dagger member injector that writes a MovieService and a Navigator into FeaturedMoviesView's
 * package-visible fields. injectMembers takes one value from each provider at injection time and
 * hands it to the matching static inject method, which can also be called on its own. create
 * builds the same injector as the constructor.
 */
package mx.jalriria.app.features.home.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.utils.Navigator;

public final class FeaturedMoviesView_MembersInjector implements MembersInjector<FeaturedMoviesView> {
  private final Provider<MovieService> movieServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  public FeaturedMoviesView_MembersInjector(
      Provider<MovieService> movieServiceProvider, Provider<Navigator> navigatorProvider) {
    this.movieServiceProvider = movieServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FeaturedMoviesView> create(
      Provider<MovieService> movieServiceProvider, Provider<Navigator> navigatorProvider) {
    return new FeaturedMoviesView_MembersInjector(movieServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FeaturedMoviesView instance) {
    injectMovieService(instance, movieServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectMovieService(FeaturedMoviesView instance, MovieService movieService) {
    instance.movieService = movieService;
  }

  public static void injectNavigator(FeaturedMoviesView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
