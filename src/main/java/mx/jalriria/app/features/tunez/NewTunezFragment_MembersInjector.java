/*
 * Fills a NewTunezFragment's four injected fields from providers held since construction.
 * injectMembers first passes the main-thread Handler to the base fragment's injector. It then sets
 * the TuneService, CallertuneService and ShareProvider fields on the fragment, calling get on each
 * provider once per call. The static inject methods each write one package-visible field, and
 * injectMembers uses them too.
 */
package mx.jalriria.app.features.tunez;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.CallertuneService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.utils.ShareProvider;

public final class NewTunezFragment_MembersInjector implements MembersInjector<NewTunezFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<TuneService> tuneServiceProvider;

  private final Provider<CallertuneService> callertuneServiceProvider;

  private final Provider<ShareProvider> shareProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public NewTunezFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<TuneService> tuneServiceProvider,
      Provider<CallertuneService> callertuneServiceProvider,
      Provider<ShareProvider> shareProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.tuneServiceProvider = tuneServiceProvider;
    this.callertuneServiceProvider = callertuneServiceProvider;
    this.shareProvider = shareProvider;
  }

  public static MembersInjector<NewTunezFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<TuneService> tuneServiceProvider,
      Provider<CallertuneService> callertuneServiceProvider,
      Provider<ShareProvider> shareProvider) {
    return new NewTunezFragment_MembersInjector(
      mainThreadHandlerProvider, tuneServiceProvider, callertuneServiceProvider, shareProvider);

  }

  /**
   * Base-class fields are set first, then this class's own. Each get may return a new or a shared
   * instance, depending on the provider.
   */
  @Override
  public void injectMembers(NewTunezFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    injectTuneService(instance, tuneServiceProvider.get());
    injectCallertuneService(instance, callertuneServiceProvider.get());
    injectShareProvider(instance, shareProvider.get());
  }

  public static void injectTuneService(NewTunezFragment instance, TuneService tuneService) {
    instance.tuneService = tuneService;
  }

  /**
   * Writes the field directly, so the field must stay non-private in NewTunezFragment.
   */
  public static void injectCallertuneService(NewTunezFragment instance, CallertuneService callertuneService) {
    instance.callertuneService = callertuneService;
  }

  public static void injectShareProvider(NewTunezFragment instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }
}
