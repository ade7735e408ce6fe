/*
 * Sets the dependencies of TuneDetailsActivity from Dagger providers. The providers are only held
 * until injectMembers runs. That method first fills the four fields the activity inherits, through
 * BaseActivity_MembersInjector, and then writes the activity's own four fields directly. create
 * builds an instance from the same seven providers, and the static inject methods each set a
 * single field.
 */
package mx.jalriria.app.features.tunez;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.ShareProvider;

public final class TuneDetailsActivity_MembersInjector implements MembersInjector<TuneDetailsActivity> {
  /**
   * Values are only obtained by calling get() on these providers, so nothing is resolved until
   * injectMembers runs.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<TuneService> tuneServiceProvider;

  private final Provider<ShareProvider> shareProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Parameters arrive in the same order as in create; every Provider has a different type
   * argument, so passing them in the wrong order fails to compile.
   */
  public TuneDetailsActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<TuneService> tuneServiceProvider,
      Provider<ShareProvider> shareProvider,
      Provider<Gson> gsonProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.tuneServiceProvider = tuneServiceProvider;
    this.shareProvider = shareProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that passes the providers unchanged, and in the same order, to the constructor.
   */
  public static MembersInjector<TuneDetailsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<TuneService> tuneServiceProvider,
      Provider<ShareProvider> shareProvider,
      Provider<Gson> gsonProvider) {
    return new TuneDetailsActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, tuneServiceProvider, shareProvider, gsonProvider);
  }

  @Override
  public void injectMembers(TuneDetailsActivity instance) {
    // Inherited fields are set first, through the base class's own static setters.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    // authDataStoreProvider is read twice, here for the base class and again below for the
    // activity's own authDataStore field; whether both calls return the same object depends on how
    // that provider is bound.
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    // Direct writes work because these fields are package-private and this class is in the
    // activity's package.
    instance.tuneService = tuneServiceProvider.get();
    instance.shareProvider = shareProvider.get();
    instance.authDataStore = authDataStoreProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Each static setter injects one dependency without touching the others.
   */
  public static void injectTuneService(TuneDetailsActivity instance, TuneService tuneService) {
    instance.tuneService = tuneService;
  }

  public static void injectShareProvider(TuneDetailsActivity instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }

  public static void injectAuthDataStore(TuneDetailsActivity instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectGson(TuneDetailsActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
