/*
 * Sets a RecommendPlaylistView's injected fields from four providers. The three fields
 * TracksHorizontalView declares are filled first, through that class's injector, and then the
 * view's own playlistService and navigator.
 */
package mx.jalriria.app.features.home.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.views.TracksHorizontalView_MembersInjector;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.utils.Navigator;

public final class RecommendPlaylistView_MembersInjector implements MembersInjector<RecommendPlaylistView> {
  private final Provider<VideoService> videoServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public RecommendPlaylistView_MembersInjector(Provider<VideoService> videoServiceProvider, Provider<TracksService> tracksServiceProvider, Provider<Navigator> navigatorProvider, Provider<PlaylistService> playlistServiceProvider) {  
    this.videoServiceProvider = videoServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.playlistServiceProvider = playlistServiceProvider;
  }

  public static MembersInjector<RecommendPlaylistView> create(Provider<VideoService> videoServiceProvider, Provider<TracksService> tracksServiceProvider, Provider<Navigator> navigatorProvider, Provider<PlaylistService> playlistServiceProvider) {  
      return new RecommendPlaylistView_MembersInjector(videoServiceProvider, tracksServiceProvider, navigatorProvider, playlistServiceProvider);
  }

  /**
   * Calls get() once per field, so navigatorProvider is asked twice: once for the superclass
   * navigator and once for this view's own navigator field. Whether both get the same instance
   * depends on what the provider returns.
   */
  @Override
  public void injectMembers(RecommendPlaylistView instance) {  
    TracksHorizontalView_MembersInjector.injectVideoService(instance, videoServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectTracksService(instance, tracksServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPlaylistService(RecommendPlaylistView instance, PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }

  public static void injectNavigator(RecommendPlaylistView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
