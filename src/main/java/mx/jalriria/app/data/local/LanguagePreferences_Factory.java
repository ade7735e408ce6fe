/*
 * Dagger factory for LanguagePreferences. get resolves the language-preference provider on each
 * call and constructs a new object. create wraps a provider, and newInstance builds directly from
 * a resolved preference.
 */
package mx.jalriria.app.data.local;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePreferences_Factory implements Factory<LanguagePreferences> {
  private final Provider<Preference<String>> userLanguageProvider;

  public LanguagePreferences_Factory(Provider<Preference<String>> userLanguageProvider) {
    this.userLanguageProvider = userLanguageProvider;
  }

  /**
   * A new LanguagePreferences is built per call; sharing one instance is left to whatever holds
   * this factory.
   */
  @Override
  public LanguagePreferences get() {
    return new LanguagePreferences(userLanguageProvider.get());
  }

  public static LanguagePreferences_Factory create(
      Provider<Preference<String>> userLanguageProvider) {
    return new LanguagePreferences_Factory(userLanguageProvider);
  }

  public static LanguagePreferences newInstance(Preference<String> userLanguage) {
    return new LanguagePreferences(userLanguage);
  }
}
