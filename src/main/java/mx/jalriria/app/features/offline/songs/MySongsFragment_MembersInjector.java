/*
 * Sets the injected fields of a MySongsFragment from four Dagger providers. The constructor, or
 * create, stores the providers. injectMembers gets one value from each provider per call. The
 * main-thread Handler goes through the base-fragment injector, and the tracks service, auth store
 * and database go through the static setters here, which assign the fields directly.
 * MySongsFragment triggers this in onViewCreated through its activity component, so these fields
 * are null before that point.
 */
package mx.jalriria.app.features.offline.songs;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.TracksService;

public final class MySongsFragment_MembersInjector implements MembersInjector<MySongsFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MySongsFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<AuthDataStore> authDataStoreProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<MySongsFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<AuthDataStore> authDataStoreProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new MySongsFragment_MembersInjector(mainThreadHandlerProvider, tracksServiceProvider, authDataStoreProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(MySongsFragment instance) {
    // The base-class field is set first. Each get call goes through the provider again, so whether
    // instances are shared depends on each provider's scope.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * This assigns the field directly, so tracksService must not be private in MySongsFragment. The
   * other two setters have the same requirement.
   */
  public static void injectTracksService(MySongsFragment instance,
      TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectAuthDataStore(MySongsFragment instance,
      AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectAppDatabase(MySongsFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
