/*
 * Provides the first-launch-date Preference<String> through DataModule.provideFirstLaunchDate,
 * using an RxSharedPreferences resolved from its provider. The factory keeps only the module and
 * the provider, so each get() calls both again.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFirstLaunchDateFactory implements Factory<Preference<String>> {
  private final DataModule module;
  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideFirstLaunchDateFactory(DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override public Preference<String> get() {
    return provideFirstLaunchDate(module, prefsProvider.get());
  }

  public static DataModule_ProvideFirstLaunchDateFactory create(DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideFirstLaunchDateFactory(module, prefsProvider);
  }

  /**
   * The module passes an explicit default for this key, unlike the token keys. A null Preference
   * from it throws a NullPointerException with the message below.
   */
  public static Preference<String> provideFirstLaunchDate(DataModule instance, RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideFirstLaunchDate(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
