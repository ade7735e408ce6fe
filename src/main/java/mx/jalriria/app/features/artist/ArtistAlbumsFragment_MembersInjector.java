/*
 * Fills ArtistAlbumsFragment's injected fields. The inherited main-thread Handler is set via
 * BaseFragment_MembersInjector and navigator is set directly. A value is taken from each provider
 * on every injectMembers call. create is a factory that does the same as the constructor.
 */
package mx.jalriria.app.features.artist;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.utils.Navigator;

public final class ArtistAlbumsFragment_MembersInjector implements MembersInjector<ArtistAlbumsFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<Navigator> navigatorProvider;

  public ArtistAlbumsFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider, Provider<Navigator> navigatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ArtistAlbumsFragment> create(Provider<Handler> mainThreadHandlerProvider, Provider<Navigator> navigatorProvider) {
    return new ArtistAlbumsFragment_MembersInjector(mainThreadHandlerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ArtistAlbumsFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Sets just this one field, which is package-private so this same-package class can assign it.
   */
  public static void injectNavigator(ArtistAlbumsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
