/*
 * Provides the first-launch Preference<Boolean> by passing an RxSharedPreferences from its
 * provider to DataModule.provideFirstLaunch. No state is held between calls, so each get() repeats
 * the lookup and the module call.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFirstLaunchFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;
  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideFirstLaunchFactory(DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override public Preference<Boolean> get() {
    return provideFirstLaunch(module, prefsProvider.get());
  }

  public static DataModule_ProvideFirstLaunchFactory create(DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideFirstLaunchFactory(module, prefsProvider);
  }

  /**
   * Direct callers can pass their own RxSharedPreferences. A null Preference from the module
   * becomes a NullPointerException with the message below; the stored flag itself is never
   * checked.
   */
  public static Preference<Boolean> provideFirstLaunch(DataModule instance, RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideFirstLaunch(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
