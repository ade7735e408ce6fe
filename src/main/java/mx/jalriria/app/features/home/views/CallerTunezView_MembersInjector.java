/*
 * Dagger member injector for CallerTunezView. It first fills the three fields inherited from
 * TracksHorizontalView through that class's injector, then the two declared here. The same
 * navigator provider serves both the inherited navigator field and this class's own field of that
 * name, which hides the inherited one inside CallerTunezView.
 */
package mx.jalriria.app.features.home.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.views.TracksHorizontalView_MembersInjector;
import mx.jalriria.app.data.remote.services.MobiService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.utils.Navigator;

public final class CallerTunezView_MembersInjector implements MembersInjector<CallerTunezView> {
  private final Provider<VideoService> videoServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MobiService> mobiServiceProvider;

  public CallerTunezView_MembersInjector(
      Provider<VideoService> videoServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MobiService> mobiServiceProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.mobiServiceProvider = mobiServiceProvider;
  }

  public static MembersInjector<CallerTunezView> create(
      Provider<VideoService> videoServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MobiService> mobiServiceProvider) {
    return new CallerTunezView_MembersInjector(
        videoServiceProvider, tracksServiceProvider, navigatorProvider, mobiServiceProvider);
  }

  @Override
  public void injectMembers(CallerTunezView instance) {
    // Inherited fields are written through TracksHorizontalView_MembersInjector's static methods,
    // so each class's field writes stay in that class's injector.
    TracksHorizontalView_MembersInjector.injectVideoService(instance, videoServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectTracksService(instance, tracksServiceProvider.get());
    TracksHorizontalView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // navigatorProvider.get() is called a second time for this class's own navigator field. The
    // two fields hold the same object only if the provider returns a shared instance.
    injectMobiService(instance, mobiServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectMobiService(CallerTunezView instance, MobiService mobiService) {
    instance.mobiService = mobiService;
  }

  public static void injectNavigator(CallerTunezView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
