/*
 * Wraps DataModule.providePushSettings as a Factory of Preference<String>: the constructor
 * captures the module and a provider of RxSharedPreferences, and each get() resolves that provider
 * before calling the static helper.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePushSettingsFactory implements Factory<Preference<String>> {
  private final DataModule module;

  /**
   * Resolved inside get(), not in the constructor, so the RxSharedPreferences dependency is
   * obtained only when a Preference is requested.
   */
  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvidePushSettingsFactory(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<String> get() {
    return providePushSettings(module, prefsProvider.get());
  }

  public static DataModule_ProvidePushSettingsFactory create(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvidePushSettingsFactory(module, prefsProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static Preference<String> providePushSettings(DataModule module,
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(module.providePushSettings(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
