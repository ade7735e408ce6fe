/*
 * Sets the injected fields of a MyArtistFragment from four Dagger providers. The constructor, or
 * create, keeps the providers. Each call to injectMembers then asks every provider for a value.
 * The main-thread Handler goes to the base-fragment injector, and the other three go through the
 * static setters here, which write the fragment's fields directly. Each setter can also be called
 * on its own to replace a single field.
 */
package mx.jalriria.app.features.offline.artist;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.ArtistService;

public final class MyArtistFragment_MembersInjector implements MembersInjector<MyArtistFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<ArtistService> artistServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MyArtistFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<ArtistService> artistServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.artistServiceProvider = artistServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<MyArtistFragment> create(Provider<Handler> mainThreadHandlerProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<ArtistService> artistServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new MyArtistFragment_MembersInjector(mainThreadHandlerProvider, authDataStoreProvider, artistServiceProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(MyArtistFragment instance) {
    // The base-class field is filled before this class's own fields. Each get call goes through
    // the provider again, so whether instances are shared depends on how each provider is scoped.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectArtistService(instance, artistServiceProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * This assigns the field directly, so authDataStore must not be private in MyArtistFragment. The
   * same holds for the other two setters.
   */
  public static void injectAuthDataStore(MyArtistFragment instance,
      AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectArtistService(MyArtistFragment instance,
      ArtistService artistService) {
    instance.artistService = artistService;
  }

  public static void injectAppDatabase(MyArtistFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
