/*
 * Sets the videoService field of a HitComedyVideoView from a Provider of VideoService. create
 * builds the injector, and injectMembers asks the provider for an instance on every call.
 */
package mx.jalriria.app.features.video.comedy.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.VideoService;

public final class HitComedyVideoView_MembersInjector implements MembersInjector<HitComedyVideoView> {
    private final Provider<VideoService> videoServiceProvider;

    public HitComedyVideoView_MembersInjector(Provider<VideoService> provider) {
        this.videoServiceProvider = provider;
    }

    public static MembersInjector<HitComedyVideoView> create(Provider<VideoService> provider) {
        return new HitComedyVideoView_MembersInjector(provider);
    }

    public void injectMembers(HitComedyVideoView instance) {
        injectVideoService(instance, (VideoService) this.videoServiceProvider.get());
    }

    /**
     * Assigns the field directly, so a caller can supply a VideoService without going through a
     * provider.
     */
    public static void injectVideoService(HitComedyVideoView instance, VideoService videoService) {
        instance.videoService = videoService;
    }
}
