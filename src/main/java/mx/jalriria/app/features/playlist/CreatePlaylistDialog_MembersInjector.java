/*
 * Fills the dialog's injected playlistService field from a provider. create wraps a provider in an
 * injector. injectMembers takes one service from the provider on each call and assigns it through
 * injectPlaylistService, which can also be called directly with a service that already exists.
 */
package mx.jalriria.app.features.playlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.PlaylistService;

public final class CreatePlaylistDialog_MembersInjector implements MembersInjector<CreatePlaylistDialog> {
  private final Provider<PlaylistService> playlistServiceProvider;

  public CreatePlaylistDialog_MembersInjector(Provider<PlaylistService> playlistServiceProvider) {
    this.playlistServiceProvider = playlistServiceProvider;
  }

  public static MembersInjector<CreatePlaylistDialog> create(
      Provider<PlaylistService> playlistServiceProvider) {
    return new CreatePlaylistDialog_MembersInjector(playlistServiceProvider);
  }

  @Override
  public void injectMembers(CreatePlaylistDialog instance) {
    injectPlaylistService(instance, playlistServiceProvider.get());
  }

  public static void injectPlaylistService(
      CreatePlaylistDialog instance, PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }
}
