/*
 * Declares the genre requests of a Retrofit REST client: the genre lists, the per-genre sections,
 * a track replacement and a play report. The per-genre requests take start and length as primitive
 * ints, so the paging parameters are always sent. The list and section requests carry the
 * android-cache header, while getSongs and getOtherSongs do not. Each call is asynchronous and
 * reports through its Callback.
 */
package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.GenreTracksCallback;
import mx.jalriria.app.data.remote.model.GenresCallback;
import mx.jalriria.app.data.remote.model.genre.AlbumsResponse;
import mx.jalriria.app.data.remote.model.genre.ArtistsResponse;
import mx.jalriria.app.data.remote.model.genre.FeaturedSongResponse;
import mx.jalriria.app.data.remote.model.genre.GenreUndergroundResponse;
import mx.jalriria.app.data.remote.model.genre.ReleasedResponse;
import mx.jalriria.app.data.remote.model.genre.ReplaceTrackResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Genre endpoints. A genre's sections are addressed by the genre name in the path; ignore is a
 * comma-separated list of track ids the server must leave out.
 */
public interface GenreService {

    /**
     * Full genre list, unpaged; GenresMoodsActivity shows this in its grid.
     */
    @GET("/genres")
    @Headers("android-cache: 1200")
    void getGenres(Callback<GenresCallback> cb);

    /**
     * Paged genre list for the home screen, answered with the same GenresCallback type as
     * getGenres.
     */
    @GET("/home/genres")
    @Headers("android-cache: 1200")
    void getHomeGenres(@Query("start") int start, @Query("length") int length,
                       Callback<GenresCallback> cb);

    @GET("/genre/{genre}/songs")
    void getSongs(@Path("genre") String genre,
                  @Query("start") int start, @Query("length") int length,
                  Callback<GenreTracksCallback> cb);

    /**
     * ignoreTracks travels as one query string, so the caller joins the ids before the call, for
     * example 12,40,7.
     */
    @GET("/genre/{genre}/other-songs")
    void getOtherSongs(@Path("genre") String genre,
                       @Query("ignore") String ignoreTracks,
                       @Query("start") int start, @Query("length") int length,
                       Callback<GenreTracksCallback> cb);

    /**
     * A form post in which the path names the genre and the body carries the track to replace and
     * the ignore list; the answer is a ReplaceTrackResponse rather than a list of tracks.
     */
    @FormUrlEncoded
    @POST("/genre/{genre}/replace-track")
    void replaceTrack(@Path("genre") String genre,
                      @Field("track") Long trackId,
                      @Field("ignore") String ignoreTracks,
                      Callback<ReplaceTrackResponse> cb);

    /**
     * The five section requests from here on share one shape: genre in the path, start and length
     * paging, the android-cache header and a response type of their own.
     */
    @GET("/genre/{genre}/underground")
    @Headers("android-cache: 1200")
    void getUnderground(@Path("genre") String genre,
                        @Query("start") int start, @Query("length") int length,
                        Callback<GenreUndergroundResponse> cb);

    @GET("/genre/{genre}/albums")
    @Headers("android-cache: 1200")
    void getNewAlbums(@Path("genre") String genre,
                      @Query("start") int start, @Query("length") int length,
                      Callback<AlbumsResponse> cb);

    @GET("/genre/{genre}/released")
    @Headers("android-cache: 1200")
    void getReleasedTracks(@Path("genre") String genre,
                           @Query("start") int start, @Query("length") int length,
                           Callback<ReleasedResponse> cb);

    @GET("/genre/{genre}/featured")
    @Headers("android-cache: 1200")
    void getFeaturedSongs(@Path("genre") String genre,
                          @Query("start") int start, @Query("length") int length,
                          Callback<FeaturedSongResponse> cb);

    @GET("/genre/{genre}/artists")
    @Headers("android-cache: 1200")
    void getArtists(@Path("genre") String genre,
                    @Query("start") int start, @Query("length") int length,
                    Callback<ArtistsResponse> cb);

    /**
     * Reports a played genre, with the same location and device fields as TracksService.played.
     */
    @FormUrlEncoded
    @POST("/st/genre-played")
    void playedGenre(@Field("genre") String genreId,
                     @Field("lat") Double lat,
                     @Field("lng") Double lng,
                     @Field("device_type") String deviceType,
                     Callback<BaseCallback> cb);
}
