/*
 * Dagger members injector for ShareDialogFragment: injectMembers takes a ShareProvider from its
 * provider on each call and writes it into the fragment's package-private field through the static
 * injectShareProvider.
 */
package mx.jalriria.app.features.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.utils.ShareProvider;

public final class ShareDialogFragment_MembersInjector
    implements MembersInjector<ShareDialogFragment> {
  private final Provider<ShareProvider> shareProvider;

  public ShareDialogFragment_MembersInjector(Provider<ShareProvider> shareProvider) {
    this.shareProvider = shareProvider;
  }

  public static MembersInjector<ShareDialogFragment> create(
      Provider<ShareProvider> shareProvider) {
    return new ShareDialogFragment_MembersInjector(shareProvider);
  }

  @Override
  public void injectMembers(ShareDialogFragment instance) {
    injectShareProvider(instance, shareProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance.
   */
  public static void injectShareProvider(ShareDialogFragment instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }
}
