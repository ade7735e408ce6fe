/*
 * Fills the injected fields of a MyAlbumFragment from one provider per dependency. The constructor
 * and create only store the providers; no value is requested until injectMembers runs.
 * injectMembers first sets the main thread handler declared by BaseFragment through
 * BaseFragment_MembersInjector, then assigns the fragment's own four fields. The static inject
 * methods write the fields directly, so those fields have to stay visible within this package.
 */
package mx.jalriria.app.features.offline.album;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.AlbumService;
import mx.jalriria.app.utils.Navigator;

public final class MyAlbumFragment_MembersInjector implements MembersInjector<MyAlbumFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<AlbumService> albumServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Parameter order must match create and the callers that build this injector; the base-class
   * handler provider comes first.
   */
  public MyAlbumFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<AlbumService> albumServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.albumServiceProvider = albumServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Builds the same injector as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<MyAlbumFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<AlbumService> albumServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MyAlbumFragment_MembersInjector(
        mainThreadHandlerProvider,
        authDataStoreProvider,
        albumServiceProvider,
        navigatorProvider,
        appDatabaseProvider);
  }

  /**
   * Each call asks every provider for a value, so whether instances are shared between fragments
   * depends on how those providers are scoped. The base-class field is set before the fragment's
   * own fields.
   */
  @Override
  public void injectMembers(MyAlbumFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectAlbumService(instance, albumServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Plain field assignments with no null checks; whatever value the provider returned is stored as
   * is.
   */
  public static void injectAuthDataStore(
      MyAlbumFragment instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectAlbumService(MyAlbumFragment instance, AlbumService albumService) {
    instance.albumService = albumService;
  }

  public static void injectNavigator(MyAlbumFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAppDatabase(MyAlbumFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
