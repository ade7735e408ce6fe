/*
 * Dagger factory that builds ShareProvider from four providers. get() asks each provider for a
 * value and constructs a new ShareProvider on every call, holding no instance itself. create wraps
 * a set of providers in a factory, and newInstance builds a ShareProvider straight from ready
 * values without any providers.
 */
package mx.jalriria.app.utils;

import android.content.Context;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.jalriria.app.data.local.AuthDataStore;

public final class ShareProvider_Factory implements Factory<ShareProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<AuthDataStore> authDataStoreProvider;
  private final Provider<Preference<Long>> showPopupPerDayProvider;
  private final Provider<Preference<Integer>> showPopupPerTrackProvider;

  public ShareProvider_Factory(
      Provider<Context> contextProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Preference<Long>> showPopupPerDayProvider,
      Provider<Preference<Integer>> showPopupPerTrackProvider) {
    this.contextProvider = contextProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.showPopupPerDayProvider = showPopupPerDayProvider;
    this.showPopupPerTrackProvider = showPopupPerTrackProvider;
  }

  @Override
  public ShareProvider get() {
    // Argument order must match the ShareProvider constructor: context, settings store, per-day
    // preference, per-track preference. Swapping the two preference providers would not compile,
    // since Preference<Long> and Preference<Integer> differ.
    return new ShareProvider(contextProvider.get(), authDataStoreProvider.get(), showPopupPerDayProvider.get(), showPopupPerTrackProvider.get());
  }

  public static ShareProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<AuthDataStore> authDataStoreProvider,
      Provider<Preference<Long>> showPopupPerDayProvider,
      Provider<Preference<Integer>> showPopupPerTrackProvider) {
    return new ShareProvider_Factory(contextProvider, authDataStoreProvider, showPopupPerDayProvider, showPopupPerTrackProvider);
  }

  public static ShareProvider newInstance(
      Context context, 
      AuthDataStore authDataStore, 
      Preference<Long> showPopupPerDay, 
      Preference<Integer> showPopupPerTrack) {
    return new ShareProvider(context, authDataStore, showPopupPerDay, showPopupPerTrack);
  }
}
