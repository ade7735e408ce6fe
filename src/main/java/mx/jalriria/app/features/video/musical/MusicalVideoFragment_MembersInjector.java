/*
 * Supplies a MusicalVideoFragment with the main-thread Handler that BaseFragment declares; the
 * fragment adds no injected fields, so that Handler is all injectMembers sets.
 */
package mx.jalriria.app.features.video.musical;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;

public final class MusicalVideoFragment_MembersInjector
    implements MembersInjector<MusicalVideoFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  /**
   * Only stores the provider.
   */
  public MusicalVideoFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  public static MembersInjector<MusicalVideoFragment> create(
      Provider<Handler> mainThreadHandlerProvider) {
    return new MusicalVideoFragment_MembersInjector(mainThreadHandlerProvider);
  }

  @Override
  public void injectMembers(MusicalVideoFragment instance) {
    // The provider is asked anew on every injectMembers call.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
  }
}
