/*
 * Sets all injected fields of a GenreFeaturedSongsView from four providers: three fields inherited
 * from TracksHorizontalView and two of its own. injectMembers first fills the inherited video
 * service, tracks service and navigator through the base view's injector. It then fills this
 * class's genre service and navigator through the static setters here. Those setters assign the
 * field directly and can be used alone.
 */
package mx.jalriria.app.features.music.genres.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.views.TracksHorizontalView_MembersInjector;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.utils.Navigator;

public final class GenreFeaturedSongsView_MembersInjector implements MembersInjector<GenreFeaturedSongsView> {
  private final Provider<VideoService> videoServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GenreService> genreServiceProvider;

  public GenreFeaturedSongsView_MembersInjector(Provider<VideoService> videoServiceProvider,
      Provider<TracksService> tracksServiceProvider, Provider<Navigator> navigatorProvider,
      Provider<GenreService> genreServiceProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.genreServiceProvider = genreServiceProvider;
  }

  public static MembersInjector<GenreFeaturedSongsView> create(
      Provider<VideoService> videoServiceProvider, Provider<TracksService> tracksServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<GenreService> genreServiceProvider) {
    // Forwards to the constructor, so the argument order must match it.
    return new GenreFeaturedSongsView_MembersInjector(videoServiceProvider, tracksServiceProvider, navigatorProvider, genreServiceProvider);
  }

  @Override
  public void injectMembers(GenreFeaturedSongsView instance) {
    // Inherited fields are set before the subclass ones, the same order the base injector itself
    // would use.
    TracksHorizontalView_MembersInjector.injectVideoService(instance, videoServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectTracksService(instance, tracksServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectGenreService(instance, genreServiceProvider.get());
    // navigatorProvider is read a second time, for this class's own navigator field. The base
    // field and this one hold the same object only if the provider returns a single instance.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectGenreService(GenreFeaturedSongsView instance,
      GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectNavigator(GenreFeaturedSongsView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
