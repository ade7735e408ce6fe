/*
 * Builds a Preference<String> on demand: get() asks the RxSharedPreferences provider for an
 * instance, then the static provideLastDate hands it to DataModule.provideLastDate and null-checks
 * the result.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLastDateFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideLastDateFactory(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Holds no cached value, so each call reads the provider again and invokes the module method
   * again; the constructor and create only store the two collaborators.
   */
  @Override
  public Preference<String> get() {
    return provideLastDate(module, prefsProvider.get());
  }

  public static DataModule_ProvideLastDateFactory create(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideLastDateFactory(module, prefsProvider);
  }

  public static Preference<String> provideLastDate(DataModule module,
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(module.provideLastDate(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
