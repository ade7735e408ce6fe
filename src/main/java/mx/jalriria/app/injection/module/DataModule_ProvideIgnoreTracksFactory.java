/*
 * Supplies a Preference<String> to the dependency graph: get() pulls an RxSharedPreferences from
 * the injected provider and passes it, with the stored DataModule, to the static
 * provideIgnoreTracks, which delegates to the module method of the same name.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIgnoreTracksFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideIgnoreTracksFactory(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<String> get() {
    return provideIgnoreTracks(module, prefsProvider.get());
  }

  public static DataModule_ProvideIgnoreTracksFactory create(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideIgnoreTracksFactory(module, prefsProvider);
  }

  /**
   * Callable without a factory instance; a null from DataModule.provideIgnoreTracks fails at once
   * with a NullPointerException carrying the message below instead of reaching an injection site.
   */
  public static Preference<String> provideIgnoreTracks(DataModule module,
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(module.provideIgnoreTracks(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
