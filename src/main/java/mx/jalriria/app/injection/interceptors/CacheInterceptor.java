package mx.jalriria.app.injection.interceptors;

import android.content.Context;

import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import hugo.weaving.DebugLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.jalriria.app.injection.qualitiers.ApplicationContext;
import mx.jalriria.app.utils.NetworkUtils;

@Singleton
public class CacheInterceptor implements Interceptor {
    private Context context;

    @Inject
    CacheInterceptor(@ApplicationContext Context context) {
        this.context = context;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if (!originalRequest.headers("android-cache").isEmpty()) {
            // Only the first header value counts: "300" gives 300, and a non-numeric value makes
            // Integer.valueOf throw NumberFormatException out of intercept.
            int cacheSeconds = Integer.valueOf(originalRequest.headers("android-cache").get(0));
            return chain.proceed(originalRequest.newBuilder()
                .cacheControl(requestCacheControl(cacheSeconds))
                .build()).newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", responseCacheControl(cacheSeconds))
                .build();
        }
        return chain.proceed(originalRequest);
    }

    @DebugLog
    private String responseCacheControl(int sec) {
        // Offline responses stay valid for four weeks (in seconds)
        return (NetworkUtils.isAvailable(context)) ? "public, max-age=" + sec : "public, max-age=" + 2419200;
    }

    @DebugLog
    private CacheControl requestCacheControl(int sec) {
        return (NetworkUtils.isAvailable(context)) ? new CacheControl.Builder().maxStale(sec, TimeUnit.SECONDS).build()
                : new CacheControl.Builder().maxStale(28, TimeUnit.DAYS).onlyIfCached().build();
    }
}
