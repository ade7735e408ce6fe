/*
 * Fills the dependency fields of a GenresDetailsActivity from six providers. The constructor or
 * create stores the providers. injectMembers then pulls one value from each provider and writes it
 * into the activity. The inherited fields are set through the base-activity injector, then the
 * activity's own fields through this class's static setters. Those setters only assign a field, so
 * they can also be called one at a time.
 */
package mx.jalriria.app.features.music.genres;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.JalririaLocation;

public final class GenresDetailsActivity_MembersInjector implements MembersInjector<GenresDetailsActivity> {
  /**
   * Each provider is kept for the injector's lifetime and asked for a value again on every
   * injectMembers call.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<GenreService> genreServiceProvider;

  private final Provider<JalririaLocation> locationProvider;

  public GenresDetailsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<GenreService> genreServiceProvider,
      Provider<JalririaLocation> locationProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.genreServiceProvider = genreServiceProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so the providers must be passed in the
   * same order.
   */
  public static MembersInjector<GenresDetailsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<GenreService> genreServiceProvider,
      Provider<JalririaLocation> locationProvider) {
    return new GenresDetailsActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        genreServiceProvider,
        locationProvider);
  }

  @Override
  public void injectMembers(GenresDetailsActivity instance) {
    // The inherited fields are filled before the activity's own ones, so the base part is complete
    // before the subclass fields are set.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    // navigatorProvider is asked a second time here, for the activity's own navigator field. Both
    // fields hold the same object only if the provider returns the same instance each time.
    injectNavigator(instance, navigatorProvider.get());
    injectGenreService(instance, genreServiceProvider.get());
    injectLocation(instance, locationProvider.get());
  }

  /**
   * Plain field assignment with no check, so whatever the caller passes, null included, is stored.
   */
  public static void injectNavigator(GenresDetailsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectGenreService(GenresDetailsActivity instance,
      GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectLocation(GenresDetailsActivity instance, JalririaLocation location) {
    instance.location = location;
  }
}
