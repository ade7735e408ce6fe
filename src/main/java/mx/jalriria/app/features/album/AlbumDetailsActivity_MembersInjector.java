/*
 * Supplies AlbumDetailsActivity with its dependencies. It holds one Provider per dependency, and
 * injectMembers takes an instance from each and writes it into the activity. The four base
 * dependencies go through BaseActivity_MembersInjector first, then this class's own static methods
 * set the three service fields.
 */
package mx.jalriria.app.features.album;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.AlbumService;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class AlbumDetailsActivity_MembersInjector
    implements MembersInjector<AlbumDetailsActivity> {
  /**
   * Each provider is asked once per injectMembers call, so whether two activities share an
   * instance depends on how that provider is scoped.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<AlbumService> albumServiceProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AlbumDetailsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<AlbumService> albumServiceProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.albumServiceProvider = albumServiceProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and does nothing besides call
   * it.
   */
  public static MembersInjector<AlbumDetailsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<AlbumService> albumServiceProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new AlbumDetailsActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        albumServiceProvider,
        playlistServiceProvider,
        userServiceProvider);
  }

  /**
   * Base class fields are filled before the activity's own services. Each get() call may create a
   * new instance or reuse one, depending on the provider.
   */
  @Override
  public void injectMembers(AlbumDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectAlbumService(instance, albumServiceProvider.get());
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Writes straight into the field, which is why albumService in the activity is not private. The
   * two static setters below work the same way.
   */
  public static void injectAlbumService(
      AlbumDetailsActivity instance, AlbumService albumService) {
    instance.albumService = albumService;
  }

  public static void injectPlaylistService(
      AlbumDetailsActivity instance, PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }

  public static void injectUserService(
      AlbumDetailsActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
