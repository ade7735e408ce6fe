/*
 * Fills the injected fields of a ListMusicalVideoActivity from five providers. create and the
 * constructor only store the providers. injectMembers then asks each provider once per call,
 * setting the four BaseActivity fields through BaseActivity_MembersInjector before the activity's
 * own VideoService.
 */
package mx.jalriria.app.features.video.musical;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class ListMusicalVideoActivity_MembersInjector
    implements MembersInjector<ListMusicalVideoActivity> {
  /**
   * Providers are held rather than their values, so every injectMembers call gets whatever each
   * provider returns at that moment.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<VideoService> videoServiceProvider;

  /**
   * No provider is called here; values are fetched only in injectMembers.
   */
  public ListMusicalVideoActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<VideoService> videoServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.videoServiceProvider = videoServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor; the argument order must match it.
   */
  public static MembersInjector<ListMusicalVideoActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<VideoService> videoServiceProvider) {
    return new ListMusicalVideoActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        videoServiceProvider);
  }

  @Override
  public void injectMembers(ListMusicalVideoActivity instance) {
    // Base-class fields are set first, so the inherited dependencies are already in place by the
    // time videoService is assigned.
    BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectVideoService(instance, videoServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly, which compiles only because this class shares the
   * activity's package; making videoService private would break this.
   */
  public static void injectVideoService(
      ListMusicalVideoActivity instance, VideoService videoService) {
    instance.videoService = videoService;
  }
}
