/*
 * Provides the device-token Preference<String> by handing an RxSharedPreferences from its provider
 * to DataModule.provideDeviceToken. Nothing is cached, so each get() repeats the provider lookup
 * and the module call.
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeviceTokenFactory implements Factory<Preference<String>> {
  private final DataModule module;
  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideDeviceTokenFactory(DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override public Preference<String> get() {
    return provideDeviceToken(module, prefsProvider.get());
  }

  public static DataModule_ProvideDeviceTokenFactory create(DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideDeviceTokenFactory(module, prefsProvider);
  }

  /**
   * Usable with an already-resolved RxSharedPreferences. Only a null Preference object triggers
   * the NullPointerException below; a missing device-token value does not.
   */
  public static Preference<String> provideDeviceToken(DataModule instance, RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideDeviceToken(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
