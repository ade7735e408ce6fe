/*
 * Injects a TracksService, an AuthDataStore and an AppDatabase into a SyncOfflineWorker. The three
 * providers are kept from construction. Each injectMembers call fetches a value from each one and
 * writes them into the worker's fields in that order. The static inject methods each make one
 * assignment with a value the caller supplies, without touching any provider.
 */
package mx.jalriria.app.events.works;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.TracksService;

public final class SyncOfflineWorker_MembersInjector implements MembersInjector<SyncOfflineWorker> {
  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SyncOfflineWorker_MembersInjector(Provider<TracksService> tracksServiceProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.tracksServiceProvider = tracksServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<SyncOfflineWorker> create(
      Provider<TracksService> tracksServiceProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SyncOfflineWorker_MembersInjector(tracksServiceProvider, authDataStoreProvider, appDatabaseProvider);
  }

  /**
   * A provider is asked again on every call, so injecting two workers asks each provider twice.
   */
  @Override
  public void injectMembers(SyncOfflineWorker instance) {
    injectTracksService(instance, tracksServiceProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectTracksService(SyncOfflineWorker instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  /**
   * Sets only the authDataStore field; the worker's other fields stay as they were.
   */
  public static void injectAuthDataStore(SyncOfflineWorker instance,
      AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectAppDatabase(SyncOfflineWorker instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
