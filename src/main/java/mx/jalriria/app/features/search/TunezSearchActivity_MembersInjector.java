/*
 * Fills TunezSearchActivity's injected fields from six providers. injectMembers first sets the
 * four fields declared for BaseActivity through BaseActivity_MembersInjector's static helpers,
 * then the three fields of this class. authDataStore is written twice, into the base field and
 * into this class's own field, with a separate get() call each time. The two fields therefore hold
 * the same object only when that provider returns the same instance. create is a static factory
 * that forwards to the constructor.
 */
package mx.jalriria.app.features.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.CallertuneService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.ShareProvider;

public final class TunezSearchActivity_MembersInjector implements MembersInjector<TunezSearchActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<CallertuneService> callertuneServiceProvider;

  private final Provider<ShareProvider> shareProvider;

  public TunezSearchActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<CallertuneService> callertuneServiceProvider,
      Provider<ShareProvider> shareProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.callertuneServiceProvider = callertuneServiceProvider;
    this.shareProvider = shareProvider;
  }

  public static MembersInjector<TunezSearchActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<CallertuneService> callertuneServiceProvider,
      Provider<ShareProvider> shareProvider) {
    return new TunezSearchActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, callertuneServiceProvider, shareProvider);
  }

  /**
   * Base-class fields are set before this class's fields.
   */
  @Override
  public void injectMembers(TunezSearchActivity instance) {
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    // This is a second get() on the provider already used for the base class's authDataStore.
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectCallertuneService(instance, callertuneServiceProvider.get());
    injectShareProvider(instance, shareProvider.get());
  }

  /**
   * These static helpers write single fields directly. The fields are package-private, so this
   * class must stay in the activity's package.
   */
  public static void injectAuthDataStore(TunezSearchActivity instance,
      AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectCallertuneService(TunezSearchActivity instance,
      CallertuneService callertuneService) {
    instance.callertuneService = callertuneService;
  }

  public static void injectShareProvider(TunezSearchActivity instance,
      ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }
}
