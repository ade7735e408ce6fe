/*
 * Declares the Retrofit 1 account endpoints: login through Facebook, social accounts or email and
 * password, registration, profile and settings, device tokens, location, feedback, reports and
 * static content. Methods that take a Callback run asynchronously and deliver the parsed reply
 * there. Methods without one (globalSettings, usersSettings, userProfile and one overload each of
 * sendDeviceToken and sendGenres) block the calling thread, return the parsed body and throw
 * RetrofitError on failure, so on Android they must run off the main thread or the platform raises
 * NetworkOnMainThreadException. Two paths, /update-user-device and /interested_genres, exist in
 * both forms.
 */
package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.ContentCallback;
import mx.jalriria.app.data.remote.model.DeviceTokenResponse;
import mx.jalriria.app.data.remote.model.FeedbackCallback;
import mx.jalriria.app.data.remote.model.GiftCallback;
import mx.jalriria.app.data.remote.model.SettingsCallback;
import mx.jalriria.app.data.remote.model.UpdateLocationResponse;
import mx.jalriria.app.data.remote.model.UserCallback;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.mime.TypedFile;

public interface UserService {

    /**
     * Interface constants are implicitly public static final; this value suits the device_type
     * form fields that sendDeviceToken and logOut take.
     */
    public static final String DEVICE_TYPE = "android";

    /**
     * loginFacebook
     *
     * @param facebookID
     * @param email
     * @param name
     * @param cb
     */
    @FormUrlEncoded
    @POST("/login-facebook")
    void loginFacebook(@Field("facebook_id") String facebookID,
                       @Field("name") String name, @Field("email") String email,
                       Callback<UserCallback> cb);

    /**
     * FeedBack Requests
     *
     * @param feedback
     * @param cb
     */
    @FormUrlEncoded
    @POST("/feedback")
    void postFeedback(@Field("feedback") String feedback,
                      Callback<BaseCallback> cb);

    /**
     * Sends device token to server
     */
    @FormUrlEncoded
    @POST("/update-user-device")
    void sendDeviceToken(@Field("device_type") String deviceType,
                         @Field("device_token") String deviceToken, Callback<DeviceTokenResponse> cb);

    /**
     * Blocking twin of the callback version above; both send the same path and fields, and
     * Retrofit 1 treats a method as asynchronous only when its last parameter is a Callback.
     */
    @FormUrlEncoded
    @POST("/update-user-device")
    DeviceTokenResponse sendDeviceToken(@Field("device_type") String deviceType,
                                        @Field("device_token") String deviceToken);
    /**
     * Marks a notification as read by its code
     */
    @GET("/notification-by-code/{code}")
    void markRead(@Path("code") String code,
                  Callback<BaseCallback> cb);

    /**
     * Load Misc requests
     *
     * @param cb
     */
    @GET("/faq")
    @Headers("android-cache: 1200")
    void getFAQ(Callback<ContentCallback> cb);

    /**
     * Like getFAQ, this sends the custom android-cache header with value 1200 on every request.
     */
    @GET("/terms-of-use")
    @Headers("android-cache: 1200")
    void getTermsOfUse(Callback<ContentCallback> cb);

    /**
     * Returns the same SettingsCallback type as usersSettings, but reads the app-wide settings
     * path rather than the user's.
     */
    @GET("/get-app-settings")
    public SettingsCallback globalSettings();

    /**
     * Reads feedback with GET on the same path that postFeedback writes to with POST.
     */
    @GET("/feedback")
    void getFeedback(Callback<FeedbackCallback> cb);

    /**
     * Loads Gift Info
     *
     * @param url
     * @param cb
     */
    @FormUrlEncoded
    @POST("/info")
    void getGift(@Field("url") String url, Callback<GiftCallback> cb);

    /**
     * Logs a user in
     *
     * @param name
     * @param cb
     */
    @FormUrlEncoded
    @POST("/social-login")
    void socialLogin(@Field("social_type") String socialType,
                     @Field("social_id") String socialId,
                     @Field("name") String name,
                     @Field("email") String email,
                     Callback<UserCallback> cb);

