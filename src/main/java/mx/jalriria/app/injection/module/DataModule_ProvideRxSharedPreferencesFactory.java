/*
 * Turns an Android SharedPreferences into the RxSharedPreferences that the other DataModule
 * preference factories here take as input. get() resolves the SharedPreferences provider, and the
 * static provideRxSharedPreferences passes it to DataModule.provideRxSharedPreferences and
 * null-checks the result.
 */
package mx.jalriria.app.injection.module;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRxSharedPreferencesFactory
    implements Factory<RxSharedPreferences> {
  private final DataModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideRxSharedPreferencesFactory(DataModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Nothing is cached in this class, so each call resolves the SharedPreferences provider and
   * calls the module method again.
   */
  @Override
  public RxSharedPreferences get() {
    return provideRxSharedPreferences(module, prefsProvider.get());
  }

  public static DataModule_ProvideRxSharedPreferencesFactory create(DataModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new DataModule_ProvideRxSharedPreferencesFactory(module, prefsProvider);
  }

  /**
   * A null return from the module raises a NullPointerException with the message below rather than
   * passing null on.
   */
  public static RxSharedPreferences provideRxSharedPreferences(DataModule module,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(module.provideRxSharedPreferences(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
