/*
 * Declares the movie requests of a Retrofit REST client: a paged movie list, cinemas near a
 * location, a cinema's movies by alias, movie details, and reading and posting a movie's comments.
 * Movies are addressed by a String id in the path and cinemas by an alias. Every call is
 * asynchronous and answers through its Callback.
 */
package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.ClosestCinemasCallback;
import mx.jalriria.app.data.remote.model.CommentCallback;
import mx.jalriria.app.data.remote.model.CommentsCallback;
import mx.jalriria.app.data.remote.model.GetMovieCinemaResponse;
import mx.jalriria.app.data.remote.model.GetMovieDetailsResponse;
import mx.jalriria.app.data.remote.model.GetMoviesResponse;
import mx.jalriria.app.data.remote.model.MoviesOfCinemaResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Movie, cinema and movie discussion endpoints.
 */
public interface MovieService {

    /**
     * Only getMovies is paged and carries the android-cache header; the other requests here send
     * neither.
     */
    @GET("/movies")
    @Headers("android-cache: 1200")
    void getMovies(@Query("start") int start, @Query("length") int length,
                   Callback<GetMoviesResponse> cb);

    /**
     * lat and lng are boxed Doubles here, unlike the primitive doubles of getCinema, so a caller
     * may pass null.
     */
    @GET("/cinemas/closest")
    void getClosestCinemas(@Query("lat") Double lat,
                           @Query("lng") Double lng,
                           Callback<ClosestCinemasCallback> cb);

    @GET("/cinema/{alias}/movies")
    void getMoviesOfCinema(@Path("alias") String alias,
                            Callback<MoviesOfCinemaResponse> cb);

    @GET("/movie/{id}")
    void getMovieDetails(@Path("id") String id,
                         Callback<GetMovieDetailsResponse> cb);

    /**
     * Cinemas showing the movie, nearest first to the given location.
     */
    @GET("/movie/{id}/cinemas")
    void getCinema(@Path("id") String movieId,
                   @Query("lat") double lat,
                   @Query("lng") double lng,
                   Callback<GetMovieCinemaResponse> cb);

    /**
     * Movie comments are reached through the movie's own path rather than CommentService's thread
     * ids, yet return the same CommentsCallback type.
     */
    @GET("/movie/{id}/comments")
    void getComments(@Path("id") String movieId,
                     Callback<CommentsCallback> cb);

    /**
     * rating is a float, so it is always sent; 0 means the comment carries no rating.
     */
    @FormUrlEncoded
    @POST("/movie/{id}/comments")
    void postComment(@Path("id") String movieId,
                     @Field("content") String content,
                     @Field("rating") float rating,
                     Callback<CommentCallback> cb);
}
