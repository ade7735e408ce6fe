/*
 * Supplies a Preference<Integer>: get() resolves the RxSharedPreferences provider, and the static
 * provideSharePopupPerTrack passes that instance with the stored DataModule to
 * DataModule.provideSharePopupPerTrack, then rejects a null result.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharePopupPerTrackFactory
    implements Factory<Preference<Integer>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideSharePopupPerTrackFactory(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * The provider is read afresh and the module method invoked again on every call; this class
   * keeps no instance between calls.
   */
  @Override
  public Preference<Integer> get() {
    return provideSharePopupPerTrack(module, prefsProvider.get());
  }

  public static DataModule_ProvideSharePopupPerTrackFactory create(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideSharePopupPerTrackFactory(module, prefsProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so a missing
   * Integer preference surfaces here rather than at its first use.
   */
  public static Preference<Integer> provideSharePopupPerTrack(DataModule module,
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(module.provideSharePopupPerTrack(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
