/*
 * Sets both injected fields of a NewComedyVideoView, videoService and navigator, from their
 * providers. injectMembers resolves each provider on every call, first the video service and then
 * the navigator. The static setters let a caller assign either field directly.
 */
package mx.jalriria.app.features.video.comedy.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.utils.Navigator;

public final class NewComedyVideoView_MembersInjector implements MembersInjector<NewComedyVideoView> {
    private final Provider<VideoService> videoServiceProvider;
    private final Provider<Navigator> navigatorProvider;

    /**
     * The first argument supplies videoService and the second supplies navigator, in the same
     * order create takes them.
     */
    public NewComedyVideoView_MembersInjector(Provider<VideoService> provider, Provider<Navigator> provider2) {
        this.videoServiceProvider = provider;
        this.navigatorProvider = provider2;
    }

    public static MembersInjector<NewComedyVideoView> create(Provider<VideoService> provider, Provider<Navigator> provider2) {
        return new NewComedyVideoView_MembersInjector(provider, provider2);
    }

    public void injectMembers(NewComedyVideoView instance) {
        injectVideoService(instance, (VideoService) this.videoServiceProvider.get());
        injectNavigator(instance, (Navigator) this.navigatorProvider.get());
    }

    public static void injectVideoService(NewComedyVideoView instance, VideoService videoService) {
        instance.videoService = videoService;
    }

    public static void injectNavigator(NewComedyVideoView instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
