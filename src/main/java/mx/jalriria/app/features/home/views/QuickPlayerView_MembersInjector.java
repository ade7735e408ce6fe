/*
 * Supplies QuickPlayerView's AuthDataStore and PlaylistService through Dagger by assigning its
 * package-private fields from providers. injectMembers sets the store first and then the service.
 * The static setters let either field be assigned without building an injector.
 */
package mx.jalriria.app.features.home.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.PlaylistService;

public final class QuickPlayerView_MembersInjector implements MembersInjector<QuickPlayerView> {
  private final Provider<AuthDataStore> authDataStoreProvider;
  private final Provider<PlaylistService> playlistServiceProvider;

  public QuickPlayerView_MembersInjector(
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<PlaylistService> playlistServiceProvider) {
    // The providers are stored unchanged and each is queried once per injectMembers call, so
    // scoping decides whether separate views share the same store or service.
    this.authDataStoreProvider = authDataStoreProvider;
    this.playlistServiceProvider = playlistServiceProvider;
  }

  public static MembersInjector<QuickPlayerView> create(
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<PlaylistService> playlistServiceProvider) {
    return new QuickPlayerView_MembersInjector(authDataStoreProvider, playlistServiceProvider);
  }

  @Override
  public void injectMembers(QuickPlayerView instance) {
    // Neither field is read during injection, so this order carries no dependency.
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectPlaylistService(instance, playlistServiceProvider.get());
  }

  public static void injectAuthDataStore(QuickPlayerView instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  /**
   * The service field is package-private, so only code in this package can assign it this way.
   */
  public static void injectPlaylistService(
      QuickPlayerView instance, PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }
}
