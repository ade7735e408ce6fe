/*
 * Dagger member injector for FeaturedMusicView, which declares no injected fields of its own.
 * injectMembers therefore fills only the three fields inherited from TracksHorizontalView. Each
 * value is taken from its provider at injection time and written through
 * TracksHorizontalView_MembersInjector's static methods. create builds the same injector as the
 * constructor.
 */
package mx.jalriria.app.features.home.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.views.TracksHorizontalView_MembersInjector;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.utils.Navigator;

public final class FeaturedMusicView_MembersInjector implements MembersInjector<FeaturedMusicView> {
  private final Provider<VideoService> videoServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  public FeaturedMusicView_MembersInjector(
      Provider<VideoService> videoServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<Navigator> navigatorProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FeaturedMusicView> create(
      Provider<VideoService> videoServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<Navigator> navigatorProvider) {
    return new FeaturedMusicView_MembersInjector(
        videoServiceProvider, tracksServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FeaturedMusicView instance) {
    // Each provider's get() runs once per injectMembers call, in the order video service, tracks
    // service, navigator.
    TracksHorizontalView_MembersInjector.injectVideoService(instance, videoServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectTracksService(instance, tracksServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
