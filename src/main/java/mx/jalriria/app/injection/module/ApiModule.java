/*
 * Builds the networking objects for Dagger. One Gson with a Date adapter and one OkHttpClient with
 * a disk cache and two interceptors feed two RestAdapters, told apart by qualifiers, and each REST
 * service interface is created from one of them. MobiService is the only interface built on the
 * @MobiServer adapter, and thirteen others use @NtertaneServer. GeocodeService and
 * CallertuneService build their own adapters without the shared client or converter. All four base
 * URLs pass through endpoint(), so setting the jalriria.server system property redirects all of
 * them at once.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.byteunits.DecimalByteUnit;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;

import mx.jalriria.app.data.remote.services.AdvertService;
import mx.jalriria.app.data.remote.services.AlbumService;
import mx.jalriria.app.data.remote.services.ArtistService;
import mx.jalriria.app.data.remote.services.CallertuneService;
import mx.jalriria.app.data.remote.services.CommentService;
import mx.jalriria.app.data.remote.services.EventsService;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.GeocodeService;
import mx.jalriria.app.data.remote.services.MobiService;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.injection.interceptors.CacheInterceptor;
import mx.jalriria.app.injection.interceptors.OauthInterceptor;
import mx.jalriria.app.injection.qualitiers.ApplicationContext;
import mx.jalriria.app.injection.qualitiers.MobiServer;
import mx.jalriria.app.injection.qualitiers.NtertaneServer;
import mx.jalriria.app.utils.GsonUTCDateAdapter;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 *
 * Clase modulo para dagger inicialización y contenedor de elementos básicos para los API y servicios REST.
 */
@dagger.Module
public class ApiModule {

    // Tamaño de caché local HTTP
    private static final int DISK_CACHE_SIZE = (int) DecimalByteUnit.MEGABYTES.toBytes(50);

    /**
     * Constructor del modulo
     */
    public ApiModule() {

    }

    /**
     * Retorna un nuevo cliente HTTP
     * @param context context
     * @return retorna un cliente HTTP OK
     */
    private static OkHttpClient createOkHttpClient(Context context) {

        // Local HTTP caching
        File cacheFile = new File(context.getCacheDir(), "http");
        // DecimalByteUnit counts in powers of ten, so DISK_CACHE_SIZE is 50 × 1,000,000 =
        // 50,000,000 bytes, which fits in an int without loss. The cache is kept in an "http"
        // folder under the app cache directory.
        Cache cache = new Cache(cacheFile, DISK_CACHE_SIZE);

        OkHttpClient client = new OkHttpClient();
        client.setCache(cache);

        // If the "SSL" context cannot be obtained or initialised, the exception is only printed.
        // The client is then returned with OkHttp's default socket factory, so callers never see
        // the failure.
        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // Validación de certificados con los gestores de confianza del sistema
            sslContext.init(null, null, new SecureRandom());
            // This runs only after init succeeds, so the client is never given a factory from an
            // uninitialised context.
            client.setSslSocketFactory(sslContext.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();

        }

        // The client has no interceptors yet; provideOkHttpClient adds them.
        return client;
    }

    /**
     * The given endpoint, or the server named by the system property jalriria.server (local runs
     * and tests) followed by path.
     */
    private static String endpoint(String url, String path) {
        // With the property unset, url is returned unchanged. With the property set to S and path
        // "/mobi", the result is S + "/mobi", so a trailing slash on S gives a double slash in the
        // base URL.
        String server = System.getProperty("jalriria.server");
        return server == null ? url : server + path;
    }

    @Provides
    @Singleton
    Gson provideGson(){
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                .create();
    }

    /**
     * Application interceptors run in the order added, so OauthInterceptor sees each outgoing
     * request before CacheInterceptor, and CacheInterceptor sees the response first on the way
     * back. As a singleton, this client, with its cache and interceptors, backs both qualified
     * adapters.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(@ApplicationContext Context context, OauthInterceptor oauthInterceptor, CacheInterceptor cacheInterceptor) {
        OkHttpClient client = createOkHttpClient(context);
        client.interceptors().add(oauthInterceptor);
        client.interceptors().add(cacheInterceptor);
        return client;
    }

    /**
     * Both adapters have type RestAdapter, so the qualifier is what picks one over the other at
     * injection. FULL log level logs the headers and bodies of every call.
     */
    @Provides
    @Singleton
    @MobiServer
    RestAdapter provideMobiAdapter(OkHttpClient client, Gson gson) {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint("http://api.service-one.example", "/mobi"))
                .setClient(new OkClient(client))
                .setConverter(new GsonConverter(gson))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
    }

    /**
     * Uses the same client, converter and log level as the Mobi adapter; only the base URL and the
     * override path differ. Thirteen service providers below draw from this adapter.
     */
    @Provides
    @Singleton
    @NtertaneServer
    RestAdapter provideNtertaneAdapter(OkHttpClient client, Gson gson) {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint("https://app.service-two.example/api", "/api"))
                .setClient(new OkClient(client))
                .setConverter(new GsonConverter(gson))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
    }

    @Provides
    @Singleton
    MobiService provideTunezService(@MobiServer RestAdapter adapter) {
        return adapter.create(MobiService.class);
    }

    @Provides
    @Singleton
    UserService provideUserService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(UserService.class);
    }

    @Provides
    @Singleton
    AdvertService provideAdvertService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(AdvertService.class);
    }

    @Provides
    @Singleton
    AlbumService provideAlbumService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(AlbumService.class);
    }

    @Provides
    @Singleton
    ArtistService provideArtistService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(ArtistService.class);
    }

    @Provides
    @Singleton
    TracksService provideTracksService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(TracksService.class);
    }

    @Provides
    @Singleton
    CommentService provideCommentService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(CommentService.class);
    }

    @Provides
    @Singleton
    MovieService provideMovieService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(MovieService.class);
    }

    @Provides
    @Singleton
    PlaylistService providePlaylistService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(PlaylistService.class);
    }

    @Provides
    @Singleton
    NewsService provideNewsService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(NewsService.class);
    }

    @Provides
    @Singleton
    EventsService provideEventsService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(EventsService.class);
    }

    @Provides
    @Singleton
    VideoService provideVideoService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(VideoService.class);
    }

    @Provides
    @Singleton
    GenreService provideGenreService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(GenreService.class);
    }

    @Provides
    @Singleton
    TuneService provideTuneService(@NtertaneServer RestAdapter adapter) {
        return adapter.create(TuneService.class);
    }

    /**
     * No setClient or setConverter is called here, so this adapter uses Retrofit's defaults
     * instead of the shared OkHttpClient, its disk cache, its interceptors and GsonUTCDateAdapter.
     * The override path is "/maps".
     */
    @Provides
    @Singleton
    GeocodeService provideGeocodeService() {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint("https://maps.googleapis.com", "/maps"))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build()
                .create(GeocodeService.class);
    }

    /**
     * Like the geocode adapter, this one bypasses the shared client and Gson, so neither
     * OauthInterceptor nor CacheInterceptor applies to its calls.
     */
    @Provides
    @Singleton
    CallertuneService provideCallertuneService() {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint("http://www.tunes-server.example:8080/app", "/app"))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build()
                .create(CallertuneService.class);
    }

}
