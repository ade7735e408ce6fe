package mx.jalriria.app.data.remote.services;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Tunes server endpoints. Bodies are not converted: callers read the raw Response through
 * DataMapper.getDataFromResponse.
 */
public interface CallertuneService {

    @GET("/search")
    void search(@Query("q") String query,
                @Query("limit") int limit,
                Callback<Response> cb);

    @GET("/tunes")
    void getAllTunes(Callback<Response> cb);
}
