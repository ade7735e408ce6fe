/*
 * Dagger member injector for MovieCommentsFragment. It holds providers for a main-thread Handler
 * and for MovieService. For each instance, it takes one value from each provider and assigns it:
 * first the base class's handler, through BaseFragment's injector, then the movieService field.
 */
package mx.jalriria.app.features.movie.details;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.MovieService;

public final class MovieCommentsFragment_MembersInjector implements MembersInjector<MovieCommentsFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<MovieService> movieServiceProvider;

  public MovieCommentsFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider, Provider<MovieService> movieServiceProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.movieServiceProvider = movieServiceProvider;
  }

  public static MembersInjector<MovieCommentsFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<MovieService> movieServiceProvider) {
    return new MovieCommentsFragment_MembersInjector(mainThreadHandlerProvider, movieServiceProvider);
  }

  @Override
  public void injectMembers(MovieCommentsFragment instance) {
    // Base-class members are injected before the fragment's own.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectMovieService(instance, movieServiceProvider.get());
  }

  public static void injectMovieService(
      MovieCommentsFragment instance, MovieService movieService) {
    // A direct field write, which works because movieService is not private and the injector is in
    // the same package.
    instance.movieService = movieService;
  }
}
