/*
 * Implements Dagger's MembersInjector for GenresMoodsActivity: it holds one Provider per injected
 * field and, in injectMembers, asks each provider for an instance and assigns it to the activity.
 * The four BaseActivity fields go through BaseActivity_MembersInjector's static methods. The three
 * fields declared on the activity go through this class's own static inject methods, which write
 * those fields directly. Every provider is asked again on each injectMembers call, so whether the
 * activity gets a shared or a new instance depends on that binding.
 */
package mx.jalriria.app.features.music;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.Navigator;

public final class GenresMoodsActivity_MembersInjector
    implements MembersInjector<GenresMoodsActivity> {
  /**
   * The seven providers are held in the order that the constructor and create take them; the first
   * four serve BaseActivity's fields.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<GenreService> genreServiceProvider;

  private final Provider<JalririaLocation> locationProvider;

  public GenresMoodsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<GenreService> genreServiceProvider,
      Provider<JalririaLocation> locationProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.genreServiceProvider = genreServiceProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Static factory that passes its arguments unchanged, and in the same order, to the constructor.
   */
  public static MembersInjector<GenresMoodsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<GenreService> genreServiceProvider,
      Provider<JalririaLocation> locationProvider) {
    return new GenresMoodsActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        tracksServiceProvider,
        genreServiceProvider,
        locationProvider);
  }

  /**
   * Calling this again asks every provider again and overwrites all seven fields.
   */
  @Override
  public void injectMembers(GenresMoodsActivity instance) {
    // Base-class fields are assigned first, through BaseActivity_MembersInjector, and the
    // activity's own fields after them.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectTracksService(instance, tracksServiceProvider.get());
    injectGenreService(instance, genreServiceProvider.get());
    injectLocation(instance, locationProvider.get());
  }

  /**
   * A direct field write like this needs the field to be non-private and in the same package,
   * which is how GenresMoodsActivity declares tracksService, genreService and location.
   */
  public static void injectTracksService(GenresMoodsActivity instance,
      TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectGenreService(GenresMoodsActivity instance,
      GenreService genreService) {
    instance.genreService = genreService;
  }

  public static void injectLocation(GenresMoodsActivity instance, JalririaLocation location) {
    instance.location = location;
  }
}
