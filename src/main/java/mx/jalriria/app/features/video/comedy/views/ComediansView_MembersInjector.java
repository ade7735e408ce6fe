/*
 * Sets the videoService field of a ComediansView from a Provider of VideoService. The provider is
 * asked for an instance each time injectMembers runs.
 */
package mx.jalriria.app.features.video.comedy.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.VideoService;

public final class ComediansView_MembersInjector implements MembersInjector<ComediansView> {
    private final Provider<VideoService> videoServiceProvider;

    public ComediansView_MembersInjector(Provider<VideoService> provider) {
        this.videoServiceProvider = provider;
    }

    public static MembersInjector<ComediansView> create(Provider<VideoService> provider) {
        return new ComediansView_MembersInjector(provider);
    }

    public void injectMembers(ComediansView instance) {
        injectVideoService(instance, (VideoService) this.videoServiceProvider.get());
    }

    /**
     * The static setter lets a caller assign the field directly without a provider, as
     * injectMembers does once it has resolved one.
     */
    public static void injectVideoService(ComediansView instance, VideoService videoService) {
        instance.videoService = videoService;
    }
}
