/*
 * Supplies the dependencies a BaseSearchActivity inherits from BaseActivity. The four providers
 * are kept from construction. On injectMembers, each provider is asked for a value, which is
 * handed to the matching static setter of BaseActivity_MembersInjector. BaseSearchActivity
 * declares no injected fields of its own, so nothing else is set.
 */
package mx.jalriria.app.features.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class BaseSearchActivity_MembersInjector implements MembersInjector<BaseSearchActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  public BaseSearchActivity_MembersInjector(Provider<LanguagePreferences> languagePreferencesProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider, Provider<DialogBuilder> dialogBuilderProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
  }

  /**
   * Static factory equal to calling the constructor, with the providers in the same order.
   */
  public static MembersInjector<BaseSearchActivity> create(Provider<LanguagePreferences> languagePreferencesProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider, Provider<DialogBuilder> dialogBuilderProvider) {
    return new BaseSearchActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider);
  }

  @Override
  public void injectMembers(BaseSearchActivity instance) {
    // Provider.get is called on every injection, so whether instances are shared depends on each
    // provider's scope.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
  }
}
