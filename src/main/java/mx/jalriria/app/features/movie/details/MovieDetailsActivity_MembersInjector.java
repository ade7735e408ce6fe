/*
 * Dagger member injector for MovieDetailsActivity. It holds five providers: four for fields
 * declared on BaseActivity and one for UserService. For each activity, injectMembers takes one
 * value from each provider. It assigns the base fields through BaseActivity_MembersInjector's
 * static helpers, then sets userService.
 */
package mx.jalriria.app.features.movie.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

public final class MovieDetailsActivity_MembersInjector implements MembersInjector<MovieDetailsActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Parameters are stored in the order given, and create passes them in the same order, so the
   * order of the provider types must match.
   */
  public MovieDetailsActivity_MembersInjector(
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

  /**
   * Static factory that just calls the constructor with the same five providers.
   */
  public static MembersInjector<MovieDetailsActivity> create(
      Provider<LanguagePreferences> languagePreferencesProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<UserService> userServiceProvider) {
    return new MovieDetailsActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MovieDetailsActivity instance) {
    // The four base-class fields are set first, then the activity's own field, with each provider
    // queried in turn.
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(
      MovieDetailsActivity instance, UserService userService) {
    // A direct field write, which works because userService is not private and the injector is in
    // the same package.
    instance.userService = userService;
  }
}
