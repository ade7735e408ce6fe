/*
 * Fills the @Inject fields of a GenresView from Dagger providers, covering both the fields
 * inherited from TracksHorizontalView and this class's own. injectMembers sets the parent's fields
 * through TracksHorizontalView_MembersInjector first and then this class's fields through the
 * static helpers below. The helpers can assign the fields directly because those fields are
 * package-private and this class shares their package.
 */
package mx.jalriria.app.features.home.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.views.TracksHorizontalView_MembersInjector;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.utils.Navigator;

/**
 * Each provider is held for the injector's lifetime and queried anew on every injectMembers call.
 */
public final class GenresView_MembersInjector implements MembersInjector<GenresView> {
  private final Provider<VideoService> videoServiceProvider;
  private final Provider<TracksService> tracksServiceProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<GenreService> genreServiceProvider;

  public GenresView_MembersInjector(
      Provider<VideoService> videoServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GenreService> genreServiceProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.genreServiceProvider = genreServiceProvider;
  }

  public static MembersInjector<GenresView> create(
      Provider<VideoService> videoServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GenreService> genreServiceProvider) {
    return new GenresView_MembersInjector(
        videoServiceProvider, tracksServiceProvider, navigatorProvider, genreServiceProvider);
  }

  @Override
  public void injectMembers(GenresView instance) {
    TracksHorizontalView_MembersInjector.injectVideoService(
        instance, videoServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectTracksService(
        instance, tracksServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    // navigatorProvider is queried twice, once for the TracksHorizontalView field and once for
    // GenresView's own navigator field. Whether both get the same object depends on the provider's
    // scope.
    injectGenreService(instance, genreServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static form lets a caller set the field without building an injector.
   */
  public static void injectGenreService(GenresView instance, GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectNavigator(GenresView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
