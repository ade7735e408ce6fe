/*
 * Sets every injected field of a MainActivity from ten providers. injectMembers first fills the
 * four fields BaseActivity declares, through BaseActivity_MembersInjector, then the seven fields
 * MainActivity declares itself, with one static setter per field.
 */
package mx.jalriria.app.features.main;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.AppPermission;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.NetworkStatus;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.ShareProvider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LanguagePreferences> languagePreferencesProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<JalririaLocation> jalririaLocationProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<AppPermission> appPermissionProvider;

  private final Provider<Preference<String>> accessTokenProvider;

  private final Provider<ShareProvider> shareProvider;

  /**
   * Keeps the providers without calling them; each is first used inside injectMembers.
   */
  public MainActivity_MembersInjector(Provider<LanguagePreferences> languagePreferencesProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider, Provider<DialogBuilder> dialogBuilderProvider, Provider<JalririaLocation> jalririaLocationProvider, Provider<UserService> userServiceProvider, Provider<NetworkStatus> networkStatusProvider, Provider<AppPermission> appPermissionProvider, Provider<Preference<String>> accessTokenProvider, Provider<ShareProvider> shareProvider) {  
    this.languagePreferencesProvider = languagePreferencesProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.jalririaLocationProvider = jalririaLocationProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.appPermissionProvider = appPermissionProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.shareProvider = shareProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance typed as
   * MembersInjector<MainActivity>.
   */
  public static MembersInjector<MainActivity> create(Provider<LanguagePreferences> languagePreferencesProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<Navigator> navigatorProvider, Provider<DialogBuilder> dialogBuilderProvider, Provider<JalririaLocation> jalririaLocationProvider, Provider<UserService> userServiceProvider, Provider<NetworkStatus> networkStatusProvider, Provider<AppPermission> appPermissionProvider, Provider<Preference<String>> accessTokenProvider, Provider<ShareProvider> shareProvider) {  
      return new MainActivity_MembersInjector(languagePreferencesProvider, authDataStoreProvider, navigatorProvider, dialogBuilderProvider, jalririaLocationProvider, userServiceProvider, networkStatusProvider, appPermissionProvider, accessTokenProvider, shareProvider);
  }

  /**
   * Each field gets its own get() call, and base-class fields are set before the subclass fields.
   */
  @Override
  public void injectMembers(MainActivity instance) {  
    BaseActivity_MembersInjector.injectLanguagePreferences(instance, languagePreferencesProvider.get());
    BaseActivity_MembersInjector.injectAuthDataStore(instance, authDataStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectJalririaLocation(instance, jalririaLocationProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectAppPermission(instance, appPermissionProvider.get());
    injectAccessToken(instance, accessTokenProvider.get());
    injectShareProvider(instance, shareProvider.get());
    // authDataStoreProvider is asked a second time here, because MainActivity declares its own
    // authDataStore field alongside BaseActivity's. onLogout and clearCacheBackToLogin read
    // MainActivity's field. Both fields hold the same object only if the provider returns one
    // shared instance.
    injectAuthDataStore(instance, authDataStoreProvider.get());
  }

  public static void injectJalririaLocation(MainActivity instance, JalririaLocation jalririaLocation) {
    instance.jalririaLocation = jalririaLocation;
  }

  public static void injectUserService(MainActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectNetworkStatus(MainActivity instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectAppPermission(MainActivity instance, AppPermission appPermission) {
    instance.appPermission = appPermission;
  }

  public static void injectAccessToken(MainActivity instance, Preference<String> accessToken) {
    instance.accessToken = accessToken;
  }

  public static void injectShareProvider(MainActivity instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }

  public static void injectAuthDataStore(MainActivity instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }
}
