/*
 * Fills the three dependencies that an UndergroundMusicView inherits from TracksHorizontalView:
 * the video service, the tracks service and the navigator. injectMembers takes one value from each
 * Provider per call and hands it to the static setters of TracksHorizontalView_MembersInjector,
 * which write the parent class's fields. UndergroundMusicView declares no injected fields of its
 * own, so these three are all it receives.
 */
package mx.jalriria.app.features.music.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.views.TracksHorizontalView_MembersInjector;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.utils.Navigator;

public final class UndergroundMusicView_MembersInjector implements
    MembersInjector<UndergroundMusicView> {
  private final Provider<VideoService> videoServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  public UndergroundMusicView_MembersInjector(Provider<VideoService> videoServiceProvider,
      Provider<TracksService> tracksServiceProvider, Provider<Navigator> navigatorProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Factory with the same effect as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<UndergroundMusicView> create(
      Provider<VideoService> videoServiceProvider, Provider<TracksService> tracksServiceProvider,
      Provider<Navigator> navigatorProvider) {
    return new UndergroundMusicView_MembersInjector(videoServiceProvider, tracksServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UndergroundMusicView instance) {
    // Order is video service, tracks service, then navigator, and each provider's get is called
    // once per injection.
    TracksHorizontalView_MembersInjector.injectVideoService(instance, videoServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectTracksService(instance, tracksServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
