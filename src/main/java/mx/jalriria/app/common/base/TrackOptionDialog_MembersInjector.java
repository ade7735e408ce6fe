/*
 * Dagger members injector for TrackOptionDialog. It keeps one Provider per injected field. On each
 * injectMembers call it asks every provider for a value and assigns it through a static setter, in
 * the order tuneService, playlistService, tracksService, shareProvider, authDataStore.
 */
package mx.jalriria.app.common.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.utils.ShareProvider;

public final class TrackOptionDialog_MembersInjector implements MembersInjector<TrackOptionDialog> {
  private final Provider<TuneService> tuneServiceProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<ShareProvider> shareProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  public TrackOptionDialog_MembersInjector(Provider<TuneService> tuneServiceProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<TracksService> tracksServiceProvider, Provider<ShareProvider> shareProvider,
      Provider<AuthDataStore> authDataStoreProvider) {
    this.tuneServiceProvider = tuneServiceProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.shareProvider = shareProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  /**
   * create only forwards to the constructor, with the same five providers in the same order.
   */
  public static MembersInjector<TrackOptionDialog> create(Provider<TuneService> tuneServiceProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<TracksService> tracksServiceProvider, Provider<ShareProvider> shareProvider,
      Provider<AuthDataStore> authDataStoreProvider) {
    return new TrackOptionDialog_MembersInjector(tuneServiceProvider, playlistServiceProvider,
        tracksServiceProvider, shareProvider, authDataStoreProvider);
  }

  /**
   * TrackOptionDialog.onCreate calls inject through the activity component, so these fields are
   * null before that point.
   */
  @Override
  public void injectMembers(TrackOptionDialog instance) {
    // Each get runs on every injection, so whether two dialogs share a service depends on that
    // provider's scope.
    injectTuneService(instance, tuneServiceProvider.get());
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
    injectShareProvider(instance, shareProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
  }

  /**
   * The setters write the fields directly, so these fields must stay visible within
   * TrackOptionDialog's package.
   */
  public static void injectTuneService(TrackOptionDialog instance, TuneService tuneService) {
    instance.tuneService = tuneService;
  }

  public static void injectPlaylistService(TrackOptionDialog instance,
      PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }

  public static void injectTracksService(TrackOptionDialog instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectShareProvider(TrackOptionDialog instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }

  public static void injectAuthDataStore(TrackOptionDialog instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }
}
