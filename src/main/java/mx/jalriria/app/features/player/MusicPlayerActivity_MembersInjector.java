/*
 * Fills the twelve injected fields of a MusicPlayerActivity from providers: four fields are
 * declared on BaseActivity and eight on the activity itself. The constructor or create only stores
 * the providers. Each injectMembers call asks every provider for a value and writes it into the
 * instance, passing the base fields to BaseActivity_MembersInjector. The static inject methods let
 * one field be set on its own.
 */
package mx.jalriria.app.features.player;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.CallertuneService;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.media.JalririaPlayer;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.ShareProvider;

public final class MusicPlayerActivity_MembersInjector
    implements MembersInjector<MusicPlayerActivity> {
  /**
   * One provider for each injected field; they are kept as given and read only when injectMembers
   * runs.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<CallertuneService> callertuneServiceProvider;

  private final Provider<JalririaPlayer> jalririaPlayerProvider;

  private final Provider<ShareProvider> shareProvider;

  private final Provider<TuneService> tuneServiceProvider;

  /**
   * The parameters are positional, but each has a distinct Provider type, so passing them in the
   * wrong order fails to compile instead of mixing values.
   */
  public MusicPlayerActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<Handler> handlerProvider,
      Provider<UserService> userServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<CallertuneService> callertuneServiceProvider,
      Provider<JalririaPlayer> jalririaPlayerProvider,
      Provider<ShareProvider> shareProvider,
      Provider<TuneService> tuneServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.handlerProvider = handlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.callertuneServiceProvider = callertuneServiceProvider;
    this.jalririaPlayerProvider = jalririaPlayerProvider;
    this.shareProvider = shareProvider;
    this.tuneServiceProvider = tuneServiceProvider;
  }

  /**
   * Same parameter order as the constructor, with no checks added, so a null provider shows up
   * only when injectMembers calls get on it.
   */
  public static MembersInjector<MusicPlayerActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<Handler> handlerProvider,
      Provider<UserService> userServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<CallertuneService> callertuneServiceProvider,
      Provider<JalririaPlayer> jalririaPlayerProvider,
      Provider<ShareProvider> shareProvider,
      Provider<TuneService> tuneServiceProvider) {
    return new MusicPlayerActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        playlistServiceProvider,
        handlerProvider,
        userServiceProvider,
        tracksServiceProvider,
        callertuneServiceProvider,
        jalririaPlayerProvider,
        shareProvider,
        tuneServiceProvider);
  }

  @Override
  public void injectMembers(MusicPlayerActivity instance) {
    // The base-class fields are written first, then the eight fields declared on
    // MusicPlayerActivity. Each call fetches from every provider again, so whether instances are
    // shared across activities depends on the providers' scopes.
    BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(
        instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(
        instance, dialogBuilderProvider.get());
    // Each of these eight lines pairs one provider with the static setter of the same name; a new
    // field needs a constructor parameter, a provider field and a line here.
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
    injectCallertuneService(instance, callertuneServiceProvider.get());
    injectJalririaPlayer(instance, jalririaPlayerProvider.get());
    injectShareProvider(instance, shareProvider.get());
    injectTuneService(instance, tuneServiceProvider.get());
  }

  /**
   * Each static setter assigns its field directly, so the matching field in MusicPlayerActivity
   * cannot be private. No setter checks its argument, so a null is stored as is.
   */
  public static void injectPlaylistService(
      MusicPlayerActivity instance, PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }

  public static void injectHandler(
      MusicPlayerActivity instance, Handler handler) {
    // The handler is stored as given, with no choice of thread or looper made here.
    instance.handler = handler;
  }

  public static void injectUserService(
      MusicPlayerActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectTracksService(
      MusicPlayerActivity instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectCallertuneService(
      MusicPlayerActivity instance, CallertuneService callertuneService) {
    instance.callertuneService = callertuneService;
  }

  public static void injectJalririaPlayer(
      MusicPlayerActivity instance, JalririaPlayer jalririaPlayer) {
    // The player reference is whatever the provider returns, possibly shared with other injected
    // objects if the provider is scoped.
    instance.jalririaPlayer = jalririaPlayer;
  }

  public static void injectShareProvider(
      MusicPlayerActivity instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }

  public static void injectTuneService(
      MusicPlayerActivity instance, TuneService tuneService) {
    // Set last, after every other field of the activity has been assigned.
    instance.tuneService = tuneService;
  }
}
