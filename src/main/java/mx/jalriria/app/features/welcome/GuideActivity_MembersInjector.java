/*
 * Fills a GuideActivity's injected fields from five providers held since construction.
 * injectMembers passes four values to BaseActivity_MembersInjector's setters for the inherited
 * fields, then sets the activity's own openedGuide preference. Each provider's get() is called
 * once per injection, so sharing across activities depends on the providers' scoping.
 */
package mx.jalriria.app.features.welcome;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  /**
   * Supplies the Boolean preference stored in openedGuide; which key it reads is fixed where the
   * provider is built.
   */
  private final Provider<Preference<Boolean>> openedGuideProvider;

  public GuideActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<Preference<Boolean>> openedGuideProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.openedGuideProvider = openedGuideProvider;
  }

  /**
   * Builds the same injector as the constructor, so callers can work with the MembersInjector type
   * alone.
   */
  public static MembersInjector<GuideActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<Preference<Boolean>> openedGuideProvider) {
    return new GuideActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, openedGuideProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Base-class fields are set first, in the order language preferences, auth store, navigator,
    // dialog builder, and only then the activity's own field.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectOpenedGuide(instance, openedGuideProvider.get());
  }

  /**
   * Assigns the field directly, so it must be reachable from this package; the value is stored
   * without a null check.
   */
  public static void injectOpenedGuide(GuideActivity instance, Preference<Boolean> openedGuide) {
    instance.openedGuide = openedGuide;
  }
}
