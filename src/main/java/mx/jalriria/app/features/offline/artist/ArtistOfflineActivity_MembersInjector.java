/*
 * Fills the injected fields of ArtistOfflineActivity from providers. The constructor and create
 * only store the six providers. injectMembers sets the four fields declared by BaseActivity first,
 * through BaseActivity_MembersInjector, then assigns artistService and appDatabase directly on the
 * activity. Each provider is asked for exactly one value per injectMembers call.
 */
package mx.jalriria.app.features.offline.artist;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.ArtistService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class ArtistOfflineActivity_MembersInjector
    implements MembersInjector<ArtistOfflineActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<ArtistService> artistServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Parameter order must match create: the four base-class providers come first, then the
   * activity's own two.
   */
  public ArtistOfflineActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<ArtistService> artistServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.artistServiceProvider = artistServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ArtistOfflineActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<ArtistService> artistServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ArtistOfflineActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        artistServiceProvider,
        appDatabaseProvider);
  }

  /**
   * Base-class fields are set before the activity's own fields, in the same order as the
   * constructor parameters.
   */
  @Override
  public void injectMembers(ArtistOfflineActivity instance) {
    BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectArtistService(instance, artistServiceProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Direct field assignment, so artistService and appDatabase must stay non-private and in this
   * package.
   */
  public static void injectArtistService(
      ArtistOfflineActivity instance, ArtistService artistService) {
    instance.artistService = artistService;
  }

  public static void injectAppDatabase(
      ArtistOfflineActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
