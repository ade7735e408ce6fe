/*
 * Declares four asynchronous Retrofit news requests: a paged latest list, breaking news without
 * paging, one article by String id and one tip by id.
 */
package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.GetNewsDetailResponse;
import mx.jalriria.app.data.remote.model.GetNewsResponse;
import mx.jalriria.app.data.remote.model.TipCallback;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * News and tip endpoints.
 */
public interface NewsService {

    @GET("/news")
    void getLatestNews(@Query("start") int start, @Query("length") int length,
                       Callback<GetNewsResponse> cb);

    /**
     * Unpaged, yet answered with the same GetNewsResponse type as getLatestNews.
     */
    @GET("/breaking-news")
    void getBreakingNews(Callback<GetNewsResponse> cb);

    @GET("/news/{id}")
    void getNews(@Path("id") String id,
                 Callback<GetNewsDetailResponse> cb);

    @GET("/tip/{id}")
    void getTip(@Path("id") String id,
                Callback<TipCallback> cb);
}
