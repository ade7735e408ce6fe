/*
 * Sets the dependencies of TunezDetailsActivity from Dagger providers. The nine providers are held
 * until injectMembers runs. That method fills the four inherited fields through
 * BaseActivity_MembersInjector first, then writes the activity's six own fields directly. create
 * builds an instance from the same providers, and each static inject method sets a single field.
 */
package mx.jalriria.app.features.tunez;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.MobiService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.ShareProvider;

public final class TunezDetailsActivity_MembersInjector implements MembersInjector<TunezDetailsActivity> {
  /**
   * Values are only produced when get() is called on these providers, so nothing is resolved until
   * injectMembers runs.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<MobiService> mobiServiceProvider;

  private final Provider<TuneService> tuneServiceProvider;

  private final Provider<TracksService> tracksServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ShareProvider> shareProvider;

  /**
   * create passes the providers in this same order; each Provider has a different type argument,
   * so a swapped pair does not compile.
   */
  public TunezDetailsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<MobiService> mobiServiceProvider,
      Provider<TuneService> tuneServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<ShareProvider> shareProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.mobiServiceProvider = mobiServiceProvider;
    this.tuneServiceProvider = tuneServiceProvider;
    this.tracksServiceProvider = tracksServiceProvider;
    this.gsonProvider = gsonProvider;
    this.shareProvider = shareProvider;
  }

  /**
   * Static factory that hands the providers unchanged to the constructor.
   */
  public static MembersInjector<TunezDetailsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<MobiService> mobiServiceProvider,
      Provider<TuneService> tuneServiceProvider,
      Provider<TracksService> tracksServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<ShareProvider> shareProvider) {
    return new TunezDetailsActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, mobiServiceProvider, tuneServiceProvider, tracksServiceProvider, gsonProvider, shareProvider);
  }

  @Override
  public void injectMembers(TunezDetailsActivity instance) {
    // Inherited fields are filled first, using the base class's own static setters.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    // authDataStoreProvider feeds both this base-class setter and the activity's own authDataStore
    // field below; whether the two get() calls return one object depends on how the provider is
    // bound.
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    // Direct writes work because these fields are package-private and this class is in the
    // activity's package.
    instance.mobiService = mobiServiceProvider.get();
    instance.tuneService = tuneServiceProvider.get();
    instance.tracksService = tracksServiceProvider.get();
    instance.gson = gsonProvider.get();
    // The second read of authDataStoreProvider, for the field this class declares itself.
    instance.authDataStore = authDataStoreProvider.get();
    instance.shareProvider = shareProvider.get();
  }

  /**
   * Each static setter injects one dependency and leaves the other fields as they are.
   */
  public static void injectMobiService(TunezDetailsActivity instance, MobiService mobiService) {
    instance.mobiService = mobiService;
  }

  public static void injectTuneService(TunezDetailsActivity instance, TuneService tuneService) {
    instance.tuneService = tuneService;
  }

  public static void injectTracksService(TunezDetailsActivity instance, TracksService tracksService) {
    instance.tracksService = tracksService;
  }

  public static void injectGson(TunezDetailsActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAuthDataStore(TunezDetailsActivity instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectShareProvider(TunezDetailsActivity instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }
}
