/*
 * Fills the injected fields of the new-videos list screen. It holds one provider for each
 * dependency: language preferences, auth data store, navigator, dialog builder and video service.
 * On every injectMembers call it asks each provider for a value in that order. The first four go
 * to the base activity's injection helpers, and the video service is set directly through
 * injectVideoService, which can also be called on its own. The static create method only forwards
 * its providers to the constructor.
 */
package mx.jalriria.app.features.video.comedy;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class ListComedyVideoActivity_MembersInjector implements MembersInjector<ListComedyVideoActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<VideoService> videoServiceProvider;

  public ListComedyVideoActivity_MembersInjector(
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

  public static MembersInjector<ListComedyVideoActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<VideoService> videoServiceProvider) {
    return new ListComedyVideoActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, videoServiceProvider);
  }

  @Override
  public void injectMembers(ListComedyVideoActivity instance) {
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    // videoService is package-visible in the activity, so it is set by direct assignment rather
    // than through a base-class helper.
    injectVideoService(instance, videoServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null service is stored as is.
   */
  public static void injectVideoService(ListComedyVideoActivity instance,
      VideoService videoService) {
    instance.videoService = videoService;
  }
}
