package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.CommentCallback;
import mx.jalriria.app.data.remote.model.CommentsCallback;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Comment threads of news items. A reply is posted with the thread id of the comment it answers.
 */
public interface CommentService {

    @GET("/comments/{thread_id}")
    void getComments(@Path("thread_id") String threadId,
                     Callback<CommentsCallback> cb);

    @FormUrlEncoded
    @POST("/comments")
    void postComment(@Field("item_id") String itemId,
                     @Field("item_type") String itemType,
                     @Field("content") String content,
                     @Field("thread_id") String threadId,
                     Callback<CommentCallback> cb);
}
