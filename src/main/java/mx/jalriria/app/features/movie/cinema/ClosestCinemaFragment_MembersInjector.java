/*
 * Fills a ClosestCinemaFragment's injected fields from three providers. The main-thread Handler
 * declared by BaseFragment is set through BaseFragment_MembersInjector. The fragment's own
 * MovieService and JalririaLocation fields are set by the static setters here. Each injectMembers
 * call fetches a value from every provider.
 */
package mx.jalriria.app.features.movie.cinema;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.utils.JalririaLocation;

public final class ClosestCinemaFragment_MembersInjector implements MembersInjector<ClosestCinemaFragment> {
  /**
   * Providers are kept instead of values, so what each injection receives depends on each
   * provider's binding.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<MovieService> movieServiceProvider;

  private final Provider<JalririaLocation> mLocationProvider;

  public ClosestCinemaFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<MovieService> movieServiceProvider,
      Provider<JalririaLocation> mLocationProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.movieServiceProvider = movieServiceProvider;
    this.mLocationProvider = mLocationProvider;
  }

  public static MembersInjector<ClosestCinemaFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<MovieService> movieServiceProvider,
      Provider<JalririaLocation> mLocationProvider) {
    return new ClosestCinemaFragment_MembersInjector(
        mainThreadHandlerProvider,
        movieServiceProvider,
        mLocationProvider);
  }

  @Override
  public void injectMembers(ClosestCinemaFragment instance) {
    // The base field is set first, then the two fields declared on the fragment itself.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectMovieService(instance, movieServiceProvider.get());
    injectMLocation(instance, mLocationProvider.get());
  }

  /**
   * These static setters assign the package-visible fields directly, so they work only from within
   * the same package.
   */
  public static void injectMovieService(ClosestCinemaFragment instance, MovieService movieService) {
    instance.movieService = movieService;
  }

  public static void injectMLocation(ClosestCinemaFragment instance, JalririaLocation mLocation) {
    instance.mLocation = mLocation;
  }
}
