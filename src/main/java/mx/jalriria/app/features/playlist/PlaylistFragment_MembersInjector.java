/*
 * Fills a PlaylistFragment's injected fields from two providers. injectMembers first sets the
 * main-thread handler through BaseFragment's injector, then the playlist service. Each call to
 * injectMembers calls get once on each provider, so whether instances are shared depends on how
 * the providers are scoped. create and the constructor only store the providers.
 */
package mx.jalriria.app.features.playlist;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.PlaylistService;

public final class PlaylistFragment_MembersInjector implements MembersInjector<PlaylistFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  public PlaylistFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlaylistService> playlistServiceProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.playlistServiceProvider = playlistServiceProvider;
  }

  public static MembersInjector<PlaylistFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlaylistService> playlistServiceProvider) {
    return new PlaylistFragment_MembersInjector(mainThreadHandlerProvider, playlistServiceProvider);
  }

  @Override
  public void injectMembers(PlaylistFragment instance) {
    // The base class field is filled before the fragment's own field.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectPlaylistService(instance, playlistServiceProvider.get());
  }

  /**
   * Writes the package-visible playlistService field directly, so it can also be called without an
   * injector instance.
   */
  public static void injectPlaylistService(PlaylistFragment instance,
      PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }
}
