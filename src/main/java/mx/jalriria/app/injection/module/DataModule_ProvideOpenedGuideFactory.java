/*
 * Provides a Preference<Boolean> by passing the RxSharedPreferences from the injected provider,
 * together with the stored DataModule, to DataModule.provideOpenedGuide. The constructor and the
 * static create only store these two references, and the work happens when get() runs.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOpenedGuideFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideOpenedGuideFactory(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideOpenedGuide(module, prefsProvider.get());
  }

  public static DataModule_ProvideOpenedGuideFactory create(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideOpenedGuideFactory(module, prefsProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message below if the module
   * returns null, so callers never receive a null Preference from here.
   */
  public static Preference<Boolean> provideOpenedGuide(DataModule module,
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(module.provideOpenedGuide(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
