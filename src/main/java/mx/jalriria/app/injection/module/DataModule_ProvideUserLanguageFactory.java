/*
 * Wraps DataModule.provideUserLanguage as a Factory of Preference<String>: each get() resolves an
 * RxSharedPreferences from the stored provider, then the static helper calls the module and
 * null-checks the result.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserLanguageFactory implements Factory<Preference<String>> {
  private final DataModule module;

  /**
   * Read only inside get(), so the RxSharedPreferences is obtained lazily when a Preference is
   * requested.
   */
  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideUserLanguageFactory(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<String> get() {
    return provideUserLanguage(module, prefsProvider.get());
  }

  public static DataModule_ProvideUserLanguageFactory create(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideUserLanguageFactory(module, prefsProvider);
  }

  /**
   * Fails fast with a NullPointerException and the message below if the module returns null.
   */
  public static Preference<String> provideUserLanguage(DataModule module,
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(module.provideUserLanguage(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
