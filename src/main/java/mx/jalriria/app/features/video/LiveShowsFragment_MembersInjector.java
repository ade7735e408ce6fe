/*
 * Injects the main-thread Handler into a LiveShowsFragment. The fragment declares no injected
 * fields of its own, so injectMembers only delegates to the base fragment's injector.
 */
package mx.jalriria.app.features.video;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;

public final class LiveShowsFragment_MembersInjector
    implements MembersInjector<LiveShowsFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  public LiveShowsFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  public static MembersInjector<LiveShowsFragment> create(
      Provider<Handler> mainThreadHandlerProvider) {
    return new LiveShowsFragment_MembersInjector(mainThreadHandlerProvider);
  }

  @Override
  public void injectMembers(LiveShowsFragment instance) {
    // The provider is asked again on each injection, so whether instances are shared depends on
    // its binding.
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
  }
}
