/*
 * Fills a MiniPlayerFragment's injected fields from two providers: the main-thread Handler
 * declared on BaseFragment and the Navigator declared on the fragment itself.
 */
package mx.jalriria.app.features.player;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.utils.Navigator;

public final class MiniPlayerFragment_MembersInjector
    implements MembersInjector<MiniPlayerFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<Navigator> navigatorProvider;

  public MiniPlayerFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<Navigator> navigatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MiniPlayerFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<Navigator> navigatorProvider) {
    return new MiniPlayerFragment_MembersInjector(
        mainThreadHandlerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MiniPlayerFragment instance) {
    // The base-class field is set first, then the fragment's own field; each provider's get is
    // called again on every injection.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(
      MiniPlayerFragment instance, Navigator navigator) {
    // Because the field is assigned directly from this class, navigator must stay at least
    // package-visible.
    instance.navigator = navigator;
  }
}
