/*
 * Fills the injected fields of a comedy video fragment. It holds a provider for the main-thread
 * Handler, and on each injectMembers call it asks that provider for a Handler and passes it to the
 * base fragment's injection helper.
 */
package mx.jalriria.app.features.video.comedy;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;

public final class ComedyVideoFragment_MembersInjector implements MembersInjector<ComedyVideoFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  public ComedyVideoFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  public static MembersInjector<ComedyVideoFragment> create(
      Provider<Handler> mainThreadHandlerProvider) {
    return new ComedyVideoFragment_MembersInjector(mainThreadHandlerProvider);
  }

  @Override
  public void injectMembers(ComedyVideoFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
  }
}
