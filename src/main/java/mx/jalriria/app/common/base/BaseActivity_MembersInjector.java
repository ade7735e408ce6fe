/*
 * Fills the four injected fields of a BaseActivity from providers. Each injectMembers call takes
 * one value from every provider and assigns it through the matching static setter.
 * SingleFragmentActivity_MembersInjector reuses these setters for its subclass.
 */
package mx.jalriria.app.common.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept rather than values, so each injection gets whatever its provider returns at
   * that moment; a new or shared instance depends on the provider's scope.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;
  private final Provider<AuthDataStore> authDataStoreProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<DialogBuilder> dialogBuilderProvider;

  public BaseActivity_MembersInjector(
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
  public static MembersInjector<BaseActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider) {
    return new BaseActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // None of the setters reads another field, so the order of these four assignments does not
    // affect the result.
    injectLanguagePreferences(instance, languagePreferencesProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
  }

  /**
   * These static setters write straight into the protected fields, which works because this class
   * is in the same package as BaseActivity.
   */
  public static void injectLanguagePreferences(
      BaseActivity instance, LanguagePreferences languagePreferences) {
    instance.languagePreferences = languagePreferences;
  }

  public static void injectAuthDataStore(BaseActivity instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDialogBuilder(BaseActivity instance, DialogBuilder dialogBuilder) {
    instance.dialogBuilder = dialogBuilder;
  }
}
