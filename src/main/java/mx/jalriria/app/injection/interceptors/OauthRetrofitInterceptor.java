/*
 * Retrofit request interceptor that adds the logged-in user's token from AuthDataStore, when
 * present and not blank, and a Cache-Control header chosen by whether NetworkUtils reports a
 * connection. The network check runs for every request, so the header follows connectivity changes
 * without rebuilding the interceptor.
 */
package mx.jalriria.app.injection.interceptors;

import android.content.Context;

import javax.inject.Inject;

import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.injection.qualitiers.PerActivity;
import mx.jalriria.app.utils.NetworkUtils;
import mx.jalriria.app.utils.Strings;

import retrofit.RequestInterceptor;

@PerActivity
public class OauthRetrofitInterceptor implements RequestInterceptor {
    private Context context;
    private AuthDataStore authDataStore;

    @Inject
    OauthRetrofitInterceptor(Context context, AuthDataStore authDataStore) {
        this.context = context;
        this.authDataStore = authDataStore;
    }

    @Override public void intercept(RequestFacade request) {
        if (authDataStore.getUser() != null) {
            String accessToken = authDataStore.getUser().getToken();
            if (!Strings.isBlank(accessToken)) {
                request.addHeader("ntertane-authentication-token", accessToken);
            }

        }
        if (NetworkUtils.isAvailable(context)) {
            request.addHeader("Cache-Control", "public, max-age=" + 60); // Cache for 60 seconds
        } else {
            // 2419200 seconds is 28 × 86400, the same offline window CacheInterceptor uses.
            request.addHeader("Cache-Control", "public, only-if-cached, max-stale=" + 2419200); // Up to 4 weeks stale
        }
    }
}
