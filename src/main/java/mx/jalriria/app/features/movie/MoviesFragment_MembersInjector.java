/*
 * Fills a MoviesFragment's injected fields. injectMembers sets the main-thread handler through the
 * base fragment's injector, then the location helper, then the shared preferences, each taken from
 * its own provider. create builds the same object as the constructor. The static inject methods
 * assign fields directly, so each can also be called alone for a single field.
 */
package mx.jalriria.app.features.movie;

import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.utils.JalririaLocation;

public final class MoviesFragment_MembersInjector implements MembersInjector<MoviesFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<JalririaLocation> mLocationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MoviesFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<JalririaLocation> mLocationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.mLocationProvider = mLocationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MoviesFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<JalririaLocation> mLocationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MoviesFragment_MembersInjector(
        mainThreadHandlerProvider, mLocationProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MoviesFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectMLocation(instance, mLocationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectMLocation(MoviesFragment instance, JalririaLocation mLocation) {
    // Direct assignment with no null check; it needs package access to mLocation.
    instance.mLocation = mLocation;
  }

  public static void injectPreferences(MoviesFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
