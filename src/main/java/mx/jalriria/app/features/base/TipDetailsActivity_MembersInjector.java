/*
 * Fills the injected fields of TipDetailsActivity from six Dagger providers. Four values go to
 * BaseActivity fields through BaseActivity_MembersInjector, and the last two go to this activity's
 * own services. Every injectMembers call asks each provider again, so whether instances are shared
 * depends on the scope of those providers. The static inject methods let a caller set one service
 * field directly.
 */
package mx.jalriria.app.features.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.Navigator;

public final class TipDetailsActivity_MembersInjector implements MembersInjector<TipDetailsActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<NewsService> newsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The parameter order here and in create must line up, because the providers are matched by
   * position.
   */
  public TipDetailsActivity_MembersInjector(Provider<LanguagePreferences> languagePreferencesProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider, Provider<DialogBuilder> dialogBuilderProvider, Provider<NewsService> newsServiceProvider, Provider<UserService> userServiceProvider) {
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.newsServiceProvider = newsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * A static factory with the same arguments, returned as the MembersInjector interface.
   */
  public static MembersInjector<TipDetailsActivity> create(Provider<LanguagePreferences> languagePreferencesProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider, Provider<DialogBuilder> dialogBuilderProvider, Provider<NewsService> newsServiceProvider, Provider<UserService> userServiceProvider) {
    return new TipDetailsActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, newsServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(TipDetailsActivity instance) {
    // The base class fields are set first and the subclass services after them; the activity calls
    // this from onCreate before using any service.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    // Each get() may return a new instance or a shared one, depending on how the provider is
    // scoped.
    injectNewsService(instance, newsServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * A direct assignment, so the field must be visible within the package and cannot be private.
   */
  public static void injectNewsService(TipDetailsActivity instance, NewsService newsService) {
    instance.newsService = newsService;
  }

  public static void injectUserService(TipDetailsActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
