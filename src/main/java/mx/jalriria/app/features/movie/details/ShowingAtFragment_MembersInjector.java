/*
 * Fills ShowingAtFragment's injected fields. injectMembers sets BaseFragment's main-thread
 * handler, then the location, then the movie service, pulling one value from each provider per
 * call. The constructor and create only store the three providers, and the static inject methods
 * let a single field be set on any instance.
 */
package mx.jalriria.app.features.movie.details;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.utils.JalririaLocation;

public final class ShowingAtFragment_MembersInjector
    implements MembersInjector<ShowingAtFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  /**
   * Supplies the JalririaLocation that the fragment reads for latitude and longitude, both in the
   * request and in the adapter's location string.
   */
  private final Provider<JalririaLocation> mLocationProvider;

  private final Provider<MovieService> movieServiceProvider;

  public ShowingAtFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<JalririaLocation> mLocationProvider,
      Provider<MovieService> movieServiceProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.mLocationProvider = mLocationProvider;
    this.movieServiceProvider = movieServiceProvider;
  }

  public static MembersInjector<ShowingAtFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<JalririaLocation> mLocationProvider,
      Provider<MovieService> movieServiceProvider) {
    return new ShowingAtFragment_MembersInjector(
        mainThreadHandlerProvider, mLocationProvider, movieServiceProvider);
  }

  @Override
  public void injectMembers(ShowingAtFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    // Each of these calls writes a separate field, so their order relative to each other does not
    // matter.
    injectMLocation(instance, mLocationProvider.get());
    injectMovieService(instance, movieServiceProvider.get());
  }

  public static void injectMLocation(ShowingAtFragment instance, JalririaLocation mLocation) {
    instance.mLocation = mLocation;
  }

  public static void injectMovieService(ShowingAtFragment instance, MovieService movieService) {
    instance.movieService = movieService;
  }
}
