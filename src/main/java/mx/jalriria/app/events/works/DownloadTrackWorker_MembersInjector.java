/*
 * Injects the two dependencies of a DownloadTrackWorker, an AppDatabase and an OkHttpClient, from
 * providers held since construction. injectMembers asks each provider for a value and writes the
 * database first, then the HTTP client, directly into the worker's fields.
 */
package mx.jalriria.app.events.works;

import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.AppDatabase;

public final class DownloadTrackWorker_MembersInjector implements MembersInjector<DownloadTrackWorker> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DownloadTrackWorker_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<DownloadTrackWorker> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DownloadTrackWorker_MembersInjector(appDatabaseProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(DownloadTrackWorker instance) {
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * These static setters let a caller set either field alone with its own value, without going
   * through the providers.
   */
  public static void injectAppDatabase(DownloadTrackWorker instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectOkHttpClient(DownloadTrackWorker instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
