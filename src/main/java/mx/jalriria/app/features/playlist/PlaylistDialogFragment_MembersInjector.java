/*
 * Sets PlaylistDialogFragment's playlistService field from a provider. create and the constructor
 * only store the provider. injectMembers calls get on it each time and passes the result to the
 * static injectPlaylistService, which does the plain field assignment and can also be used with a
 * service that already exists.
 */
package mx.jalriria.app.features.playlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.PlaylistService;

public final class PlaylistDialogFragment_MembersInjector implements MembersInjector<PlaylistDialogFragment> {
  private final Provider<PlaylistService> playlistServiceProvider;

  public PlaylistDialogFragment_MembersInjector(Provider<PlaylistService> playlistServiceProvider) {
    this.playlistServiceProvider = playlistServiceProvider;
  }

  public static MembersInjector<PlaylistDialogFragment> create(
      Provider<PlaylistService> playlistServiceProvider) {
    return new PlaylistDialogFragment_MembersInjector(playlistServiceProvider);
  }

  @Override
  public void injectMembers(PlaylistDialogFragment instance) {
    // The provider is asked again on every call, so two injections may assign different instances,
    // depending on how the provider hands them out.
    injectPlaylistService(instance, playlistServiceProvider.get());
  }

  public static void injectPlaylistService(
      PlaylistDialogFragment instance, PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }
}
