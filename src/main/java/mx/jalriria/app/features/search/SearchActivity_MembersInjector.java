/*
 * Fills every injected dependency of SearchActivity. The four inherited from BaseActivity go
 * through BaseActivity_MembersInjector's setters, and the two declared on SearchActivity,
 * playlistService and tracksService, go through this class's own static setters. Providers are
 * stored once at construction. Each injectMembers call asks all six providers for a value and
 * assigns it straight to the matching field.
 */
package mx.jalriria.app.features.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  /**
   * Arguments take the four base providers first, then playlist, then tracks; create passes them
   * on in the same order.
   */
  public SearchActivity_MembersInjector(Provider<LanguagePreferences> languagePreferencesProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider, Provider<DialogBuilder> dialogBuilderProvider, Provider<PlaylistService> playlistServiceProvider, Provider<TracksService> tracksServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<SearchActivity> create(Provider<LanguagePreferences> languagePreferencesProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider, Provider<DialogBuilder> dialogBuilderProvider, Provider<PlaylistService> playlistServiceProvider, Provider<TracksService> tracksServiceProvider) {
    return new SearchActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, playlistServiceProvider, tracksServiceProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    // The two own fields are set after the base ones; the order has no effect, since each setter
    // writes only its own field.
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why that field cannot be private and this
   * class sits in the same package.
   */
  public static void injectPlaylistService(SearchActivity instance, PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }

  /**
   * Sets the service that SearchActivity's handleSearch queries, in the same direct way as the
   * playlist setter.
   */
  public static void injectTracksService(SearchActivity instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }
}
