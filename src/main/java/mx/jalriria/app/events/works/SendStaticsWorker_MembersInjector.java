/*
 * Injects a TracksService, a JalririaLocation and an AppDatabase into a SendStaticsWorker. The
 * providers are stored at construction. On every injectMembers call, one value is fetched from
 * each provider and written directly into the worker's fields, the service first and the database
 * last. The per-field static methods repeat a single assignment with a value the caller provides.
 */
package mx.jalriria.app.events.works;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.utils.JalririaLocation;

public final class SendStaticsWorker_MembersInjector implements MembersInjector<SendStaticsWorker> {
  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<JalririaLocation> locationProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SendStaticsWorker_MembersInjector(Provider<TracksService> tracksServiceProvider,
      Provider<JalririaLocation> locationProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.tracksServiceProvider = tracksServiceProvider;
    this.locationProvider = locationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Static factory that mirrors the constructor, argument for argument.
   */
  public static MembersInjector<SendStaticsWorker> create(
      Provider<TracksService> tracksServiceProvider,
      Provider<JalririaLocation> locationProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SendStaticsWorker_MembersInjector(tracksServiceProvider, locationProvider, appDatabaseProvider);
  }

  /**
   * SendStaticsWorker sits in this package and its fields must not be private, because the
   * assignments below reach them directly.
   */
  @Override
  public void injectMembers(SendStaticsWorker instance) {
    injectTracksService(instance, tracksServiceProvider.get());
    injectLocation(instance, locationProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectTracksService(SendStaticsWorker instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectLocation(SendStaticsWorker instance, JalririaLocation location) {
    instance.location = location;
  }

  public static void injectAppDatabase(SendStaticsWorker instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
