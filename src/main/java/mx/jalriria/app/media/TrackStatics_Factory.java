/*
 * Dagger factory for TrackStatics. It keeps one provider per constructor argument. Each get call
 * pulls one value from every provider and builds a new TrackStatics, never caching. Any single
 * instance per activity must therefore come from a scoped wrapper outside this factory.
 * newInstance builds the object directly from ready values, with no providers. Every method passes
 * arguments in the same order as the TrackStatics constructor.
 */
package mx.jalriria.app.media;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.utils.NetworkStatus;
import mx.jalriria.app.utils.JalririaLocation;

public final class TrackStatics_Factory implements Factory<TrackStatics> {
  private final Provider<TracksService> tracksServiceProvider;
  private final Provider<JalririaLocation> locationProvider;
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<NetworkStatus> networkStatusProvider;
  /**
   * Must be the SharePopupPerTrack-qualified integer preference; the qualifier does not appear in
   * this type, so wiring decides which preference arrives.
   */
  private final Provider<Preference<Integer>> showPopupPerTrackProvider;

  public TrackStatics_Factory(Provider<TracksService> tracksServiceProvider, Provider<JalririaLocation> locationProvider, Provider<AppDatabase> appDatabaseProvider, Provider<NetworkStatus> networkStatusProvider, Provider<Preference<Integer>> showPopupPerTrackProvider) {
    this.tracksServiceProvider = tracksServiceProvider;
    this.locationProvider = locationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.showPopupPerTrackProvider = showPopupPerTrackProvider;
  }

  @Override
  public TrackStatics get() {
    // Each call asks all five providers for a value, so unscoped dependencies are created anew for
    // every TrackStatics.
    return new TrackStatics(tracksServiceProvider.get(), locationProvider.get(), appDatabaseProvider.get(), networkStatusProvider.get(), showPopupPerTrackProvider.get());
  }

  public static TrackStatics_Factory create(Provider<TracksService> tracksServiceProvider, Provider<JalririaLocation> locationProvider, Provider<AppDatabase> appDatabaseProvider, Provider<NetworkStatus> networkStatusProvider, Provider<Preference<Integer>> showPopupPerTrackProvider) {
    return new TrackStatics_Factory(tracksServiceProvider, locationProvider, appDatabaseProvider, networkStatusProvider, showPopupPerTrackProvider);
  }

  public static TrackStatics newInstance(TracksService tracksService, JalririaLocation location, AppDatabase appDatabase, NetworkStatus networkStatus, Preference<Integer> showPopupPerTrack) {
    return new TrackStatics(tracksService, location, appDatabase, networkStatus, showPopupPerTrack);
  }
}
