/*
 * Fills a TabTunezFragment's injected fields from six providers kept since construction.
 * injectMembers hands the main-thread Handler to the base fragment's injector first. It then
 * writes the MobiService, UserService, Gson, AuthDataStore and ShareProvider fields in that order,
 * calling get on each provider once per injection. Each static inject method sets one
 * package-visible field and can be called on its own.
 */
package mx.jalriria.app.features.tunez;

import android.os.Handler;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.MobiService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.ShareProvider;

public final class TabTunezFragment_MembersInjector implements MembersInjector<TabTunezFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<MobiService> mobiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<ShareProvider> shareProvider;

  /**
   * The constructor and create only keep the providers, so building an injector creates no
   * service.
   */
  public TabTunezFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<MobiService> mobiServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<ShareProvider> shareProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.mobiServiceProvider = mobiServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.gsonProvider = gsonProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.shareProvider = shareProvider;
  }

  public static MembersInjector<TabTunezFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<MobiService> mobiServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<ShareProvider> shareProvider) {
    return new TabTunezFragment_MembersInjector(
      mainThreadHandlerProvider,
      mobiServiceProvider,
      userServiceProvider,
      gsonProvider,
      authDataStoreProvider,
      shareProvider);

  }

  /**
   * Every call fetches values from all six providers again; whether those values are shared across
   * fragments depends only on each provider.
   */
  @Override
  public void injectMembers(TabTunezFragment instance) {
    // Base-class state is set before this class's own fields.
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    injectMobiService(instance, mobiServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectShareProvider(instance, shareProvider.get());
  }

  /**
   * These are plain field writes, so renaming a target field in TabTunezFragment or making it
   * private breaks these methods.
   */
  public static void injectMobiService(TabTunezFragment instance, MobiService mobiService) {
    instance.mobiService = mobiService;
  }

  public static void injectUserService(TabTunezFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectGson(TabTunezFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAuthDataStore(TabTunezFragment instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectShareProvider(TabTunezFragment instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }
}
