/*
 * Dagger MembersInjector that fills the three @Inject fields of a TracksHorizontalView from
 * providers. create wraps the providers in an injector. injectMembers asks each provider for a
 * value, in the order video service, tracks service, navigator, and assigns it through the
 * matching static method. The static methods can also set one field directly, and they can reach
 * the protected fields because this class is in the same package.
 */
package mx.jalriria.app.common.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.utils.Navigator;

public final class TracksHorizontalView_MembersInjector implements MembersInjector<TracksHorizontalView> {
  private final Provider<VideoService> videoServiceProvider;
  private final Provider<TracksService> tracksServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public TracksHorizontalView_MembersInjector(Provider<VideoService> videoServiceProvider, Provider<TracksService> tracksServiceProvider, Provider<Navigator> navigatorProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TracksHorizontalView> create(Provider<VideoService> videoServiceProvider, Provider<TracksService> tracksServiceProvider, Provider<Navigator> navigatorProvider) {
    return new TracksHorizontalView_MembersInjector(videoServiceProvider, tracksServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TracksHorizontalView instance) {
    // Provider.get is called on every injection, so whether instances are shared depends on how
    // each binding is scoped.
    injectVideoService(instance, videoServiceProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectVideoService(TracksHorizontalView instance, VideoService videoService) {
    instance.videoService = videoService;
  }

  public static void injectTracksService(TracksHorizontalView instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectNavigator(TracksHorizontalView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
