/*
 * Injects a TrackDeepLinkingActivity. It holds one provider per dependency, and injectMembers
 * pulls an instance from each and assigns it. The four fields declared on BaseActivity are set
 * first, through that class's own injector helpers, and the activity's userService is set last.
 * Because of this, a dependency added to BaseActivity needs a matching provider here, passed in
 * the same order through both the constructor and create.
 */
package mx.jalriria.app.features.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class TrackDeepLinkingActivity_MembersInjector implements MembersInjector<TrackDeepLinkingActivity> {
  /**
   * Four of these providers serve fields inherited from BaseActivity; only userServiceProvider
   * serves a field of this class.
   */
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<UserService> userServiceProvider;

  public TrackDeepLinkingActivity_MembersInjector(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<UserService> userServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<TrackDeepLinkingActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<UserService> userServiceProvider) {
    // Argument order must match the constructor's; all five parameters have different types, so a
    // mix-up shows up as a compile error.
    return new TrackDeepLinkingActivity_MembersInjector(
        languagePreferencesProvider,
        authDataStoreProvider,
        navigatorProvider,
        dialogBuilderProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(TrackDeepLinkingActivity instance) {
    // get() runs on every injection, so each provider's own scope decides whether instances are
    // shared between activities.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static, so a caller can assign a ready instance without a provider, as injectMembers does
   * after fetching one.
   */
  public static void injectUserService(TrackDeepLinkingActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
