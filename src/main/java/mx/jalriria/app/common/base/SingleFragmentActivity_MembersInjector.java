/*
 * Fills the fields that SingleFragmentActivity inherits from BaseActivity. It holds the same four
 * providers and, on each injectMembers call, takes one value from each and writes it through the
 * static setters of BaseActivity_MembersInjector, so the field assignments are defined in one
 * place.
 */
package mx.jalriria.app.common.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class SingleFragmentActivity_MembersInjector implements MembersInjector<SingleFragmentActivity> {
  /**
   * Each provider is asked again on every injection, so whether instances are shared depends on
   * the provider.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;
  private final Provider<AuthDataStore> authDataStoreProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<DialogBuilder> dialogBuilderProvider;

  public SingleFragmentActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<SingleFragmentActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider) {
    return new SingleFragmentActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider);
  }

  @Override
  public void injectMembers(SingleFragmentActivity instance) {
    // Only the inherited fields are set, because SingleFragmentActivity declares no injected
    // fields of its own.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
  }
}
