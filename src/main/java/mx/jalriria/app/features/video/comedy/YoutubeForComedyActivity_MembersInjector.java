/*
 * Fills the userService field of a YoutubeForComedyActivity from a Provider of UserService. create
 * wraps a provider, and injectMembers asks it for an instance and hands that instance to the
 * static setter.
 */
package mx.jalriria.app.features.video.comedy;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.UserService;

public final class YoutubeForComedyActivity_MembersInjector implements MembersInjector<YoutubeForComedyActivity> {
    private final Provider<UserService> userServiceProvider;

    public YoutubeForComedyActivity_MembersInjector(Provider<UserService> provider) {
        this.userServiceProvider = provider;
    }

    public static MembersInjector<YoutubeForComedyActivity> create(Provider<UserService> provider) {
        return new YoutubeForComedyActivity_MembersInjector(provider);
    }

    /**
     * The provider is asked once per injection, so whether activities share one UserService
     * depends on how that provider is bound.
     */
    public void injectMembers(YoutubeForComedyActivity instance) {
        injectUserService(instance, (UserService) this.userServiceProvider.get());
    }

    public static void injectUserService(YoutubeForComedyActivity instance, UserService userService) {
        instance.userService = userService;
    }
}
