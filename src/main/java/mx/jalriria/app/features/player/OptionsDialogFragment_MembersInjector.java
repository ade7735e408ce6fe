/*
 * Supplies the share helper to an OptionsDialogFragment. injectMembers asks the provider for an
 * instance on each call and assigns it through the static setter, which can also be called
 * directly with a ready instance.
 */
package mx.jalriria.app.features.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.utils.ShareProvider;

public final class OptionsDialogFragment_MembersInjector implements MembersInjector<OptionsDialogFragment> {
  private final Provider<ShareProvider> shareProvider;

  public OptionsDialogFragment_MembersInjector(Provider<ShareProvider> shareProvider) {
    this.shareProvider = shareProvider;
  }

  public static MembersInjector<OptionsDialogFragment> create(Provider<ShareProvider> shareProvider) {
    return new OptionsDialogFragment_MembersInjector(shareProvider);
  }

  @Override
  public void injectMembers(OptionsDialogFragment instance) {
    // The provider decides whether each call gets a new instance or a shared one.
    injectShareProvider(instance, shareProvider.get());
  }

  public static void injectShareProvider(OptionsDialogFragment instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }
}
