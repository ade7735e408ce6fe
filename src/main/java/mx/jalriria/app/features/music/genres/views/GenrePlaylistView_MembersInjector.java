/*
 * Supplies the four injected fields of GenrePlaylistView from providers. injectMembers takes an
 * instance from each provider in turn and assigns genreService, navigator, authDataStore and
 * ignoreTracks in that order. create builds the same object as the constructor. Each static inject
 * method sets a single field directly, so one dependency can be assigned without the others.
 */
package mx.jalriria.app.features.music.genres.views;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.utils.Navigator;

public final class GenrePlaylistView_MembersInjector
    implements MembersInjector<GenrePlaylistView> {
  private final Provider<GenreService> genreServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Preference<String>> ignoreTracksProvider;

  public GenrePlaylistView_MembersInjector(
      Provider<GenreService> genreServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Preference<String>> ignoreTracksProvider) {
    this.genreServiceProvider = genreServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.ignoreTracksProvider = ignoreTracksProvider;
  }

  public static MembersInjector<GenrePlaylistView> create(
      Provider<GenreService> genreServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Preference<String>> ignoreTracksProvider) {
    return new GenrePlaylistView_MembersInjector(
        genreServiceProvider, navigatorProvider, authDataStoreProvider, ignoreTracksProvider);
  }

  @Override
  public void injectMembers(GenrePlaylistView instance) {
    // Each get() runs once per injection, so whether views share an instance depends on the
    // provider's scope, not on this class.
    injectGenreService(instance, genreServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectIgnoreTracks(instance, ignoreTracksProvider.get());
  }

  public static void injectGenreService(
      GenrePlaylistView instance, GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectNavigator(
      GenrePlaylistView instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAuthDataStore(
      GenrePlaylistView instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectIgnoreTracks(
      GenrePlaylistView instance, Preference<String> ignoreTracks) {
    instance.ignoreTracks = ignoreTracks;
  }
}
