/*
 * Builds AuthDataStore instances for Dagger from nine providers, one per constructor argument,
 * kept in the constructor's order. create wraps the providers into a factory. get resolves every
 * provider once per call and constructs a fresh store. newInstance builds a store directly from
 * values that are already resolved. Any reuse of a single store comes from whatever holds this
 * factory, not from the factory itself.
 */
package mx.jalriria.app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are stored unresolved, so dependencies are fetched only when get runs, not when the
 * factory is built.
 */
public final class AuthDataStore_Factory implements Factory<AuthDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Four providers share the type Preference<String> (access token, device token, user genres,
   * current genre) and differ only by name and position, so swapping two of them still compiles
   * but wires the wrong preference.
   */
  private final Provider<Preference<String>> accessTokenProvider;

  private final Provider<Preference<String>> deviceTokenProvider;

  private final Provider<Preference<Boolean>> refreshTokenProvider;

  private final Provider<Preference<String>> userGenresProvider;

  private final Provider<Preference<String>> currentGenreProvider;

  private final Provider<PushSettingsManager> pushSettingsManagerProvider;

  public AuthDataStore_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<Boolean>> refreshTokenProvider,
      Provider<Preference<String>> userGenresProvider,
      Provider<Preference<String>> currentGenreProvider,
      Provider<PushSettingsManager> pushSettingsManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.userGenresProvider = userGenresProvider;
    this.currentGenreProvider = currentGenreProvider;
    this.pushSettingsManagerProvider = pushSettingsManagerProvider;
  }

  /**
   * Each call asks every provider again; whether that yields a shared or a new object depends on
   * each provider.
   */
  @Override
  public AuthDataStore get() {
    // Arguments must follow AuthDataStore's constructor order exactly, since several parameters
    // share a type.
    return new AuthDataStore(
        contextProvider.get(),
        preferencesProvider.get(),
        gsonProvider.get(),
        accessTokenProvider.get(),
        deviceTokenProvider.get(),
        refreshTokenProvider.get(),
        userGenresProvider.get(),
        currentGenreProvider.get(),
        pushSettingsManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and only wraps them; nothing is
   * resolved here.
   */
  public static AuthDataStore_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<Boolean>> refreshTokenProvider,
      Provider<Preference<String>> userGenresProvider,
      Provider<Preference<String>> currentGenreProvider,
      Provider<PushSettingsManager> pushSettingsManagerProvider) {
    return new AuthDataStore_Factory(
        contextProvider,
        preferencesProvider,
        gsonProvider,
        accessTokenProvider,
        deviceTokenProvider,
        refreshTokenProvider,
        userGenresProvider,
        currentGenreProvider,
        pushSettingsManagerProvider);
  }

  /**
   * Skips the providers for callers that already hold each dependency, passing them straight to
   * the constructor.
   */
  public static AuthDataStore newInstance(Context context, SharedPreferences preferences,
      Gson gson, Preference<String> accessToken, Preference<String> deviceToken,
      Preference<Boolean> refreshToken, Preference<String> userGenres,
      Preference<String> currentGenre, PushSettingsManager pushSettingsManager) {
    return new AuthDataStore(
        context,
        preferences,
        gson,
        accessToken,
        deviceToken,
        refreshToken,
        userGenres,
        currentGenre,
        pushSettingsManager);
  }
}
