/*
 * Fills AlbumsTabFragment's injected fields from providers. The main-thread Handler declared on
 * BaseFragment is set through BaseFragment_MembersInjector, then albumService and navigator are
 * set directly. Every injectMembers call asks each provider for a value, so provider scoping
 * decides whether instances are shared between fragments. The static inject methods let a single
 * field be set on its own.
 */
package mx.jalriria.app.features.album;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.AlbumService;
import mx.jalriria.app.utils.Navigator;

public final class AlbumsTabFragment_MembersInjector implements MembersInjector<AlbumsTabFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<AlbumService> albumServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  public AlbumsTabFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider, Provider<AlbumService> albumServiceProvider, Provider<Navigator> navigatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.albumServiceProvider = albumServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AlbumsTabFragment> create(Provider<Handler> mainThreadHandlerProvider, Provider<AlbumService> albumServiceProvider, Provider<Navigator> navigatorProvider) {
    return new AlbumsTabFragment_MembersInjector(mainThreadHandlerProvider, albumServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AlbumsTabFragment instance) {
    // The base-class field is filled first, then this class's own fields.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectAlbumService(instance, albumServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectAlbumService(AlbumsTabFragment instance, AlbumService albumService) {
    // The field is package-private, which lets this class in the same package assign it without
    // reflection.
    instance.albumService = albumService;
  }

  public static void injectNavigator(AlbumsTabFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
