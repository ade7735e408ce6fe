package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.AdCallback;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Advert endpoints: full-screen adverts by country and audio adverts by location.
 */
public interface AdvertService {

    @GET("/ads")
    void getAds(@Query("country") String countryIso,
                Callback<AdCallback> cb);

    /**
     * lat and lng are primitives, so both are always sent.
     */
    @GET("/ads/location")
    void getAds(@Query("lat") double lat,
                @Query("lng") double lng,
                Callback<AdCallback> cb);
}
