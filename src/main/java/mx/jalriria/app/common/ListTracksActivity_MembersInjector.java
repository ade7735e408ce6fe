/*
 * Dagger member injector that fills ListTracksActivity's @Inject fields from six providers.
 * injectMembers first hands four values to BaseActivity_MembersInjector for the inherited fields,
 * then sets the track and genre services directly. Each injection calls get on its provider, so
 * scoping decides whether instances are shared.
 */
package mx.jalriria.app.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

/**
 * Holds one provider per injected field; the constructor and create take them in the same fixed
 * order, which the component must match.
 */
public final class ListTracksActivity_MembersInjector implements MembersInjector<ListTracksActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<GenreService> genreServiceProvider;

  public ListTracksActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<GenreService> genreServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.genreServiceProvider = genreServiceProvider;
  }

  public static MembersInjector<ListTracksActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<GenreService> genreServiceProvider) {
    // Static factory used by the component; it only forwards the providers to the constructor.
    return new ListTracksActivity_MembersInjector(
        languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, tracksServiceProvider, genreServiceProvider);
  }

  /**
   * Base-class fields are set before this class's own two services, so both services are present
   * by the time onCreate calls loadData after inject.
   */
  @Override
  public void injectMembers(ListTracksActivity instance) {
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
    injectGenreService(instance, genreServiceProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which is why tracksService and genreService cannot
   * be private.
   */
  public static void injectTracksService(ListTracksActivity instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectGenreService(ListTracksActivity instance, GenreService genreService) {
    instance.genreService = genreService;
  }
}
