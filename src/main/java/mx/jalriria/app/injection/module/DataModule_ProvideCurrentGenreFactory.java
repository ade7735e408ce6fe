/*
 * Provides the current-genreId Preference<String> by calling DataModule.provideCurrentGenre with
 * an RxSharedPreferences taken from its provider. The factory holds no state beyond its two
 * constructor arguments.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCurrentGenreFactory implements Factory<Preference<String>> {
  private final DataModule module;
  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideCurrentGenreFactory(DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override public Preference<String> get() {
    return provideCurrentGenre(module, prefsProvider.get());
  }

  public static DataModule_ProvideCurrentGenreFactory create(DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideCurrentGenreFactory(module, prefsProvider);
  }

  /**
   * Checks that the module returned a Preference object and throws a NullPointerException with the
   * message below otherwise. An unset current-genreId key does not trip this check.
   */
  public static Preference<String> provideCurrentGenre(DataModule instance, RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideCurrentGenre(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
