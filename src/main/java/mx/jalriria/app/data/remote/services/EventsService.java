/*
 * Declares one asynchronous Retrofit request that fetches the shows, without paging.
 */
package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.ShowsResponse;

import retrofit.Callback;
import retrofit.http.GET;

public interface EventsService {

    @GET("/shows")
    void getShows(Callback<ShowsResponse> cb);
}
