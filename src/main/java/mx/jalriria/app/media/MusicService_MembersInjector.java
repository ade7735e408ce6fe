/*
 * Dagger members injector for MusicService. It holds one Provider per injected field. On
 * injectMembers it asks each provider for one value and assigns it straight to the matching field
 * of the service. Whether the service gets a shared or a fresh object depends on how each binding
 * is scoped, not on this class. The static create method builds the injector. Each static inject
 * method writes one field on its own, bypassing the providers. The same list of dependencies
 * appears in the fields, the constructor, create and injectMembers. Adding a dependency therefore
 * means changing all four, adding an inject method, and adding a matching non-private field in
 * MusicService.
 */
package mx.jalriria.app.media;

import android.content.SharedPreferences;
import android.media.AudioManager;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.AdvertService;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.utils.NetworkStatus;
import mx.jalriria.app.utils.JalririaLocation;

public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  /**
   * Supplies the JalririaPlayer that the service streams through; whether it is one shared
   * instance depends on its binding.
   */
  private final Provider<JalririaPlayer> mediaPlayerProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<AdvertService> advertServiceProvider;
  private final Provider<TracksService> tracksServiceProvider;
  private final Provider<AudioManager> audioManagerProvider;
  private final Provider<AuthDataStore> authDataStoreProvider;
  private final Provider<NetworkStatus> networkStatusProvider;
  private final Provider<JalririaLocation> locationProvider;
  /**
   * Supplies the play counter the service uses; TrackStatics is declared per-activity, so its
   * scoping comes from the binding, not from here.
   */
  private final Provider<TrackStatics> trackStaticsProvider;
  private final Provider<GenreService> genreServiceProvider;
  /**
   * A string preference; injectIgnoreTracks assigns it unchanged to the service's ignoreTracks
   * field.
   */
  private final Provider<Preference<String>> ignoreTracksProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get.
   */
  public MusicService_MembersInjector(Provider<JalririaPlayer> mediaPlayerProvider, Provider<SharedPreferences> preferencesProvider, Provider<AdvertService> advertServiceProvider, Provider<TracksService> tracksServiceProvider, Provider<AudioManager> audioManagerProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<NetworkStatus> networkStatusProvider, Provider<JalririaLocation> locationProvider, Provider<TrackStatics> trackStaticsProvider, Provider<GenreService> genreServiceProvider, Provider<Preference<String>> ignoreTracksProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.preferencesProvider = preferencesProvider;
    this.advertServiceProvider = advertServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.locationProvider = locationProvider;
    this.trackStaticsProvider = trackStaticsProvider;
    this.genreServiceProvider = genreServiceProvider;
    this.ignoreTracksProvider = ignoreTracksProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type would compile and inject the wrong value.
   */
  public static MembersInjector<MusicService> create(Provider<JalririaPlayer> mediaPlayerProvider, Provider<SharedPreferences> preferencesProvider, Provider<AdvertService> advertServiceProvider, Provider<TracksService> tracksServiceProvider, Provider<AudioManager> audioManagerProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<NetworkStatus> networkStatusProvider, Provider<JalririaLocation> locationProvider, Provider<TrackStatics> trackStaticsProvider, Provider<GenreService> genreServiceProvider, Provider<Preference<String>> ignoreTracksProvider) {
    return new MusicService_MembersInjector(mediaPlayerProvider, preferencesProvider, advertServiceProvider, tracksServiceProvider, audioManagerProvider, authDataStoreProvider, networkStatusProvider, locationProvider, trackStaticsProvider, genreServiceProvider, ignoreTracksProvider);
  }

  @Override
  public void injectMembers(MusicService instance) {
    injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAdvertService(instance, advertServiceProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectLocation(instance, locationProvider.get());
    injectTrackStatics(instance, trackStaticsProvider.get());
    injectGenreService(instance, genreServiceProvider.get());
    injectIgnoreTracks(instance, ignoreTracksProvider.get());
  }

  /**
   * Direct field writes like this one need mediaPlayer to be visible from this package; the
   * provider is not involved.
   */
  public static void injectMediaPlayer(MusicService instance, JalririaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }

  public static void injectPreferences(MusicService instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAdvertService(MusicService instance, AdvertService advertService) {
    instance.advertService = advertService;
  }

  public static void injectTracksService(MusicService instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectAudioManager(MusicService instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  public static void injectAuthDataStore(MusicService instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectNetworkStatus(MusicService instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectLocation(MusicService instance, JalririaLocation location) {
    instance.location = location;
  }

  public static void injectTrackStatics(MusicService instance, TrackStatics trackStatics) {
    instance.trackStatics = trackStatics;
  }

  public static void injectGenreService(MusicService instance, GenreService genreService) {
    instance.genreService = genreService;
  }

  /**
   * Last field set by injectMembers; the value is assigned as is, with no null check.
   */
  public static void injectIgnoreTracks(MusicService instance, Preference<String> ignoreTracks) {
    instance.ignoreTracks = ignoreTracks;
  }
}
