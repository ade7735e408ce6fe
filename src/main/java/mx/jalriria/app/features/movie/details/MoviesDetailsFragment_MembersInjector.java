/*
 * Fills MoviesDetailsFragment's injected fields from two providers. injectMembers sets the
 * main-thread handler through BaseFragment's injector and then sets the movie service. Each call
 * pulls a value from each provider, while create and the constructor only store the providers.
 */
package mx.jalriria.app.features.movie.details;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.MovieService;

public final class MoviesDetailsFragment_MembersInjector
    implements MembersInjector<MoviesDetailsFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<MovieService> movieServiceProvider;

  public MoviesDetailsFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider, Provider<MovieService> movieServiceProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.movieServiceProvider = movieServiceProvider;
  }

  public static MembersInjector<MoviesDetailsFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<MovieService> movieServiceProvider) {
    return new MoviesDetailsFragment_MembersInjector(
        mainThreadHandlerProvider, movieServiceProvider);
  }

  @Override
  public void injectMembers(MoviesDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    injectMovieService(instance, movieServiceProvider.get());
  }

  /**
   * Static so it can set the package-visible field directly on any instance, as injectMembers
   * does.
   */
  public static void injectMovieService(
      MoviesDetailsFragment instance, MovieService movieService) {
    instance.movieService = movieService;
  }
}
