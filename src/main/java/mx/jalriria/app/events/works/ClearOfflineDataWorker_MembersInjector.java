/*
 * Injects an AppDatabase into a ClearOfflineDataWorker. On each injectMembers call, the stored
 * provider is asked for a value and the result is assigned to the worker's appDatabase field.
 * injectAppDatabase makes the same assignment with a value that the caller supplies instead.
 */
package mx.jalriria.app.events.works;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.AppDatabase;

public final class ClearOfflineDataWorker_MembersInjector implements MembersInjector<ClearOfflineDataWorker> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public ClearOfflineDataWorker_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ClearOfflineDataWorker> create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new ClearOfflineDataWorker_MembersInjector(appDatabaseProvider);
  }

  @Override
  public void injectMembers(ClearOfflineDataWorker instance) {
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectAppDatabase(ClearOfflineDataWorker instance,
      AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
