/*
 * Fills the three injected fields of a FeaturedMusicalVideoView from the providers given at
 * construction. Those fields are declared in TracksHorizontalView, so injectMembers calls that
 * class's static inject methods instead of defining its own. Each injection calls get() on all
 * three providers once.
 */
package mx.jalriria.app.features.video.musical.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.views.TracksHorizontalView_MembersInjector;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.utils.Navigator;

public final class FeaturedMusicalVideoView_MembersInjector implements MembersInjector<FeaturedMusicalVideoView> {
  private final Provider<VideoService> videoServiceProvider;
  private final Provider<TracksService> tracksServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public FeaturedMusicalVideoView_MembersInjector(Provider<VideoService> videoServiceProvider,
      Provider<TracksService> tracksServiceProvider, Provider<Navigator> navigatorProvider) {  
    this.videoServiceProvider = videoServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can build the injector
   * without naming the class.
   */
  public static MembersInjector<FeaturedMusicalVideoView> create(Provider<VideoService> videoServiceProvider, Provider<TracksService> tracksServiceProvider, Provider<Navigator> navigatorProvider) {  
      return new FeaturedMusicalVideoView_MembersInjector(videoServiceProvider, tracksServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FeaturedMusicalVideoView instance) {  
    // FeaturedMusicalVideoView declares no injected fields of its own, so all three assignments go
    // through the base class helper.
    TracksHorizontalView_MembersInjector.injectVideoService(instance, videoServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectTracksService(instance, tracksServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
