/*
 * Declares the album requests of a Retrofit REST client: two single-album lookups, three paged
 * album lists and three form posts keyed by an album id. Each method is asynchronous and hands its
 * parsed result to the Callback passed last.
 */
package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.AlbumCallback;
import mx.jalriria.app.data.remote.model.AlbumsCallback;
import mx.jalriria.app.data.remote.model.BaseCallback;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Album endpoints. An album is looked up by id, or by name when no id is known.
 */
public interface AlbumService {

    @GET("/album/{id}")
    void getAlbumById(@Path("id") Long id,
                      Callback<AlbumCallback> cb);

    @GET("/album-name/{name}")
    void getAlbumByName(@Path("name") String name,
                        Callback<AlbumCallback> cb);

    /**
     * The three posts send the id as one form field and get back only a BaseCallback; the field is
     * named album here and in saveToPlayList, but id in saveOffline.
     */
    @FormUrlEncoded
    @POST("/st/album-played")
    void albumPlayed(@Field("album") Long id,
                     Callback<BaseCallback> cb);

    @FormUrlEncoded
    @POST("/saves/album")
    void saveToPlayList(@Field("album") Long id,
                        Callback<BaseCallback> cb);

    @FormUrlEncoded
    @POST("/offline/add/album")
    void saveOffline(@Field("id") Long id,
                     Callback<BaseCallback> cb);

    /**
     * start and length are primitive ints, so both query parameters are always sent; all three
     * list requests carry the same android-cache header value.
     */
    @GET("/albums/top")
    @Headers("android-cache: 1200")
    void getTopAlbums(@Query("start") int start, @Query("length") int length,
                      Callback<AlbumsCallback> cb);

    @GET("/albums/featured")
    @Headers("android-cache: 1200")
    void getFeaturedAlbums(@Query("start") int start, @Query("length") int length,
                           Callback<AlbumsCallback> cb);

    @GET("/albums/released")
    @Headers("android-cache: 1200")
    void getReleasedAlbums(@Query("start") int start, @Query("length") int length,
                           Callback<AlbumsCallback> cb);
}
