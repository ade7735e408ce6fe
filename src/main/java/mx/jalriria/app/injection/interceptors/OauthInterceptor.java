/*
 * Stamps every outgoing OkHttp request with client headers before passing it on. The
 * authentication token and language are added only when those preferences hold a value, while the
 * platform and app version code are added always. Preferences are read on each call, so a token
 * saved or cleared takes effect on the next request.
 */
package mx.jalriria.app.injection.interceptors;

import com.f2prateek.rx.preferences.Preference;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.jalriria.app.injection.qualitiers.AccessToken;
import mx.jalriria.app.injection.qualitiers.UserLanguage;

@Singleton
public class OauthInterceptor implements Interceptor {
    private final Preference<String> accessToken;
    private final Preference<String> userLanguage;

    @Inject
    OauthInterceptor(@AccessToken Preference<String> accessToken, @UserLanguage Preference<String> userLanguage) {
        this.accessToken = accessToken;
        this.userLanguage = userLanguage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // addHeader appends, so a request that already carries this header ends up with two
        // values.
        if (accessToken.isSet()) requestBuilder.addHeader("ntertane-authentication-token", accessToken.get());
        if (userLanguage.isSet()) requestBuilder.addHeader("language", userLanguage.get());
        requestBuilder.addHeader("platform", "android");
        requestBuilder.addHeader("app-version-code", String.valueOf(23273));
        return chain.proceed(requestBuilder.build());
    }
}
