/*
 * Fills a MyMusicFragment's injected fields from Dagger providers. The main-thread Handler
 * declared on BaseFragment is set through that class's injector, and then the Navigator is set.
 */
package mx.jalriria.app.features.my_music;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.utils.Navigator;

public final class MyMusicFragment_MembersInjector implements MembersInjector<MyMusicFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyMusicFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider, Provider<Navigator> navigatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MyMusicFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<Navigator> navigatorProvider) {
    return new MyMusicFragment_MembersInjector(mainThreadHandlerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MyMusicFragment instance) {
    // Each injection pulls from the providers again, so whether instances are shared depends on
    // how the providers are scoped.
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so callers can set the field directly without building an injector.
   */
  public static void injectNavigator(MyMusicFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
