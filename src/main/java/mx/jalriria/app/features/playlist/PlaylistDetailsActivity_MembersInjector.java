/*
 * Fills every injected field of PlaylistDetailsActivity: four inherited from BaseActivity and the
 * two services declared on the activity itself. The providers are stored at construction.
 * injectMembers calls get on each one once per injection, so what gets assigned depends on how
 * each provider hands out instances. The static injectPlaylistService and injectUserService
 * helpers each set one field and can be reused with existing instances.
 */
package mx.jalriria.app.features.playlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class PlaylistDetailsActivity_MembersInjector implements MembersInjector<PlaylistDetailsActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public PlaylistDetailsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor and returns the result as
   * the MembersInjector interface type.
   */
  public static MembersInjector<PlaylistDetailsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new PlaylistDetailsActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        playlistServiceProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(PlaylistDetailsActivity instance) {
    // Base-class fields are filled first, through BaseActivity's own injector helpers, and the
    // fields declared on PlaylistDetailsActivity after them. Any injected base field has to be
    // covered by a provider and a call in this sequence, or it stays unset.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null service passed here is stored as given.
   */
  public static void injectPlaylistService(
      PlaylistDetailsActivity instance, PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }

  public static void injectUserService(
      PlaylistDetailsActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
