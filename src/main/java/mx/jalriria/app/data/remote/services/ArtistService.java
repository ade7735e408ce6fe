package mx.jalriria.app.data.remote.services;

import mx.jalriria.app.data.remote.model.ArtistItemCallback;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * Artist endpoints. An artist is looked up by id, or by name when no id is known.
 */
public interface ArtistService {

    @GET("/artist/{id}")
    void getArtistById(@Path("id") Long id,
                       Callback<ArtistItemCallback> cb);

    @GET("/artist-name/{name}")
    void getArtistByName(@Path("name") String name,
                         Callback<ArtistItemCallback> cb);
}
