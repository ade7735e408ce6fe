/*
 * Fills the injected fields of a ComingSoonFragment from two providers. injectMembers first sets
 * the main-thread handler through the base fragment's injector, then the movie service. Each
 * provider's get is called once per injectMembers call. create builds the same object as the
 * constructor, and injectMovieService can set that single field on its own.
 */
package mx.jalriria.app.features.movie;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.MovieService;

public final class ComingSoonFragment_MembersInjector implements MembersInjector<ComingSoonFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<MovieService> movieServiceProvider;

  public ComingSoonFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<MovieService> movieServiceProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.movieServiceProvider = movieServiceProvider;
  }

  public static MembersInjector<ComingSoonFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<MovieService> movieServiceProvider) {
    return new ComingSoonFragment_MembersInjector(
        mainThreadHandlerProvider, movieServiceProvider);
  }

  @Override
  public void injectMembers(ComingSoonFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectMovieService(instance, movieServiceProvider.get());
  }

  public static void injectMovieService(
      ComingSoonFragment instance, MovieService movieService) {
    // Writes the field directly with no null check, so it needs package access to movieService.
    instance.movieService = movieService;
  }
}
