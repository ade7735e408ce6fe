/*
 * Declares two asynchronous Retrofit requests for tunez lists, both answered as a
 * TopTenTunezCallback and both sent with the android-cache header.
 */
package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.tunez.TopTenTunezCallback;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Query;

/**
 * Caller tunez lists on the Mobi server.
 */
public interface MobiService {

    @GET("/tunez/latest")
    @Headers("android-cache: 1200")
    void getLatest(Callback<TopTenTunezCallback> cb);

    /**
     * type is sent as a query string and selects which top list comes back.
     */
    @GET("/tunez/top")
    @Headers("android-cache: 1200")
    void getTopTunez(@Query("type") String type,
                     Callback<TopTenTunezCallback> cb);
}
