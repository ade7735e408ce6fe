/*
 * Fills a MyTunezFragment's injected fields from three providers. The main-thread Handler goes to
 * the base fragment's injector, and the TuneService and ShareProvider are assigned directly to the
 * fragment. The constructor and create only store the providers. Nothing is fetched until
 * injectMembers runs, which calls get on each provider once per injection, base-class field first.
 */
package mx.jalriria.app.features.tunez;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.utils.ShareProvider;

public final class MyTunezFragment_MembersInjector implements MembersInjector<MyTunezFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<TuneService> tuneServiceProvider;

  private final Provider<ShareProvider> shareProvider;

  public MyTunezFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<TuneService> tuneServiceProvider,
      Provider<ShareProvider> shareProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.tuneServiceProvider = tuneServiceProvider;
    this.shareProvider = shareProvider;
  }

  public static MembersInjector<MyTunezFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<TuneService> tuneServiceProvider,
      Provider<ShareProvider> shareProvider) {
    return new MyTunezFragment_MembersInjector(
      mainThreadHandlerProvider, tuneServiceProvider, shareProvider);

  }

  /**
   * Each call pulls values from the providers again, so whether two fragments share one
   * TuneService depends only on how that provider is scoped.
   */
  @Override
  public void injectMembers(MyTunezFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    injectTuneService(instance, tuneServiceProvider.get());
    injectShareProvider(instance, shareProvider.get());
  }

  /**
   * Static so a caller can set this one field without building an injector; it writes the
   * package-visible field directly.
   */
  public static void injectTuneService(MyTunezFragment instance, TuneService tuneService) {
    instance.tuneService = tuneService;
  }

  public static void injectShareProvider(MyTunezFragment instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }
}
