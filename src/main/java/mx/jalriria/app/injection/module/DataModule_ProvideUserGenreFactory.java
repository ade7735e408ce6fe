/*
 * Provides a Preference<String> by passing the RxSharedPreferences from the injected provider,
 * together with the stored DataModule, to DataModule.provideUserGenre. The constructor and create
 * only store these references, and all work happens in get().
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserGenreFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideUserGenreFactory(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<String> get() {
    return provideUserGenre(module, prefsProvider.get());
  }

  public static DataModule_ProvideUserGenreFactory create(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideUserGenreFactory(module, prefsProvider);
  }

  /**
   * Used by get() and callable on its own; checkNotNull turns a null from the module into a
   * NullPointerException with the message below.
   */
  public static Preference<String> provideUserGenre(DataModule module,
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(module.provideUserGenre(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
