/*
 * Dagger factory for OauthInterceptor that holds providers for the access-token and user-language
 * preferences and passes their current values into a new interceptor on each get.
 */
package mx.jalriria.app.injection.interceptors;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OauthInterceptor_Factory implements Factory<OauthInterceptor> {
  private final Provider<Preference<String>> accessTokenProvider;
  private final Provider<Preference<String>> userLanguageProvider;

  public OauthInterceptor_Factory(Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<String>> userLanguageProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.userLanguageProvider = userLanguageProvider;
  }

  @Override
  public OauthInterceptor get() {
    // Both providers yield Preference<String>, so the compiler cannot catch a swap: the token must
    // come first and the language second, or each value would be sent under the other's header.
    return new OauthInterceptor(accessTokenProvider.get(), userLanguageProvider.get());
  }

  public static OauthInterceptor_Factory create(Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<String>> userLanguageProvider) {
    return new OauthInterceptor_Factory(accessTokenProvider, userLanguageProvider);
  }

  public static OauthInterceptor newInstance(
      Preference<String> accessToken, Preference<String> userLanguage) {
    return new OauthInterceptor(accessToken, userLanguage);
  }
}
