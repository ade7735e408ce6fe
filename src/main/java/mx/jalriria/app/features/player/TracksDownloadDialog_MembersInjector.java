/*
 * Fills the two @Inject fields of TracksDownloadDialog from Dagger providers. create wraps the
 * providers, and injectMembers takes one instance from each provider and assigns it through the
 * static helpers, which write the dialog's package-private fields directly.
 */
package mx.jalriria.app.features.player;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.TracksService;

public final class TracksDownloadDialog_MembersInjector
    implements MembersInjector<TracksDownloadDialog> {
  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<Handler> mainThreadHandlerProvider;

  public TracksDownloadDialog_MembersInjector(
      Provider<TracksService> tracksServiceProvider,
      Provider<Handler> mainThreadHandlerProvider) {
    this.tracksServiceProvider = tracksServiceProvider;
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  public static MembersInjector<TracksDownloadDialog> create(
      Provider<TracksService> tracksServiceProvider,
      Provider<Handler> mainThreadHandlerProvider) {
    return new TracksDownloadDialog_MembersInjector(
        tracksServiceProvider, mainThreadHandlerProvider);
  }

  @Override
  public void injectMembers(TracksDownloadDialog instance) {
    // Each call asks the providers again, so whether instances are shared depends on how they are
    // scoped.
    injectTracksService(instance, tracksServiceProvider.get());
    injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
  }

  public static void injectTracksService(
      TracksDownloadDialog instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectMainThreadHandler(
      TracksDownloadDialog instance, Handler mainThreadHandler) {
    instance.mainThreadHandler = mainThreadHandler;
  }
}
