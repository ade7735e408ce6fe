/*
 * Fills an ArtistDetailsActivity's injected fields from five providers. The four fields shared
 * with BaseActivity are set through BaseActivity_MembersInjector's static helpers, and the artist
 * service is then set directly on the activity. The constructor and create only store the
 * providers. No provider is asked for a value until injectMembers runs, and each is then called
 * once per injection, in the order language preferences, auth store, navigator, dialog builder,
 * artist service.
 */
package mx.jalriria.app.features.artist;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.ArtistService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

@SuppressWarnings("WeakerAccess")
public final class ArtistDetailsActivity_MembersInjector implements MembersInjector<ArtistDetailsActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<ArtistService> artistServiceProvider;

  public ArtistDetailsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<ArtistService> artistServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.artistServiceProvider = artistServiceProvider;
  }

  /**
   * Same result as calling the constructor, returned as the MembersInjector interface so callers
   * don't depend on this class.
   */
  public static MembersInjector<ArtistDetailsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<ArtistService> artistServiceProvider) {
    return new ArtistDetailsActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        artistServiceProvider);
  }

  @Override
  public void injectMembers(ArtistDetailsActivity instance) {
    // Base-class fields are set before the activity's own field. A fresh get() is made on every
    // injection, so whether instances are shared depends entirely on the providers passed in.
    BaseActivity_MembersInjector.injectLanguagePreferences(
        instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectArtistService(instance, artistServiceProvider.get());
  }

  /**
   * Static so the field can be set without building an injector. It writes the field directly, so
   * artistService must stay visible within this package.
   */
  public static void injectArtistService(
      ArtistDetailsActivity instance, ArtistService artistService) {
    instance.artistService = artistService;
  }
}
