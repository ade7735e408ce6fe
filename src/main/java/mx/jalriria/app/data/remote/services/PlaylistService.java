/*
 * Declares the Retrofit 1 endpoints for the user's saved tracks and albums, playlists, favorites,
 * recommended and artist-generated playlists, and saved radio songs. Retrofit builds the
 * implementation at runtime: each call fills the {…} segments of the relative path from @Path
 * arguments and, on @FormUrlEncoded methods, sends @Field arguments as a form body. Every method
 * here returns void and is asynchronous, handing the parsed response or error to its Callback, so
 * callers get nothing back on return. The single path /playlists/{id} serves three verbs: PUT adds
 * a track, GET lists the items and DELETE removes the playlist.
 */
package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.GetRadioResponse;
import mx.jalriria.app.data.remote.model.PlaylistCallback;
import mx.jalriria.app.data.remote.model.PlaylistItemCallback;
import mx.jalriria.app.data.remote.model.PlistCallback;
import mx.jalriria.app.data.remote.model.SavedTrackCallback;
import mx.jalriria.app.data.remote.model.StatusCallback;
import mx.jalriria.app.data.remote.model.TopPlaylistCallback;
import mx.jalriria.app.data.remote.model.TracksCallback;

import retrofit.Callback;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

/**
 * Saving and removing meet at /saves: saveTracksToPlaylist and addAlbum PUT into it, and
 * removeTracksFromPlaylist deletes one entry there by id rather than from a named playlist.
 */
public interface PlaylistService {

    /**
     * save tracks to playlist
     *
     * @param id
     * @param cb
     */
    @FormUrlEncoded
    @PUT("/saves")
    void saveTracksToPlaylist(@Field("track") Long id,
                              Callback<StatusCallback> cb);

    /**
     * add a new album
     *
     * @param id
     * @param cb
     */
    @FormUrlEncoded
    @PUT("/saves/albums")
    void addAlbum(@Field("album") String id,
                  Callback<StatusCallback> cb);

    /**
     * Adds Track to specific Playlist
     *
     * @param playlist_id
     * @param trackID
     * @param cb
     */
    @FormUrlEncoded
    @PUT("/playlists/{id}")
    void addTracksToPlaylist(@Path("id") String playlist_id,
                             @Field("track") Long trackID,
                             Callback<PlaylistCallback> cb);

    /**
     * remove a saved item by id
     *
     * @param id
     * @param cb
     */
    @DELETE("/saves/{id}")
    void removeTracksFromPlaylist(@Path("id") String id,
                                  Callback<StatusCallback> cb);

    /**
     * Creates a new playlist
     *
     * @param playlist_name
     * @param cb
     */
    @FormUrlEncoded
    @POST("/playlists")
    void createPlaylist(@Field("name") String playlist_name,
                        Callback<PlaylistCallback> cb);

    /**
     * Delete a playlist by id
     *
     * @param playlist_id
     * @param cb
     */
    @DELETE("/playlists/{id}")
    void deleteById(@Path("id") String playlist_id,
                    Callback<SavedTrackCallback> cb);

    /**
     * getMyPlaylist
     *
     * @param cb
     */
    @GET("/playlists")
    void getMyPlaylist(Callback<PlistCallback> cb);

    /**
     * getPlaylistItems
     *
     * @param playlist_id
     * @param cb
     */
    @GET("/playlists/{id}")
    void getPlaylistItems(@Path("id") String playlist_id,
                          Callback<PlaylistItemCallback> cb);

    /**
     * getFavoriteTracks
     *
     * @param cb
     */
    @GET("/favorites")
    void getFavoriteTracks(
            Callback<TracksCallback> cb);

    /**
     * getRecommendPlaylist
     *
     * @param cb
     */
    @GET("/recommend-playlists")
    void getRecommendPlaylist(Callback<PlistCallback> cb);

    /**
     * Posts only an artist name and lets the server generate the list, which is parsed as
     * TopPlaylistCallback rather than the PlaylistCallback that createPlaylist returns.
     */
    @FormUrlEncoded
    @POST("/generate/playlist/artist")
    void radio(@Field("name") String name,
               Callback<TopPlaylistCallback> cb);

    /**
     * Fills two path segments, writing the Long track id as decimal text, so trackID 42 in
     * playlist "7" requests /playlists/7/track/42.
     */
    @DELETE("/playlists/{playlist_id}/track/{track_id}")
    void deleteTrackFromPlaylist(@Path("playlist_id") String playlistID,
                                 @Path("track_id") Long trackID,
                                 Callback<BaseCallback> cb);

    /**
     * With deleteRadioSong and getRadioSongs this makes a separate saved-songs list: adding sends
     * the id in the form body, while deleting puts it in the path.
     */
    @FormUrlEncoded
    @POST("/radio-playlist/save")
    void saveRadioSong(@Field("track") Long trackID,
                       Callback<BaseCallback> cb);

    @DELETE("/radio-playlist/save/{id}")
    void deleteRadioSong(@Path("id") Long trackID,
                         Callback<BaseCallback> cb);

    /**
     * Parses the list as GetRadioResponse, the same type that the song-radio lookups in
     * TracksService return.
     */
    @GET("/radio-playlist/saves")
    void getRadioSongs(Callback<GetRadioResponse> cb);
}
