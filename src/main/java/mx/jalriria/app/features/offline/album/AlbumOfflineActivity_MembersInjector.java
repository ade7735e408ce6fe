/*
 * Dagger members injector for AlbumOfflineActivity. It holds six providers: four feed fields
 * declared on BaseActivity through BaseActivity_MembersInjector (language preferences, auth data
 * store, navigator, dialog builder), and two feed the activity's own albumService and appDatabase
 * fields. injectMembers asks every provider on each call, so whether instances are shared depends
 * on how the providers are scoped. The static inject methods let component code set a single field
 * directly without building an injector.
 */
package mx.jalriria.app.features.offline.album;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.AlbumService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class AlbumOfflineActivity_MembersInjector implements MembersInjector<AlbumOfflineActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<AlbumService> albumServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AlbumOfflineActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<AlbumService> albumServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.albumServiceProvider = albumServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<AlbumOfflineActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<AlbumService> albumServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new AlbumOfflineActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, albumServiceProvider, appDatabaseProvider);
  }

  /**
   * Base class fields are filled first, then the activity's own two fields; nothing in the
   * activity reads them before activityComponent().inject(this) returns.
   */
  @Override
  public void injectMembers(AlbumOfflineActivity instance) {
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectAlbumService(instance, albumServiceProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Assigns the field directly, so albumService must remain non-private.
   */
  public static void injectAlbumService(AlbumOfflineActivity instance, AlbumService albumService) {
    instance.albumService = albumService;
  }

  /**
   * Same direct assignment for the database used by the activity's track query.
   */
  public static void injectAppDatabase(AlbumOfflineActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
