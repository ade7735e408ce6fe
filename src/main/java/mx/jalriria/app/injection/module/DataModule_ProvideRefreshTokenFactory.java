/*
 * Provides a Preference<Boolean> by resolving an RxSharedPreferences from the stored provider on
 * each get() and passing it, with the stored DataModule, to DataModule.provideRefreshToken.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRefreshTokenFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideRefreshTokenFactory(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideRefreshToken(module, prefsProvider.get());
  }

  public static DataModule_ProvideRefreshTokenFactory create(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideRefreshTokenFactory(module, prefsProvider);
  }

  /**
   * Static path used by get() and usable on its own; the checkNotNull wrapper turns a null from
   * the module into a NullPointerException with the message below, so the Boolean preference
   * handed out is never null.
   */
  public static Preference<Boolean> provideRefreshToken(DataModule module,
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(module.provideRefreshToken(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
