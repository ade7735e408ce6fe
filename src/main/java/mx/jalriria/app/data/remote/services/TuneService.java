/*
 * Declares asynchronous Retrofit calls for the user's caller tunes: listing them, adding one as an
 * opaque data form field, removing one by String id and fetching details by Long id, with every
 * result going to the Callback.
 */
package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.MyTunezCallback;
import mx.jalriria.app.data.remote.model.TuneResponse;
import mx.jalriria.app.data.remote.model.TunezDetailsCallback;

import retrofit.Callback;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public interface TuneService
{
    @GET("/callertunes")
    public void getMyTunez(
            Callback<MyTunezCallback> cb);

    @FormUrlEncoded
    @POST("/add/callertune")
    public void addMyTunez(@Field("data") String data,
                           Callback<BaseCallback> cb);
    /**
     * Posts a URL to /info, the same endpoint that UserService.getGift uses, but parses the reply
     * as TuneResponse.
     */
    @FormUrlEncoded
    @POST("/info")
    public void getTune(@Field("url") String url,
                        Callback<TuneResponse> cb);
    @DELETE("/callertune/{id}")
    void removeTunez(@Path("id") String tuneID,
                     Callback<BaseCallback> cb);

    @GET("/callertunez/{id}")
    void getTuneDetails(@Path("id") Long tuneId, Callback<TunezDetailsCallback> cb);
}
