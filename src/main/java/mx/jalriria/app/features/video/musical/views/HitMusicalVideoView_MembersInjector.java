/*
 * Sets the videoService field of a HitMusicalVideoView from a provider. injectMembers calls get()
 * once and hands the value to the static helper, which other injectors can also call directly.
 */
package mx.jalriria.app.features.video.musical.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.VideoService;

public final class HitMusicalVideoView_MembersInjector implements MembersInjector<HitMusicalVideoView> {
  private final Provider<VideoService> videoServiceProvider;

  public HitMusicalVideoView_MembersInjector(Provider<VideoService> videoServiceProvider) {  
    this.videoServiceProvider = videoServiceProvider;
  }

  public static MembersInjector<HitMusicalVideoView> create(Provider<VideoService> videoServiceProvider) {  
      return new HitMusicalVideoView_MembersInjector(videoServiceProvider);
  }

  @Override
  public void injectMembers(HitMusicalVideoView instance) {  
    injectVideoService(instance, videoServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the same package as
   * the view.
   */
  public static void injectVideoService(HitMusicalVideoView instance, VideoService videoService) {  
    instance.videoService = videoService;
  }
}
