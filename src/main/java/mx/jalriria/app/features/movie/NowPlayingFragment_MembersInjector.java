/*
 * Dagger members injector for NowPlayingFragment: injectMembers gets a Handler from its provider
 * and hands it to the base fragment's injector, then sets movieService from the second provider.
 * Each call asks both providers again, so whether instances are shared depends on how the
 * providers are scoped.
 */
package mx.jalriria.app.features.movie;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.MovieService;

public final class NowPlayingFragment_MembersInjector implements MembersInjector<NowPlayingFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<MovieService> movieServiceProvider;

  public NowPlayingFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<MovieService> movieServiceProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.movieServiceProvider = movieServiceProvider;
  }

  public static MembersInjector<NowPlayingFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<MovieService> movieServiceProvider) {
    return new NowPlayingFragment_MembersInjector(mainThreadHandlerProvider, movieServiceProvider);
  }

  @Override
  public void injectMembers(NowPlayingFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectMovieService(instance, movieServiceProvider.get());
  }

  /**
   * Assigns the package-visible field directly, and can be called on its own to set just this
   * field.
   */
  public static void injectMovieService(NowPlayingFragment instance, MovieService movieService) {
    instance.movieService = movieService;
  }
}
