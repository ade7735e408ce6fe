/*
 * Fills the five injected fields of BottomMenu from Dagger providers. injectMembers calls get on
 * each provider once per call, so whether instances are fresh or shared depends on the providers'
 * scopes. The static inject methods set a single field directly. Because they write
 * package-private fields, this class must sit in BottomMenu's package.
 */
package mx.jalriria.app.features.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.utils.Navigator;

public final class BottomMenu_MembersInjector implements MembersInjector<BottomMenu> {
  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<TuneService> tuneServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  /**
   * Keeps the providers only, and nothing is resolved until injectMembers runs.
   */
  public BottomMenu_MembersInjector(
      Provider<PlaylistService> playlistServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<TuneService> tuneServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AuthDataStore> authDataStoreProvider) {
    this.playlistServiceProvider = playlistServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.tuneServiceProvider = tuneServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  /**
   * A static factory that gives the same result as the constructor.
   */
  public static MembersInjector<BottomMenu> create(
      Provider<PlaylistService> playlistServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<TuneService> tuneServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AuthDataStore> authDataStoreProvider) {
    return new BottomMenu_MembersInjector(
        playlistServiceProvider,
        tracksServiceProvider,
        tuneServiceProvider,
        navigatorProvider,
        authDataStoreProvider);
  }

  @Override
  public void injectMembers(BottomMenu instance) {
    // Fields are filled in declaration order, and a provider that throws leaves the later fields
    // unset.
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
    injectTuneService(instance, tuneServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
  }

  /**
   * Each static method overwrites one field, even if it was set before.
   */
  public static void injectPlaylistService(BottomMenu instance, PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }

  public static void injectTracksService(BottomMenu instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectTuneService(BottomMenu instance, TuneService tuneService) {
    instance.tuneService = tuneService;
  }

  public static void injectNavigator(BottomMenu instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAuthDataStore(BottomMenu instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }
}
