/*
 * Dagger factory for PushSettingsManager, holding providers for the push-settings preference and
 * Gson. get resolves both providers and constructs a new manager on each call. create wraps the
 * providers, and newInstance builds a manager from values already in hand.
 */
package mx.jalriria.app.data.local;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSettingsManager_Factory implements Factory<PushSettingsManager> {
  /**
   * Providers stay unresolved until get runs, so building the factory fetches nothing.
   */
  private final Provider<Preference<String>> preferenceProvider;

  private final Provider<Gson> gsonProvider;

  public PushSettingsManager_Factory(Provider<Preference<String>> preferenceProvider,
      Provider<Gson> gsonProvider) {
    this.preferenceProvider = preferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushSettingsManager get() {
    return new PushSettingsManager(preferenceProvider.get(), gsonProvider.get());
  }

  public static PushSettingsManager_Factory create(Provider<Preference<String>> preferenceProvider,
      Provider<Gson> gsonProvider) {
    return new PushSettingsManager_Factory(preferenceProvider, gsonProvider);
  }

  public static PushSettingsManager newInstance(Preference<String> preference, Gson gson) {
    return new PushSettingsManager(preference, gson);
  }
}
