/*
 * Hands out the access-token Preference<String> by passing a resolved RxSharedPreferences to
 * DataModule.provideAccessToken. Only the module and provider are kept, so repeated get() calls
 * repeat both lookups.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAccessTokenFactory implements Factory<Preference<String>> {
  private final DataModule module;
  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideAccessTokenFactory(DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override public Preference<String> get() {
    return provideAccessToken(module, prefsProvider.get());
  }

  public static DataModule_ProvideAccessTokenFactory create(DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideAccessTokenFactory(module, prefsProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns no Preference. It
   * does not look at the stored token value, which may itself be unset.
   */
  public static Preference<String> provideAccessToken(DataModule instance, RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideAccessToken(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
