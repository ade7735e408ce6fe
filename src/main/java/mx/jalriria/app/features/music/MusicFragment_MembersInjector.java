/*
 * Fills a MusicFragment's injected fields from five providers held since construction.
 * injectMembers takes one value from each provider and passes it to a static setter. The Handler
 * goes through BaseFragment_MembersInjector and the other four are written straight to the
 * fragment's fields. Since get() runs on every injection, whether fragments share an instance
 * depends on each provider's scoping, not on this class. The static setters can also be called
 * alone to set a single field.
 */
package mx.jalriria.app.features.music;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.Navigator;

public final class MusicFragment_MembersInjector implements MembersInjector<MusicFragment> {
  /**
   * Feeds the base-class setter; the other four providers feed this class's own setters.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<GenreService> genreServiceProvider;

  private final Provider<JalririaLocation> locationProvider;

  private final Provider<Navigator> navigatorProvider;

  public MusicFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<TracksService> tracksServiceProvider, Provider<GenreService> genreServiceProvider,
      Provider<JalririaLocation> locationProvider, Provider<Navigator> navigatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.genreServiceProvider = genreServiceProvider;
    this.locationProvider = locationProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Builds the same injector as the constructor, so callers can work with the MembersInjector type
   * alone.
   */
  public static MembersInjector<MusicFragment> create(Provider<Handler> mainThreadHandlerProvider,
      Provider<TracksService> tracksServiceProvider, Provider<GenreService> genreServiceProvider,
      Provider<JalririaLocation> locationProvider, Provider<Navigator> navigatorProvider) {
    return new MusicFragment_MembersInjector(mainThreadHandlerProvider, tracksServiceProvider,
        genreServiceProvider, locationProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MusicFragment instance) {
    // Sets the base-class field first, then this class's own fields, with one get() per provider
    // per injection.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
    injectGenreService(instance, genreServiceProvider.get());
    injectLocation(instance, locationProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; the value is
   * stored without any null check.
   */
  public static void injectTracksService(MusicFragment instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectGenreService(MusicFragment instance, GenreService genreService) {
    instance.genreService = genreService;
  }

  /**
   * Stores whatever JalririaLocation the provider returned, with no check.
   */
  public static void injectLocation(MusicFragment instance, JalririaLocation location) {
    instance.location = location;
  }

  /**
   * Last field set, after the base handler and the three feature fields.
   */
  public static void injectNavigator(MusicFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
