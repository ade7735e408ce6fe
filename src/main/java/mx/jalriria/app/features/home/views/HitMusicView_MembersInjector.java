/*
 * Supplies HitMusicView's TracksService through Dagger by assigning the package-private field from
 * a provider.
 */
package mx.jalriria.app.features.home.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.TracksService;

public final class HitMusicView_MembersInjector implements MembersInjector<HitMusicView> {
  private final Provider<TracksService> tracksServiceProvider;

  public HitMusicView_MembersInjector(Provider<TracksService> tracksServiceProvider) {
    this.tracksServiceProvider = tracksServiceProvider;
  }

  public static MembersInjector<HitMusicView> create(
      Provider<TracksService> tracksServiceProvider) {
    return new HitMusicView_MembersInjector(tracksServiceProvider);
  }

  @Override
  public void injectMembers(HitMusicView instance) {
    // A fresh provider.get() is made on every injection, so scoping decides whether views share
    // one service.
    injectTracksService(instance, tracksServiceProvider.get());
  }

  public static void injectTracksService(HitMusicView instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }
}
