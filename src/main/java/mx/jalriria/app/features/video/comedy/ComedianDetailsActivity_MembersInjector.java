/*
 * Injects a ComedianDetailsActivity: the four dependencies declared on its base activity, then its
 * own VideoService. Each injectMembers call pulls a fresh value from every provider and hands it
 * to the matching setter. The base-class setters live in BaseActivity_MembersInjector. The public
 * static injectVideoService can also set that one field by itself.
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

public final class ComedianDetailsActivity_MembersInjector
    implements MembersInjector<ComedianDetailsActivity> {
  /**
   * One provider is held per injected field. The constructor and create take them in the same
   * order as the setter calls in injectMembers.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<VideoService> videoServiceProvider;

  public ComedianDetailsActivity_MembersInjector(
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

  public static MembersInjector<ComedianDetailsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<VideoService> videoServiceProvider) {
    return new ComedianDetailsActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        videoServiceProvider);
  }

  @Override
  public void injectMembers(ComedianDetailsActivity instance) {
    // The inherited fields are filled before the subclass's own field, in a fixed order of
    // language preferences, auth store, navigator, then dialog builder.
    BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(
        instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(
        instance, dialogBuilderProvider.get());
    // VideoService is the only field ComedianDetailsActivity declares for injection itself.
    injectVideoService(instance, videoServiceProvider.get());
  }

  public static void injectVideoService(
      ComedianDetailsActivity instance, VideoService videoService) {
    // The field is assigned directly, so videoService must stay non-private in the activity.
    instance.videoService = videoService;
  }
}