    /**
     * Updates user settings
     *
     * @param cb
     */
    @FormUrlEncoded
    @POST("/user-settings")
    void changeSettings(@Field("streaming_quality") String streamingQuality,
                        @Field("interested_news") String interestedNews,
                        @Field("language") String language,
                        Callback<BaseCallback> cb);

    /**
     * Blocking read of the settings that changeSettings writes, though the write goes to
     * /user-settings and this read goes to /user/settings.
     */
    @GET("/user/settings")
    public SettingsCallback usersSettings();

    /**
     * Token comes first and device type second here, the reverse of the parameter order in
     * sendDeviceToken, though both send the same two form keys.
     */
    @FormUrlEncoded
    @POST("/logout")
    void logOut(@Field("device_token") String deviceToken,
                @Field("device_type") String deviceType,
                Callback<BaseCallback> cb);

    /**
     * Sends eight form fields: login and email are separate keys, and the phone number is joined
     * by three phone_ fields for its code, country code and country name.
     */
    @FormUrlEncoded
    @POST("/register")
    void register(@Field("name") String name,
                  @Field("email") String email,
                  @Field("login") String login,
                  @Field("password") String password,
                  @Field("phone") String phone,
                  @Field("phone_code") String phone_code,
                  @Field("phone_country_code") String countryCode,
                  @Field("phone_country_name") String countryName,
                  Callback<UserCallback> cb);

    /**
     * The parameter named email is sent under the form key login, matching the login field that
     * register sends.
     */
    @FormUrlEncoded
    @POST("/users/login")
    void login(@Field("login") String email,
               @Field("password") String password,
               Callback<UserCallback> cb);

    @FormUrlEncoded
    @POST("/reset-password")
    void resetPassword(@Field("email") String email,
                       Callback<BaseCallback> cb);

    @FormUrlEncoded
    @POST("/update-languages")
    void sendLanguage(@Field("language") String language,
                      Callback<BaseCallback> cb);

    /**
     * Blocking form of sendGenres; genres travels as one form value, so any list has to be encoded
     * into that string before the call.
     */
    @FormUrlEncoded
    @POST("/interested_genres")
    BaseCallback sendGenres(@Field("genres") String genres);

    @FormUrlEncoded
    @POST("/interested_genres")
    void sendGenres(@Field("genres") String genres, Callback<BaseCallback> cb);

    /**
     * Primitive doubles cannot be null, so both coordinates are always sent; a lat of 19.43 goes
     * into the form as the text 19.43.
     */
    @FormUrlEncoded
    @POST("/update-user-location")
    void sendLocation(@Field("lat") double lat,
                      @Field("lng") double lng,
                      Callback<UpdateLocationResponse> cb);

    /**
     * Loads the user profile
     */
    @GET("/profile")
    public UserCallback userProfile();

    @FormUrlEncoded
    @POST("/profile")
    void update(@Field("name") String fullName,
                @Field("gender") String gender,
                @Field("phone") String phone_number,
                @Field("phone_code") String phoneCode,
                @Field("phone_country_code") String countryIso,
                @Field("phone_country_name") String countryName,
                @Field("email") String email,
                @Field("date_of_birth_date") Integer date_of_birth_date,
                @Field("date_of_birth_month") Integer date_of_birth_month,
                @Field("date_of_birth_year") Integer date_of_birth_year,
                Callback<UserCallback> cb);

    /**
     * isSubscribe is an int flag sent as its decimal text, so 1 and 0 become "1" and "0" in the
     * form body.
     */
    @FormUrlEncoded
    @POST("/subscribe-topic")
    void subscribeTopic(@Field("topic") String topic,
                       @Field("is_subscribe") int isSubscribe,
                       Callback<BaseCallback> cb);

    /**
     * Multipart rather than form-encoded: content goes out as a text part, and the TypedFile's
     * bytes are streamed as the files part with that file's own MIME type.
     */
    @Multipart
    @POST("/report")
    void sendReport(@Part("content") String content,
                    @Part("files") TypedFile files,
                    Callback<BaseCallback> cb);
}
