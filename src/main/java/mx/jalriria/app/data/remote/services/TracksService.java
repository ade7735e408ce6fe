package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.AddOfflineTracksCallback;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.FeaturedTrackCallback;
import mx.jalriria.app.data.remote.model.GetRadioResponse;
import mx.jalriria.app.data.remote.model.IsFavoriteCallback;
import mx.jalriria.app.data.remote.model.OfflineCallback;
import mx.jalriria.app.data.remote.model.OfflineCountRequest;
import mx.jalriria.app.data.remote.model.OfflineTracksCallback;
import mx.jalriria.app.data.remote.model.ReleasedCallback;
import mx.jalriria.app.data.remote.model.SearchCallback;
import mx.jalriria.app.data.remote.model.ThumbDownCallback;
import mx.jalriria.app.data.remote.model.TrackCallback;
import mx.jalriria.app.data.remote.model.UndergroundResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Track endpoints. Paged calls take start and length as int query values, so both are always sent,
 * zero included. The android-cache header goes out as an ordinary request header; Retrofit gives
 * it no caching meaning of its own.
 */
public interface TracksService {
    /**
     * get Tracks from server
     *
     * @param cb
     */
    @GET("/top/")
    @Headers("android-cache: 1200")
    void getTracks(
            @Query("start") int start,
            @Query("length") int length,
            Callback<TrackCallback> cb);

    /**
     * search function
     *
     * @param keyword
     * @param cb
     */
    @FormUrlEncoded
    @POST("/search")
    void search(@Field("search") String keyword,
                Callback<SearchCallback> cb);

    /**
     * get from server
     *
     * @param cb
     */
    @GET("/underground")
    @Headers("android-cache: 1200")
    void getUnderground(@Query("start") int start, @Query("length") int length,
                        Callback<UndergroundResponse> cb);

    /**
     * get from server
     *
     * @param cb
     */
    @GET("/featured/")
    @Headers("android-cache: 1200")
    void getFeatured(@Query("start") int start, @Query("length") int length,
                     Callback<FeaturedTrackCallback> cb);

    /**
     * get Recent tracks from server
     *
     * @param cb
     */
    @GET("/released")
    @Headers("android-cache: 1200")
    void getRecent(@Query("start") int start, @Query("length") int length,
                   Callback<ReleasedCallback> cb);

    /**
     * get offline data from server
     *
     * @param cb
     */
    @GET("/offline")
    void getOffline(Callback<OfflineCallback> cb);

    /**
     * check if a track is a favorite
     *
     * @param trackID
     * @param cb
     */
    @GET("/check/saved/{id}")
    void isFavorite(@Path("id") String trackID,
                    Callback<IsFavoriteCallback> cb);

    /**
     * is ThumbDown
     *
     * @param trackID
     * @param cb
     */
    @GET("/is/thumbdown/{id}")
    void isThumbDown(@Path("id") Long trackID,
                     Callback<ThumbDownCallback> cb);

    /**
     * report a played track
     *
     * @param trackID
     * @param cb
     */
    @FormUrlEncoded
    @POST("/st/played")
    void played(@Field("track") Long trackID,
                @Field("lat") Double lat,
                @Field("lng") Double lng,
                @Field("device_type") String deviceType, Callback<BaseCallback> cb);

    /**
     * Sets the thumb-down status of a Track
     *
     * @param trackID
     * @param value
     * @param cb
     */
    @FormUrlEncoded
    @POST("/thumbdown")
    void thumbDown(@Field("id") Long trackID,
                   @Field("status") int value, Callback<BaseCallback> cb);

    /**
     * Add offline tracks
     *
     * @param ids
     * @param cb
     */
    @FormUrlEncoded
    @POST("/offline/add/track")
    void addOfflineTracks(@Field("id") String ids, Callback<AddOfflineTracksCallback> cb);

    /**
     * Gets offline tracks on the server
     *
     * @param cb
     */
    @GET("/offline/tracks")
    void getOfflineTracks(Callback<OfflineTracksCallback> cb);

    /**
     * Delete offline tracks from server
     *
     * @param trackID
     * @param cb
     */
    @DELETE("/offline/track/{id}")
    void deleteOfflineTrack(@Path("id") Long trackID, Callback<BaseCallback> cb);

    @GET("/suggess-push-tracks/{track-id}")
    void getPushRadio(@Path("track-id") Long trackId,
                      Callback<GetRadioResponse> cb);

    /**
     * Same response type and path shape as getPushRadio, but a different endpoint.
     */
    @GET("/song-radio/{track-id}")
    void getSongRadio(@Path("track-id") Long trackID,
                      Callback<GetRadioResponse> cb);

    /**
     * Synchronous: it returns the parsed response or throws RetrofitError, so it must run off the
     * main thread. The request object is serialized as the body by the configured converter, not
     * form-encoded.
     */
    @POST("/st/count-offline")
    BaseCallback sendOfflineCount(@Body OfflineCountRequest request);

    /**
     * Synchronous twin of getOffline on the same path, for callers already on a background thread.
     * It fails the same way as sendOfflineCount.
     */
    @GET("/offline")
    OfflineCallback offline();
}
