/*
 * Fills a VideosFragment's injected dependencies: first the base fragment's main-thread Handler,
 * then the location helper and shared preferences declared on VideosFragment itself. injectMembers
 * pulls one value from each provider per call and passes it to the public static setters. Those
 * setters can also set a single field on their own.
 */
package mx.jalriria.app.features.video;

import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.utils.JalririaLocation;

public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<JalririaLocation> mLocationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public VideosFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<JalririaLocation> mLocationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.mLocationProvider = mLocationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VideosFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<JalririaLocation> mLocationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new VideosFragment_MembersInjector(
        mainThreadHandlerProvider, mLocationProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    // Base-class fields are set first, then the subclass's own.
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    injectMLocation(instance, mLocationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectMLocation(
      VideosFragment instance, JalririaLocation mLocation) {
    // The field is assigned directly, so mLocation and preferences must stay non-private in
    // VideosFragment.
    instance.mLocation = mLocation;
  }

  public static void injectPreferences(
      VideosFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
