/*
 * Declares asynchronous Retrofit calls for browsing videos and comedians, each result going to its
 * Callback. Paged lists take start and length query parameters, so getVideos with start 20 and
 * length 10 requests /videos?start=20&length=10, and the server decides what that window holds.
 * Single items and related lists are looked up by a String path id, and comedians can also be
 * found by a name placed in the path. Some list calls send the android-cache header with value
 * 1200 and others do not.
 */
package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.ComedianDetailsResponse;
import mx.jalriria.app.data.remote.model.ComediansResponse;
import mx.jalriria.app.data.remote.model.MusicalVideosResponse;
import mx.jalriria.app.data.remote.model.VideoDetailsResponse;
import mx.jalriria.app.data.remote.model.VideosResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Path;
import retrofit.http.Query;

public interface VideoService {


    @GET("/videos/hot")
    public void getHotVideos(@Query("start") int start,
                             @Query("length") int length,
                             Callback<VideosResponse> cb);

    @GET("/comedians")
    public void getComedians(@Query("start") int start,
                             @Query("length") int length,
                             Callback<ComediansResponse> cb);

    /**
     * Returns the same ComedianDetailsResponse as getComedianByName, so callers can handle either
     * lookup alike.
     */
    @GET("/comedian/{id}")
    public void getComedianById(@Path("id") String id,
                                Callback<ComedianDetailsResponse> cb);

    /**
     * The name fills a path segment, which Retrofit URL-encodes, so a name containing spaces stays
     * within that one segment.
     */
    @GET("/comedian-name/{name}")
    public void getComedianByName(@Path("name") String name,
                                  Callback<ComedianDetailsResponse> cb);

    /**
     * Unlike getHotVideos and getVideos, this list request carries the android-cache header.
     */
    @GET("/videos/new")
    @Headers("android-cache: 1200")
    public void getNewVideos(@Query("start") int start,
                             @Query("length") int length,
                             Callback<VideosResponse> cb);

    @GET("/video/{id}")
    public void getVideoDetails(@Path("id") String id,
                                Callback<VideoDetailsResponse> cb);

    @GET("/videos")
    public void getVideos(
            @Query("start") int start, @Query("length") int length,
            Callback<VideosResponse> cb);

    @GET("/related-video/{id}")
    public void getRelatedVideos(@Path("id") String id,
                                 Callback<VideosResponse> cb);

    /**
     * All four musical-video lists share MusicalVideosResponse; of the three subpaths below,
     * latest and featured send the android-cache header while hit does not.
     */
    @GET("/musical-videos")
    public void getMusicalVideos(@Query("start") int start,
                                 @Query("length") int length,
                                 Callback<MusicalVideosResponse> cb);

    @GET("/musical-videos/latest")
    @Headers("android-cache: 1200")
    void getMusicalLatest(@Query("start") int start,
                          @Query("length") int length,
                          Callback<MusicalVideosResponse> cb);

    @GET("/musical-videos/hit")
    void getMusicalHit(@Query("start") int start,
                       @Query("length") int length,
                       Callback<MusicalVideosResponse> cb);

    @GET("/musical-videos/featured")
    @Headers("android-cache: 1200")
    void getMusicalFeatured(@Query("start") int start,
                            @Query("length") int length,
                            Callback<MusicalVideosResponse> cb);
}
