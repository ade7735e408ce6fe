/*
 * Injects the main-thread Handler into a BaseFragment's mainThreadHandler field, taking a fresh
 * value from the provider on each injectMembers call. The static setter can also be used on its
 * own, for example by an injector for a subclass.
 */
package mx.jalriria.app.common.base;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  public BaseFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Handler> mainThreadHandlerProvider) {
    return new BaseFragment_MembersInjector(mainThreadHandlerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
  }

  public static void injectMainThreadHandler(BaseFragment instance, Handler mainThreadHandler) {
    instance.mainThreadHandler = mainThreadHandler;
  }
}
