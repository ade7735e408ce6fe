/*
 * Fills in RadioMusicFragment's injected fields from providers. injectMembers takes one value from
 * each provider, sets the base fragment's main-thread handler first, and then sets both services.
 * The static inject methods let a single field be set on its own.
 */
package mx.jalriria.app.features.radio;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;

public final class RadioMusicFragment_MembersInjector implements MembersInjector<RadioMusicFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  public RadioMusicFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<TracksService> tracksServiceProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
  }

  /**
   * A factory that does the same as the constructor, keeping the three providers in the same
   * order.
   */
  public static MembersInjector<RadioMusicFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<TracksService> tracksServiceProvider) {
    return new RadioMusicFragment_MembersInjector(
        mainThreadHandlerProvider,
        playlistServiceProvider,
        tracksServiceProvider);
  }

  @Override
  public void injectMembers(RadioMusicFragment instance) {
    // Each provider's get is called on every injectMembers call. Whether this returns a shared
    // instance or a new one depends on how that provider is set up.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
  }

  public static void injectPlaylistService(
      RadioMusicFragment instance, PlaylistService playlistService) {
    // Writes straight to the package-private field, which is why this class lives in the
    // fragment's package.
    instance.playlistService = playlistService;
  }

  public static void injectTracksService(
      RadioMusicFragment instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }
}
