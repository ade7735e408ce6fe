/*
 * Builds the app's object graph on two levels: one app-wide component made through its Builder,
 * and a child component per ActivityModule made through plus. The outer initialize turns module
 * and class factories into providers. It wraps almost all of them in DoubleCheck, so each yields
 * one instance per outer component, and that instance is shared by every child. Each child sets up
 * its own cached providers for the navigator, dialog builder, location, permission, share, handler
 * and statistics helpers, and reads the outer provider fields directly as an inner class. The
 * child's inject methods then push values into activities, fragments, dialogs, views, services and
 * workers by calling members-injector setters in a fixed order. No object is built during setup;
 * each one is created on the first get of its provider.
 */
package mx.jalriria.app.injection.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Handler;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.common.CommentsActivity;
import mx.jalriria.app.common.CommentsActivity_MembersInjector;
import mx.jalriria.app.common.CommentsFragment;
import mx.jalriria.app.common.CommentsFragment_MembersInjector;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.common.ListTracksActivity_MembersInjector;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.base.BaseActivity_MembersInjector;
import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.common.base.TrackOptionDialog;
import mx.jalriria.app.common.base.TrackOptionDialog_MembersInjector;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.common.views.TracksHorizontalView_MembersInjector;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.AuthDataStore_Factory;
import mx.jalriria.app.data.local.HttpCache;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.local.LanguagePreferences_Factory;
import mx.jalriria.app.data.local.PushSettingsManager;
import mx.jalriria.app.data.local.PushSettingsManager_Factory;
import mx.jalriria.app.data.remote.services.AdvertService;
import mx.jalriria.app.data.remote.services.AlbumService;
import mx.jalriria.app.data.remote.services.ArtistService;
import mx.jalriria.app.data.remote.services.CallertuneService;
import mx.jalriria.app.data.remote.services.CommentService;
import mx.jalriria.app.data.remote.services.EventsService;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.MobiService;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.events.fcm.MyFirebaseMessagingService;
import mx.jalriria.app.events.fcm.MyFirebaseMessagingService_MembersInjector;
import mx.jalriria.app.events.works.ClearOfflineDataWorker;
import mx.jalriria.app.events.works.ClearOfflineDataWorker_MembersInjector;
import mx.jalriria.app.events.works.DeleteTrackWorker;
import mx.jalriria.app.events.works.DownloadTrackWorker;
import mx.jalriria.app.events.works.DownloadTrackWorker_MembersInjector;
import mx.jalriria.app.events.works.LoadGlobalDataWorker;
import mx.jalriria.app.events.works.LoadGlobalDataWorker_MembersInjector;
import mx.jalriria.app.events.works.SendStaticsWorker;
import mx.jalriria.app.events.works.SendStaticsWorker_MembersInjector;
import mx.jalriria.app.events.works.SyncOfflineWorker;
import mx.jalriria.app.events.works.SyncOfflineWorker_MembersInjector;
import mx.jalriria.app.events.works.SyncUserDataWorker;
import mx.jalriria.app.events.works.SyncUserDataWorker_MembersInjector;
import mx.jalriria.app.features.album.AlbumDetailsActivity;
import mx.jalriria.app.features.album.AlbumDetailsActivity_MembersInjector;
import mx.jalriria.app.features.album.AlbumsTabFragment;
import mx.jalriria.app.features.album.AlbumsTabFragment_MembersInjector;
import mx.jalriria.app.features.artist.ArtistAlbumsFragment;
import mx.jalriria.app.features.artist.ArtistAlbumsFragment_MembersInjector;
import mx.jalriria.app.features.artist.ArtistDetailsActivity;
import mx.jalriria.app.features.artist.ArtistDetailsActivity_MembersInjector;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.features.base.TipDetailsActivity;
import mx.jalriria.app.features.base.TipDetailsActivity_MembersInjector;
import mx.jalriria.app.features.event.EventsFragment;
import mx.jalriria.app.features.event.EventsFragment_MembersInjector;
import mx.jalriria.app.features.home.HomeFragment;
import mx.jalriria.app.features.home.HomeFragment_MembersInjector;
import mx.jalriria.app.features.home.views.BreakingNewsView;
import mx.jalriria.app.features.home.views.BreakingNewsView_MembersInjector;
import mx.jalriria.app.features.home.views.CallerTunezView;
import mx.jalriria.app.features.home.views.CallerTunezView_MembersInjector;
import mx.jalriria.app.features.home.views.FeaturedMoviesView;
import mx.jalriria.app.features.home.views.FeaturedMoviesView_MembersInjector;
import mx.jalriria.app.features.home.views.FeaturedMusicView;
import mx.jalriria.app.features.home.views.GenresView;
import mx.jalriria.app.features.home.views.GenresView_MembersInjector;
import mx.jalriria.app.features.home.views.HitMusicView;
import mx.jalriria.app.features.home.views.HitMusicView_MembersInjector;
import mx.jalriria.app.features.home.views.LatestNewsView;
import mx.jalriria.app.features.home.views.LatestNewsView_MembersInjector;
import mx.jalriria.app.features.home.views.QuickPlayerView;
import mx.jalriria.app.features.home.views.QuickPlayerView_MembersInjector;
import mx.jalriria.app.features.home.views.RecommendPlaylistView;
import mx.jalriria.app.features.home.views.RecommendPlaylistView_MembersInjector;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.main.MainActivity_MembersInjector;
import mx.jalriria.app.features.main.MenuFragment;
import mx.jalriria.app.features.main.MenuFragment_MembersInjector;
import mx.jalriria.app.features.main.ShareDialogFragment;
import mx.jalriria.app.features.main.ShareDialogFragment_MembersInjector;
import mx.jalriria.app.features.main.UserDialogFragment;
import mx.jalriria.app.features.main.UserDialogFragment_MembersInjector;
import mx.jalriria.app.features.misc.AdvertActivity;
import mx.jalriria.app.features.misc.AdvertActivity_MembersInjector;
import mx.jalriria.app.features.movie.ComingSoonFragment;
import mx.jalriria.app.features.movie.ComingSoonFragment_MembersInjector;
import mx.jalriria.app.features.movie.MoviesFragment;
import mx.jalriria.app.features.movie.MoviesFragment_MembersInjector;
import mx.jalriria.app.features.movie.NowPlayingFragment;
import mx.jalriria.app.features.movie.NowPlayingFragment_MembersInjector;
import mx.jalriria.app.features.movie.cinema.CinemaDetailsActivity;
import mx.jalriria.app.features.movie.cinema.CinemaDetailsActivity_MembersInjector;
import mx.jalriria.app.features.movie.cinema.ClosestCinemaFragment;
import mx.jalriria.app.features.movie.cinema.ClosestCinemaFragment_MembersInjector;
import mx.jalriria.app.features.movie.details.MovieCommentsFragment;
import mx.jalriria.app.features.movie.details.MovieCommentsFragment_MembersInjector;
import mx.jalriria.app.features.movie.details.MovieDetailsActivity;
import mx.jalriria.app.features.movie.details.MovieDetailsActivity_MembersInjector;
import mx.jalriria.app.features.movie.details.MoviesDetailsFragment;
import mx.jalriria.app.features.movie.details.MoviesDetailsFragment_MembersInjector;
import mx.jalriria.app.features.movie.details.ShowingAtFragment;
import mx.jalriria.app.features.movie.details.ShowingAtFragment_MembersInjector;
import mx.jalriria.app.features.music.GenresMoodsActivity;
import mx.jalriria.app.features.music.GenresMoodsActivity_MembersInjector;
import mx.jalriria.app.features.music.MusicFragment;
import mx.jalriria.app.features.music.MusicFragment_MembersInjector;
import mx.jalriria.app.features.music.genres.AlbumsActivity;
import mx.jalriria.app.features.music.genres.AlbumsActivity_MembersInjector;
import mx.jalriria.app.features.music.genres.ArtistsActivity;
import mx.jalriria.app.features.music.genres.ArtistsActivity_MembersInjector;
import mx.jalriria.app.features.music.genres.GenreSongsActivity;
import mx.jalriria.app.features.music.genres.GenreSongsActivity_MembersInjector;
import mx.jalriria.app.features.music.genres.GenresDetailsActivity;
import mx.jalriria.app.features.music.genres.GenresDetailsActivity_MembersInjector;
import mx.jalriria.app.features.music.genres.views.GenreArtistsView;
import mx.jalriria.app.features.music.genres.views.GenreArtistsView_MembersInjector;
import mx.jalriria.app.features.music.genres.views.GenreFeaturedSongsView;
import mx.jalriria.app.features.music.genres.views.GenreFeaturedSongsView_MembersInjector;
import mx.jalriria.app.features.music.genres.views.GenreNewAlbumsView;
import mx.jalriria.app.features.music.genres.views.GenreNewAlbumsView_MembersInjector;
import mx.jalriria.app.features.music.genres.views.GenreNewReleasesView;
import mx.jalriria.app.features.music.genres.views.GenreNewReleasesView_MembersInjector;
import mx.jalriria.app.features.music.genres.views.GenrePlaylistView;
import mx.jalriria.app.features.music.genres.views.GenrePlaylistView_MembersInjector;
import mx.jalriria.app.features.music.genres.views.GenreUndergroundView;
import mx.jalriria.app.features.music.genres.views.GenreUndergroundView_MembersInjector;
import mx.jalriria.app.features.music.views.RecentReleaseView;
import mx.jalriria.app.features.music.views.TopTenView;
import mx.jalriria.app.features.music.views.UndergroundMusicView;
import mx.jalriria.app.features.my_music.MyMusicFragment;
import mx.jalriria.app.features.my_music.MyMusicFragment_MembersInjector;
import mx.jalriria.app.features.news.NewsDetailsActivity;
import mx.jalriria.app.features.news.NewsDetailsActivity_MembersInjector;
import mx.jalriria.app.features.news.NewsDetailsFragment;
import mx.jalriria.app.features.news.NewsDetailsFragment_MembersInjector;
import mx.jalriria.app.features.news.NewsFragment;
import mx.jalriria.app.features.news.NewsFragment_MembersInjector;
import mx.jalriria.app.features.offline.album.AlbumOfflineActivity;
import mx.jalriria.app.features.offline.album.AlbumOfflineActivity_MembersInjector;
import mx.jalriria.app.features.offline.album.MyAlbumFragment;
import mx.jalriria.app.features.offline.album.MyAlbumFragment_MembersInjector;
import mx.jalriria.app.features.offline.artist.ArtistOfflineActivity;
import mx.jalriria.app.features.offline.artist.ArtistOfflineActivity_MembersInjector;
import mx.jalriria.app.features.offline.artist.MyArtistFragment;
import mx.jalriria.app.features.offline.artist.MyArtistFragment_MembersInjector;
import mx.jalriria.app.features.offline.songs.MySongsFragment;
import mx.jalriria.app.features.offline.songs.MySongsFragment_MembersInjector;
import mx.jalriria.app.features.player.BottomMenu;
import mx.jalriria.app.features.player.BottomMenu_MembersInjector;
import mx.jalriria.app.features.player.MiniPlayerFragment;
import mx.jalriria.app.features.player.MiniPlayerFragment_MembersInjector;
import mx.jalriria.app.features.player.MusicPlayerActivity;
import mx.jalriria.app.features.player.MusicPlayerActivity_MembersInjector;
import mx.jalriria.app.features.player.OptionsDialogFragment;
import mx.jalriria.app.features.player.OptionsDialogFragment_MembersInjector;
import mx.jalriria.app.features.player.TrackDeepLinkingActivity;
import mx.jalriria.app.features.player.TrackDeepLinkingActivity_MembersInjector;
import mx.jalriria.app.features.player.TracksDownloadDialog;
import mx.jalriria.app.features.player.TracksDownloadDialog_MembersInjector;
import mx.jalriria.app.features.playlist.CreatePlaylistDialog;
import mx.jalriria.app.features.playlist.CreatePlaylistDialog_MembersInjector;
import mx.jalriria.app.features.playlist.PlaylistDetailsActivity;
import mx.jalriria.app.features.playlist.PlaylistDetailsActivity_MembersInjector;
import mx.jalriria.app.features.playlist.PlaylistDialogFragment;
import mx.jalriria.app.features.playlist.PlaylistDialogFragment_MembersInjector;
import mx.jalriria.app.features.playlist.PlaylistFragment;
import mx.jalriria.app.features.playlist.PlaylistFragment_MembersInjector;
import mx.jalriria.app.features.playlist.SendGiftDialog;
import mx.jalriria.app.features.playlist.SendGiftDialog_MembersInjector;
import mx.jalriria.app.features.radio.RadioFragment;
import mx.jalriria.app.features.radio.RadioFragment_MembersInjector;
import mx.jalriria.app.features.radio.RadioMusicFragment;
import mx.jalriria.app.features.radio.RadioMusicFragment_MembersInjector;
import mx.jalriria.app.features.search.SearchActivity;
import mx.jalriria.app.features.search.SearchActivity_MembersInjector;
import mx.jalriria.app.features.search.TunezSearchActivity;
import mx.jalriria.app.features.search.TunezSearchActivity_MembersInjector;
import mx.jalriria.app.features.settings.FAQActivity;
import mx.jalriria.app.features.settings.FAQActivity_MembersInjector;
import mx.jalriria.app.features.settings.NotificationSettingsActivity;
import mx.jalriria.app.features.settings.NotificationSettingsActivity_MembersInjector;
import mx.jalriria.app.features.settings.ReportActivity;
import mx.jalriria.app.features.settings.ReportActivity_MembersInjector;
import mx.jalriria.app.features.settings.SettingsFragment;
import mx.jalriria.app.features.settings.SettingsFragment_MembersInjector;
import mx.jalriria.app.features.settings.TermsOfUseActivity;
import mx.jalriria.app.features.settings.TermsOfUseActivity_MembersInjector;
import mx.jalriria.app.features.settings.UserProfileFragment;
import mx.jalriria.app.features.settings.UserProfileFragment_MembersInjector;
import mx.jalriria.app.features.settings.feedback.FeedbackActivity;
import mx.jalriria.app.features.settings.feedback.FeedbackActivity_MembersInjector;
import mx.jalriria.app.features.tunez.CallerTunezFragment;
import mx.jalriria.app.features.tunez.CallerTunezFragment_MembersInjector;
import mx.jalriria.app.features.tunez.MyTunezFragment;
import mx.jalriria.app.features.tunez.MyTunezFragment_MembersInjector;
import mx.jalriria.app.features.tunez.NewTunezFragment;
import mx.jalriria.app.features.tunez.NewTunezFragment_MembersInjector;
import mx.jalriria.app.features.tunez.TabTunezFragment;
import mx.jalriria.app.features.tunez.TabTunezFragment_MembersInjector;
import mx.jalriria.app.features.tunez.TuneDetailsActivity;
import mx.jalriria.app.features.tunez.TuneDetailsActivity_MembersInjector;
import mx.jalriria.app.features.tunez.TunezDetailsActivity;
import mx.jalriria.app.features.tunez.TunezDetailsActivity_MembersInjector;
import mx.jalriria.app.features.video.LiveShowsFragment;
import mx.jalriria.app.features.video.VideosFragment;
import mx.jalriria.app.features.video.VideosFragment_MembersInjector;
import mx.jalriria.app.features.video.comedy.ComedianDetailsActivity;
import mx.jalriria.app.features.video.comedy.ComedianDetailsActivity_MembersInjector;
import mx.jalriria.app.features.video.comedy.ComedyVideoFragment;
import mx.jalriria.app.features.video.comedy.ListComedyVideoActivity;
import mx.jalriria.app.features.video.comedy.ListComedyVideoActivity_MembersInjector;
import mx.jalriria.app.features.video.comedy.YoutubeForComedyActivity;
import mx.jalriria.app.features.video.comedy.YoutubeForComedyActivity_MembersInjector;
import mx.jalriria.app.features.video.comedy.views.ComediansView;
import mx.jalriria.app.features.video.comedy.views.ComediansView_MembersInjector;
import mx.jalriria.app.features.video.comedy.views.HitComedyVideoView;
import mx.jalriria.app.features.video.comedy.views.HitComedyVideoView_MembersInjector;
import mx.jalriria.app.features.video.comedy.views.NewComedyVideoView;
import mx.jalriria.app.features.video.comedy.views.NewComedyVideoView_MembersInjector;
import mx.jalriria.app.features.video.musical.ListMusicalVideoActivity;
import mx.jalriria.app.features.video.musical.ListMusicalVideoActivity_MembersInjector;
import mx.jalriria.app.features.video.musical.MusicalVideoFragment;
import mx.jalriria.app.features.video.musical.views.FeaturedMusicalVideoView;
import mx.jalriria.app.features.video.musical.views.HitMusicalVideoView;
import mx.jalriria.app.features.video.musical.views.HitMusicalVideoView_MembersInjector;
import mx.jalriria.app.features.video.musical.views.LatestMusicalVideoView;
import mx.jalriria.app.features.welcome.ChooseLanguageActivity;
import mx.jalriria.app.features.welcome.ChooseLanguageActivity_MembersInjector;
import mx.jalriria.app.features.welcome.GuideActivity;
import mx.jalriria.app.features.welcome.GuideActivity_MembersInjector;
import mx.jalriria.app.features.welcome.InstagramLoginActivity;
import mx.jalriria.app.features.welcome.ProductTourActivity;
import mx.jalriria.app.features.welcome.ResetPasswordActivity;
import mx.jalriria.app.features.welcome.ResetPasswordActivity_MembersInjector;
import mx.jalriria.app.features.welcome.SignInActivity;
import mx.jalriria.app.features.welcome.SignInActivity_MembersInjector;
import mx.jalriria.app.features.welcome.SignUpActivity;
import mx.jalriria.app.features.welcome.SignUpActivity_MembersInjector;
import mx.jalriria.app.features.welcome.SignUpMenuActivity;
import mx.jalriria.app.features.welcome.SignUpMenuActivity_MembersInjector;
import mx.jalriria.app.features.welcome.SplashActivity;
import mx.jalriria.app.features.welcome.SplashActivity_MembersInjector;
import mx.jalriria.app.features.welcome.genre.ChooseGenreActivity;
import mx.jalriria.app.features.welcome.genre.ChooseGenreActivity_MembersInjector;
import mx.jalriria.app.injection.interceptors.CacheInterceptor;
import mx.jalriria.app.injection.interceptors.CacheInterceptor_Factory;
import mx.jalriria.app.injection.interceptors.OauthInterceptor;
import mx.jalriria.app.injection.interceptors.OauthInterceptor_Factory;
import mx.jalriria.app.injection.module.ActivityModule;
import mx.jalriria.app.injection.module.ActivityModule_ProvideActivityFactory;
import mx.jalriria.app.injection.module.ActivityModule_ProvideAudioManagerFactory;
import mx.jalriria.app.injection.module.ActivityModule_ProvideHandlerFactory;
import mx.jalriria.app.injection.module.ActivityModule_ProvideLocationManagerFactory;
import mx.jalriria.app.injection.module.ActivityModule_ProvideJalririaLocationFactory;
import mx.jalriria.app.injection.module.ActivityModule_ProvidesContextFactory;
import mx.jalriria.app.injection.module.ApiModule;
import mx.jalriria.app.injection.module.ApiModule_ProvideAdvertServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideAlbumServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideArtistServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideCallertuneServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideCommentServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideEventsServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideGenreServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideGsonFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideMobiAdapterFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideMovieServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideNewsServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideNtertaneAdapterFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideOkHttpClientFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvidePlaylistServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideTracksServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideTuneServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideTunezServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideUserServiceFactory;
import mx.jalriria.app.injection.module.ApiModule_ProvideVideoServiceFactory;
import mx.jalriria.app.injection.module.ApplicationModule;
import mx.jalriria.app.injection.module.ApplicationModule_ProvideContextFactory;
import mx.jalriria.app.injection.module.ApplicationModule_ProvideMainThreadHandlerFactory;
import mx.jalriria.app.injection.module.ApplicationModule_ProvideJalririaPlayerFactory;
import mx.jalriria.app.injection.module.DataModule;
import mx.jalriria.app.injection.module.DataModule_HttpResponseCacheFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideAccessTokenFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideAppDatabaseFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideCurrentGenreFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideDeviceTokenFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideFirstLaunchDateFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideIgnoreTracksFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideLastDateFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideOpenedGuideFactory;
import mx.jalriria.app.injection.module.DataModule_ProvidePushSettingsFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideRefreshTokenFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideRxSharedPreferencesFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideSharePopupPerDayFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideSharePopupPerTrackFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideSharedPreferencesFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideUserGenreFactory;
import mx.jalriria.app.injection.module.DataModule_ProvideUserLanguageFactory;
import mx.jalriria.app.injection.module.UiModule;
import mx.jalriria.app.injection.module.UiModule_ProvideDialogBuilderFactory;
import mx.jalriria.app.injection.module.UiModule_ProvideNavigatorFactory;
import mx.jalriria.app.media.MusicService;
import mx.jalriria.app.media.MusicService_MembersInjector;
import mx.jalriria.app.media.JalririaPlayer;
import mx.jalriria.app.media.TrackStatics;
import mx.jalriria.app.media.TrackStatics_Factory;
import mx.jalriria.app.utils.AccountVerification;
import mx.jalriria.app.utils.AccountVerification_Factory;
import mx.jalriria.app.utils.AppPermission;
import mx.jalriria.app.utils.AppPermission_Factory;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.NetworkStatus;
import mx.jalriria.app.utils.NetworkStatus_Factory;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.ShareProvider_Factory;

import retrofit.RestAdapter;

/**
 * Implements ApplicationComponent, but its only interface method here is plus. Every injection
 * into a screen, service or worker therefore runs through a child created with an ActivityModule.
 * The constructor is private, so Builder.build is the only way to obtain an instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The main RestAdapter, built from the single cached OkHttp client and Gson. Nearly every
     * service provider below is created from it, so those services share one adapter and one HTTP
     * client per component.
     */
    private Provider<RestAdapter> provideNtertaneAdapterProvider;
    /**
     * A second RestAdapter over the same OkHttp client and Gson. In this component the MobiService
     * provider held in provideTunezServiceProvider is the only one built on it.
     */
    private Provider<RestAdapter> provideMobiAdapterProvider;
    /**
     * One Gson per component. Both adapters, PushSettingsManager, AuthDataStore, HttpCache and
     * every screen, service or worker that takes a Gson receive this same object.
     */
    private Provider<Gson> provideGsonProvider;
    /**
     * The single HTTP client, created from the application context and the oauth and cache
     * interceptors. Both REST adapters are built on it, and DownloadTrackWorker receives the same
     * instance directly.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    /**
     * Built from the access-token and user-language preferences. Both are cached Preference
     * objects, so the interceptor holds exactly the instances that AuthDataStore,
     * LanguagePreferences and the screens receive.
     */
    private Provider<OauthInterceptor> oauthInterceptorProvider;
    /**
     * Application context from ApplicationModule. It is not wrapped in DoubleCheck, so each get
     * calls the module factory again. Its name differs by one letter from the child's
     * providesContextProvider, which supplies the activity module's context instead.
     */
    private Provider<Context> provideContextProvider;
    /**
     * String preference read through RxSharedPreferences. LanguagePreferences, OauthInterceptor
     * and SettingsFragment all receive this one object.
     */
    private Provider<Preference<String>> provideUserLanguageProvider;
    /**
     * Rx wrapper around the single cached SharedPreferences. Every Preference-typed provider in
     * this class is created from it, so they all read and write through the same SharedPreferences
     * instance.
     */
    private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;
    /**
     * Root of the whole preference chain. Besides feeding the Rx wrapper, it is passed raw to
     * AuthDataStore, HttpCache and each child's JalririaLocation, and injected into
     * MoviesFragment, VideosFragment, SettingsFragment, MusicService and two workers.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    /**
     * Built only from the user-language preference. Every BaseActivity-based screen and
     * MenuFragment receives this one instance.
     */
    private Provider<LanguagePreferences> languagePreferencesProvider;
    /**
     * The most widely injected object in the graph. Activities, fragments, dialogs, views,
     * MusicService, workers and the child helpers NetworkStatus, AppPermission and ShareProvider
     * all share one instance per component.
     */
    private Provider<AuthDataStore> authDataStoreProvider;
    /**
     * Access-token preference. AuthDataStore, OauthInterceptor, MainActivity, MenuFragment and the
     * messaging service all receive this same object.
     */
    private Provider<Preference<String>> provideAccessTokenProvider;
    private Provider<Preference<String>> provideDeviceTokenProvider;
    /**
     * Holds a Boolean, unlike the string preferences around it. AuthDataStore and the messaging
     * service are its only consumers.
     */
    private Provider<Preference<Boolean>> provideRefreshTokenProvider;
    /**
     * User-genre preference shared by AuthDataStore, ChooseLanguageActivity and
     * ChooseGenreActivity.
     */
    private Provider<Preference<String>> provideUserGenreProvider;
    /**
     * Current-genre preference. In this component only AuthDataStore takes it.
     */
    private Provider<Preference<String>> provideCurrentGenreProvider;
    /**
     * String preference read only by PushSettingsManager, together with Gson.
     */
    private Provider<Preference<String>> providePushSettingsProvider;
    /**
     * Built from the push-settings preference and Gson. AuthDataStore holds it, and
     * NotificationSettingsActivity receives the same instance.
     */
    private Provider<PushSettingsManager> pushSettingsManagerProvider;
    /**
     * User service on the main adapter. It is the most widely injected service, and each child's
     * JalririaLocation also depends on it.
     */
    private Provider<UserService> provideUserServiceProvider;
    /**
     * Long preference whose only consumer is the per-child ShareProvider.
     */
    private Provider<Preference<Long>> provideSharePopupPerDayProvider;
    /**
     * Integer preference shared by ShareProvider and TrackStatics. Because it is cached here, both
     * helpers in every child hold the same object.
     */
    private Provider<Preference<Integer>> provideSharePopupPerTrackProvider;
    private Provider<PlaylistService> providePlaylistServiceProvider;
    /**
     * Tracks service on the main adapter. It goes to many screens, views, dialogs, MusicService,
     * two workers and each child's TrackStatics.
     */
    private Provider<TracksService> provideTracksServiceProvider;
    /**
     * Unlike the other service providers, this one is created from ApiModule alone, with no
     * adapter argument.
     */
    private Provider<CallertuneService> provideCallertuneServiceProvider;
    /**
     * Created from ApplicationModule and the application context. Because this component holds it
     * rather than any child, one JalririaPlayer serves every child for as long as the component
     * lives.
     */
    private Provider<JalririaPlayer> provideJalririaPlayerProvider;
    private Provider<TuneService> provideTuneServiceProvider;
    private Provider<AlbumService> provideAlbumServiceProvider;
    /**
     * Database created from the application context. Offline screens and fragments, four workers
     * and each child's TrackStatics share it.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;
    /**
     * The field name and the type differ: it supplies MobiService, built on the second adapter. It
     * is injected as the Mobi service into TunezDetailsActivity, TabTunezFragment and
     * CallerTunezView.
     */
    private Provider<MobiService> provideTunezServiceProvider;
    private Provider<AdvertService> provideAdvertServiceProvider;
    /**
     * App-wide Handler from ApplicationModule. Every fragment that goes through the BaseFragment
     * setter, AdvertActivity and TracksDownloadDialog share it. It is separate from the per-child
     * provideHandlerProvider.
     */
    private Provider<Handler> provideMainThreadHandlerProvider;
    private Provider<ArtistService> provideArtistServiceProvider;
    private Provider<GenreService> provideGenreServiceProvider;
    private Provider<MovieService> provideMovieServiceProvider;
    /**
     * Date string preference. AccountVerification in each child is its only consumer, together
     * with the first-launch preference below.
     */
    private Provider<Preference<String>> provideLastDateProvider;
    private Provider<VideoService> provideVideoServiceProvider;
    private Provider<Preference<String>> provideFirstLaunchDateProvider;
    /**
     * Boolean preference shared by GuideActivity and ChooseGenreActivity, so both screens hold the
     * same object.
     */
    private Provider<Preference<Boolean>> provideOpenedGuideProvider;
    /**
     * Built from the application context, shared preferences and Gson. In this component
     * BreakingNewsView is its only consumer.
     */
    private Provider<HttpCache> httpResponseCacheProvider;
    private Provider<NewsService> provideNewsServiceProvider;
    private Provider<CommentService> provideCommentServiceProvider;
    private Provider<EventsService> provideEventsServiceProvider;
    /**
     * Built from the application context alone. The OkHttp client provider is its only consumer.
     */
    private Provider<CacheInterceptor> cacheInterceptorProvider;
    /**
     * String preference shared by MusicService and GenrePlaylistView.
     */
    private Provider<Preference<String>> provideIgnoreTracksProvider;

    /**
     * Private, so only Builder.build can call it. All the wiring happens in initialize, and the
     * builder is not kept afterwards.
     */
    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The only public way to start building a component. Builder.build decides which modules are
     * required and which get defaults.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call keeps the provider objects it is given. A provider must therefore be
     * assigned before it is passed to another create call; a field that is still null at that
     * moment would be kept as null and fail on the first get. Nothing is built here. DoubleCheck
     * creates its instance on the first get, holding a lock for that first creation, and returns
     * that same instance on every later get.
     */
    private void initialize(final Builder builder) {
        // Left unwrapped, so each get asks ApplicationModule again. The cached providers that take
        // it call it only when their own instance is first created.
        this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
        // Wrapped in DoubleCheck: the first get creates the SharedPreferences, and every later get
        // from any consumer, parent or child, returns that same object.
        this.provideSharedPreferencesProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, this.provideContextProvider));
        // Must come after the SharedPreferences provider it wraps. Every Preference-typed provider
        // below depends on it, so it has to come before all of them.
        this.provideRxSharedPreferencesProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideRxSharedPreferencesFactory.create(builder.dataModule, this.provideSharedPreferencesProvider));
        // First of the Preference providers. LanguagePreferences and OauthInterceptor both take
        // it, so it is assigned before either.
        this.provideUserLanguageProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideUserLanguageFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        // Needs only the user-language preference assigned just above.
        this.languagePreferencesProvider =
        dagger.internal.DoubleCheck.provider(LanguagePreferences_Factory.create(this.provideUserLanguageProvider));
        // Depends on ApiModule alone. It only has to precede its first consumer in this method,
        // PushSettingsManager.
        this.provideGsonProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
        // This and the next four preferences are read from the one RxSharedPreferences. All five
        // must exist before AuthDataStore, which takes every one of them.
        this.provideAccessTokenProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideAccessTokenFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        this.provideDeviceTokenProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideDeviceTokenFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        this.provideRefreshTokenProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideRefreshTokenFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        this.provideUserGenreProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideUserGenreFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        this.provideCurrentGenreProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideCurrentGenreFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        // The push-settings preference and its manager come here because PushSettingsManager needs
        // this preference and Gson, and AuthDataStore in turn needs the manager.
        this.providePushSettingsProvider = DoubleCheck.provider(DataModule_ProvidePushSettingsFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        this.pushSettingsManagerProvider = DoubleCheck.provider(PushSettingsManager_Factory.create(this.providePushSettingsProvider, this.provideGsonProvider));
        // Last link of the auth chain, with nine inputs, all assigned above. On the first get, any
        // input not yet created is built: the SharedPreferences from the context, its Rx wrapper,
        // Gson, the five preferences, the push-settings preference and its manager. Then the store
        // itself is built. A second get anywhere returns the cached store without touching those
        // providers again.
        this.authDataStoreProvider =
        DoubleCheck.provider(AuthDataStore_Factory.create(this.provideContextProvider, this.provideSharedPreferencesProvider, this.provideGsonProvider, this.provideAccessTokenProvider, this.provideDeviceTokenProvider, this.provideRefreshTokenProvider, this.provideUserGenreProvider, this.provideCurrentGenreProvider, this.pushSettingsManagerProvider));
        // Takes the same cached access-token and user-language preferences that AuthDataStore and
        // LanguagePreferences receive.
        this.oauthInterceptorProvider =
        DoubleCheck.provider(OauthInterceptor_Factory.create(this.provideAccessTokenProvider, this.provideUserLanguageProvider));
        // Depends only on the unwrapped application context. It has to come before the OkHttp
        // client, which consumes it.
        this.cacheInterceptorProvider =
        DoubleCheck.provider(CacheInterceptor_Factory.create(this.provideContextProvider));
        // Needs both interceptors, which is why they are assigned just before it. Being cached,
        // the client is built once and shared by both adapters and DownloadTrackWorker.
        this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, this.provideContextProvider, this.oauthInterceptorProvider, this.cacheInterceptorProvider));
        // Every service provider that takes this adapter must come after it. Because the adapter
        // is cached, all of those services sit on one adapter and one OkHttp client.
        this.provideNtertaneAdapterProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideNtertaneAdapterFactory.create(builder.apiModule, this.provideOkHttpClientProvider, this.provideGsonProvider));
        // First consumer of the main adapter. Each child's JalririaLocation and many inject
        // methods also read this field.
        this.provideUserServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideUserServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        // The two share-popup preferences are consumed only by child helpers (ShareProvider, and
        // TrackStatics for the per-track one). They are cached here, so every child reads the same
        // two objects.
        this.provideSharePopupPerDayProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideSharePopupPerDayFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        this.provideSharePopupPerTrackProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideSharePopupPerTrackFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        this.providePlaylistServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvidePlaylistServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        this.provideTracksServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideTracksServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        // Has no adapter or client argument, so it does not depend on anything assigned above and
        // could sit anywhere in this method.
        this.provideCallertuneServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideCallertuneServiceFactory.create(builder.apiModule));
        // Cached at this level, so MusicPlayerActivity and MusicService get one shared player no
        // matter which child injects them.
        this.provideJalririaPlayerProvider =
        dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideJalririaPlayerFactory.create(builder.applicationModule, this.provideContextProvider));
        this.provideTuneServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideTuneServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        this.provideAlbumServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideAlbumServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        // The unqualified provideContextProvider is the same outer field the other providers use,
        // so the database is built from the application context.
        this.provideAppDatabaseProvider =
        DoubleCheck.provider(DataModule_ProvideAppDatabaseFactory.create(builder.dataModule, provideContextProvider));
        // Second adapter, built from the same cached OkHttp client and Gson as the first. It must
        // come before the MobiService provider below, which is its only consumer.
        this.provideMobiAdapterProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideMobiAdapterFactory.create(builder.apiModule, this.provideOkHttpClientProvider, this.provideGsonProvider));
        // Supplies MobiService despite the field name, and is the only provider built on the Mobi
        // adapter.
        this.provideTunezServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideTunezServiceFactory.create(builder.apiModule, this.provideMobiAdapterProvider));
        this.provideAdvertServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideAdvertServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        // Main-thread Handler from ApplicationModule, with no other inputs. It has nothing to do
        // with the per-child handler that ActivityModule supplies.
        this.provideMainThreadHandlerProvider =
        dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideMainThreadHandlerFactory.create(builder.applicationModule));
        this.provideArtistServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideArtistServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        this.provideGenreServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideGenreServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        this.provideMovieServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideMovieServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        this.provideVideoServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideVideoServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        // This date preference and the first-launch one below are consumed only by
        // AccountVerification in each child.
        this.provideLastDateProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideLastDateFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        this.provideFirstLaunchDateProvider =
        dagger.internal.DoubleCheck.provider(DataModule_ProvideFirstLaunchDateFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        // Opened-guide Boolean preference, read from the same Rx wrapper as the others.
        this.provideOpenedGuideProvider =
        DoubleCheck.provider(DataModule_ProvideOpenedGuideFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));
        // This and the remaining services depend only on ApiModule and the main adapter, so their
        // relative order does not matter.
        this.provideNewsServiceProvider = DoubleCheck.provider(ApiModule_ProvideNewsServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        this.provideCommentServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideCommentServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        this.provideEventsServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideEventsServiceFactory.create(builder.apiModule, this.provideNtertaneAdapterProvider));
        // Ignore-tracks string preference, cached so MusicService and GenrePlaylistView share it.
        this.provideIgnoreTracksProvider = DoubleCheck.provider(DataModule_ProvideIgnoreTracksFactory.create(builder.dataModule, this.provideRxSharedPreferencesProvider));

        // Placed last although it depends only on early providers. Any position after the context,
        // shared preferences and Gson would give the same wiring.
        this.httpResponseCacheProvider = DoubleCheck.provider(DataModule_HttpResponseCacheFactory.create(builder.dataModule, provideContextProvider, this.provideSharedPreferencesProvider, this.provideGsonProvider));
    }

    /**
     * Each call builds a new child with its own cached helpers. For example, plus(a) and then
     * plus(b) give two children whose Navigator, JalririaLocation and ShareProvider are different
     * objects, while both receive the same AuthDataStore, OkHttp client and JalririaPlayer from
     * this component. A null module makes checkNotNull throw NullPointerException before any child
     * is created.
     */
    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
        return new ActivityComponentImpl(Preconditions.checkNotNull(activityModule));
    }

    /**
     * Non-static inner class, so its initialize and inject methods read the outer provider fields
     * directly. Those fields are always set by then, because plus can only be called on a
     * component whose constructor has already run initialize.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Activity module's context, unwrapped. It is a different field from the outer
         * provideContextProvider despite the near-identical name.
         */
        private Provider<Context> providesContextProvider;
        /**
         * Cached per child. Every screen, fragment and view this child injects gets the same
         * Navigator, and so do DialogBuilder and AccountVerification.
         */
        private Provider<Navigator> provideNavigatorProvider;
        private Provider<DialogBuilder> provideDialogBuilderProvider;
        /**
         * Per-child LocationManager. Only JalririaLocation and AppPermission take it.
         */
        private Provider<LocationManager> provideLocationManagerProvider;
        /**
         * The one JalririaLocation for this child, shared by MainActivity, the location-aware
         * activities and fragments, MusicService, SendStaticsWorker and TrackStatics when they are
         * injected through it.
         */
        private Provider<JalririaLocation> provideJalririaLocationProvider;
        /**
         * Per-child network status. MainActivity, MusicService and TrackStatics injected through
         * the same child hold one object.
         */
        private Provider<NetworkStatus> networkStatusProvider;
        /**
         * Typed Provider<Context> although it comes from the activity-providing module method.
         * AppPermission is its only consumer.
         */
        private Provider<Context> provideActivityProvider;
        /**
         * Per-child permission helper. Only MainActivity receives it.
         */
        private Provider<AppPermission> appPermissionProvider;
        /**
         * Per-child share helper, injected into many screens, fragments and dialogs.
         */
        private Provider<ShareProvider> shareProvider;
        /**
         * Per-child Handler from the activity module. MusicPlayerActivity is its only consumer;
         * fragments receive the outer main-thread handler instead.
         */
        private Provider<Handler> provideHandlerProvider;
        /**
         * Per-child account check. ChooseLanguageActivity and HomeFragment receive it.
         */
        private Provider<AccountVerification> accountVerificationProvider;
        /**
         * Cached per child. MusicService is its only consumer.
         */
        private Provider<AudioManager> provideAudioManagerProvider;
        /**
         * Cached per child and received only by MusicService.
         */
        private Provider<TrackStatics> trackStaticsProvider;
        /**
         * Set by its field initializer, which Java runs before the constructor body, so it is
         * ready when initialize hands it to the UiModule factories. Each child owns its own
         * UiModule.
         */
        private final UiModule uiModule = new UiModule();

        // private constructor
        private ActivityComponentImpl(ActivityModule activityModule){
            // Runs once per child. Once it returns, every child provider is assigned and the
            // inject methods may be called.
            initialize(activityModule);
        }

        /**
         * The same ordering rule applies in this child. Every provider passed to a create call
         * must already be assigned, either earlier in this method or by the outer component's
         * initialize. Here, provideNavigatorProvider must come before
         * provideDialogBuilderProvider. Location manager, JalririaLocation and network status must
         * come before AppPermission and TrackStatics, which consume them.
         */
        private void initialize(final ActivityModule activityModule) {
            // Left unwrapped, so each get asks the activity module again. The cached providers
            // below that take it call it only when their own instance is first created.
            this.providesContextProvider =
                    ActivityModule_ProvidesContextFactory.create(activityModule);
            // Cached, so one Navigator serves everything this child injects. A different child
            // gets its own.
            this.provideNavigatorProvider =
                    dagger.internal.DoubleCheck.provider(UiModule_ProvideNavigatorFactory.create(uiModule, providesContextProvider));
            this.provideDialogBuilderProvider =
                    dagger.internal.DoubleCheck.provider(UiModule_ProvideDialogBuilderFactory.create(uiModule, providesContextProvider, provideNavigatorProvider));
            this.provideLocationManagerProvider =
                    DoubleCheck.provider(ActivityModule_ProvideLocationManagerFactory.create(activityModule, provideContextProvider));
            // JalririaLocation mixes lifetimes. The activity-module context and the location
            // manager belong to this child, while the shared preferences and user service are the
            // parent's single instances. Each child therefore has its own JalririaLocation built
            // over the same preferences file and user service.
            this.provideJalririaLocationProvider =
                    DoubleCheck.provider(ActivityModule_ProvideJalririaLocationFactory.create(activityModule, providesContextProvider, provideSharedPreferencesProvider, provideLocationManagerProvider, provideUserServiceProvider));
            // Combines this child's context with the parent's cached AuthDataStore.
            this.networkStatusProvider =
                    DoubleCheck.provider(NetworkStatus_Factory.create(providesContextProvider, authDataStoreProvider));
            // Cached Context from the activity module, kept apart from providesContextProvider.
            // AppPermission is the only consumer.
            this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
            // AppPermission needs the location manager, JalririaLocation and dialog builder from
            // this child, plus AuthDataStore from the parent. All must be assigned above.
            this.appPermissionProvider =
                    DoubleCheck.provider(AppPermission_Factory.create(provideActivityProvider, provideLocationManagerProvider, provideJalririaLocationProvider, authDataStoreProvider, provideDialogBuilderProvider));
            // Mixes this child's context with three parent objects: AuthDataStore and both
            // share-popup preferences. Those three are therefore the same in every child's
            // ShareProvider.
            this.shareProvider =
                    DoubleCheck.provider(ShareProvider_Factory.create(providesContextProvider, authDataStoreProvider, provideSharePopupPerDayProvider, provideSharePopupPerTrackProvider));
            // Per-child Handler from the activity module, cached so repeated gets within one child
            // return the same Handler.
            this.provideHandlerProvider =
                    dagger.internal.DoubleCheck.provider(ActivityModule_ProvideHandlerFactory.create(activityModule));
            // Needs this child's navigator, assigned earlier, and the parent's last-date and
            // first-launch-date preferences.
            this.accountVerificationProvider =
                    dagger.internal.DoubleCheck.provider(AccountVerification_Factory.create(providesContextProvider, provideNavigatorProvider, provideLastDateProvider, provideFirstLaunchDateProvider));
            // Cached per child. MusicService is its only consumer.
            this.provideAudioManagerProvider =
                    dagger.internal.DoubleCheck.provider(ActivityModule_ProvideAudioManagerFactory.create(activityModule, provideContextProvider));
            // Pulls the parent's tracks service, database and per-track share preference together
            // with this child's JalririaLocation and NetworkStatus. It comes last because both
            // child helpers must already be assigned.
            this.trackStaticsProvider =
                    dagger.internal.DoubleCheck.provider(TrackStatics_Factory.create(provideTracksServiceProvider, provideJalririaLocationProvider, provideAppDatabaseProvider, networkStatusProvider, provideSharePopupPerTrackProvider));
        }

        /**
         * Each public inject overload only forwards to the matching private method and drops its
         * return value. Java picks the overload from the argument's static type, so a subclass
         * instance passed as a BaseActivity gets only the four base members.
         */
        @Override
        public void inject(BaseActivity baseActivity) {
            injectBaseActivity(baseActivity);
        }

        /**
         * This activity type receives exactly the four BaseActivity members and nothing of its
         * own.
         */
        @Override
        public void inject(InstagramLoginActivity instagramLoginActivity) {
            injectInstagramLoginActivity(instagramLoginActivity);
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        @Override
        public void inject(ResetPasswordActivity resetPasswordActivity) {
            injectResetPasswordActivity(resetPasswordActivity);
        }

        /**
         * MainActivity's injection uses more child helpers than any other activity's, so its first
         * injection in a child may create many of that child's providers.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        @Override
        public void inject(ProductTourActivity productTourActivity) {
            injectProductTourActivity(productTourActivity);
        }

        @Override
        public void inject(SignInActivity signInActivity) {
            injectSignInActivity(signInActivity);
        }

        @Override
        public void inject(SignUpActivity signUpActivity) {
            injectSignUpActivity(signUpActivity);
        }

        @Override
        public void inject(SignUpMenuActivity signUpMenuActivity) {
            injectSignUpMenuActivity(signUpMenuActivity);
        }

        /**
         * The player screen is the only activity that receives the child's own Handler.
         */
        @Override
        public void inject(MusicPlayerActivity musicPlayerActivity) {
            injectMusicPlayerActivity(musicPlayerActivity);
        }

        @Override
        public void inject(AlbumDetailsActivity albumDetailsActivity) {
            injectAlbumDetailsActivity(albumDetailsActivity);
        }

        @Override
        public void inject(AlbumOfflineActivity albumOfflineActivity) {
            injectAlbumOfflineActivity(albumOfflineActivity);
        }

        @Override
        public void inject(TunezSearchActivity tunezSearchActivity) {
            injectTunezSearchActivity(tunezSearchActivity);
        }

        @Override
        public void inject(TunezDetailsActivity tunezDetailsActivity) {
            injectTunezDetailsActivity(tunezDetailsActivity);
        }

        /**
         * Goes to a method that runs no BaseActivity setters.
         */
        @Override
        public void inject(AdvertActivity advertActivity) {
            injectAdvertActivity(advertActivity);
        }

        @Override
        public void inject(ArtistDetailsActivity artistDetailsActivity) {
            injectArtistDetailsActivity(artistDetailsActivity);
        }

        @Override
        public void inject(ArtistOfflineActivity artistOfflineActivity) {
            injectArtistOfflineActivity(artistOfflineActivity);
        }

        @Override
        public void inject(ListTracksActivity listTracksActivity) {
            injectListTracksActivity(listTracksActivity);
        }

        @Override
        public void inject(SearchActivity searchActivity) {
            injectSearchActivity(searchActivity);
        }

        @Override
            public void inject(TermsOfUseActivity termsOfUseActivity) {
            injectTermsOfUseActivity(termsOfUseActivity);
        }

        @Override
        public void inject(FAQActivity faqActivity) {
            injectFAQActivity(faqActivity);
        }

        @Override
        public void inject(ReportActivity reportActivity) {
            injectReportActivity(reportActivity);
        }

        @Override
        public void inject(FeedbackActivity feedbackActivity) {
            injectFeedbackActivity(feedbackActivity);
        }

        @Override
        public void inject(TrackDeepLinkingActivity trackDeepLinkingActivity) {
            injectTrackDeepLinkingActivity(trackDeepLinkingActivity);
        }

        @Override
        public void inject(GenresMoodsActivity genresMoodsActivity) {
            injectGenresMoodsActivity(genresMoodsActivity);
        }

        @Override
        public void inject(CinemaDetailsActivity cinemaDetailsActivity) {
            injectCinemaDetailsActivity(cinemaDetailsActivity);
        }

        @Override
        public void inject(ListMusicalVideoActivity listMusicalVideoActivity) {
            injectListMusicalVideoActivity(listMusicalVideoActivity);
        }

        @Override
        public void inject(ComedianDetailsActivity comedianDetailsActivity) {
            injectComedianDetailsActivity(comedianDetailsActivity);
        }

        @Override
        public void inject(ChooseLanguageActivity chooseLanguageActivity) {
            injectChooseLanguageActivity(chooseLanguageActivity);
        }

        @Override
        public void inject(ChooseGenreActivity chooseGenreActivity) {
            injectChooseGenreActivity(chooseGenreActivity);
        }

        @Override
        public void inject(GuideActivity guideActivity) {
            injectGuideActivity(guideActivity);
        }

        @Override
        public void inject(AlbumsActivity albumsActivity) {
            injectAlbumsActivity(albumsActivity);
        }

        @Override
        public void inject(ArtistsActivity artistsActivity) {
            injectArtistsActivity(artistsActivity);
        }

        @Override
        public void inject(GenresDetailsActivity genresDetailsActivity) {
            injectGenresDetailsActivity(genresDetailsActivity);
        }

        @Override
        public void inject(GenreSongsActivity genreSongsActivity) {
            injectGenreSongsActivity(genreSongsActivity);
        }

        @Override
        public void inject(TuneDetailsActivity tuneDetailsActivity) {
            injectTuneDetailsActivity(tuneDetailsActivity);
        }

        @Override
        public void inject(ListComedyVideoActivity listComedyVideoActivity) {
            injectListComedyVideoActivity(listComedyVideoActivity);
        }

        @Override
        public void inject(NotificationSettingsActivity notificationSettingsActivity) {
            injectNotificationSettingsActivity(notificationSettingsActivity);
        }

        @Override
        public void inject(NewsDetailsActivity newsDetailsActivity) {
            injectNewsDetailsActivity(newsDetailsActivity);
        }

        /**
         * Like AdvertActivity, this type gets no BaseActivity setters; see its private method.
         */
        @Override
        public void inject(YoutubeForComedyActivity youtubeForComedyActivity) {
            injectYoutubeForComedyActivity(youtubeForComedyActivity);
        }

        @Override
        public void inject(TipDetailsActivity tipDetailsActivity) {
            injectTipDetailsActivity(tipDetailsActivity);
        }

        /**
         * Fragments are routed the same way; most of their private methods start with the
         * BaseFragment handler setter.
         */
        @Override
        public void inject(ArtistAlbumsFragment artistAlbumsFragment) {
            injectArtistAlbumsFragment(artistAlbumsFragment);
        }

        @Override
        public void inject(CommentsActivity commentsActivity) {
            injectCommentsActivity(commentsActivity);
        }

        @Override
        public void inject(CommentsFragment commentsFragment) {
            injectCommentsFragment(commentsFragment);
        }

        @Override
        public void inject(MenuFragment menuFragment) {
            injectMenuFragment(menuFragment);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
        }

        @Override
        public void inject(AlbumsTabFragment albumsTabFragment) {
            injectAlbumsTabFragment(albumsTabFragment);
        }

        @Override
        public void inject(TabTunezFragment tabTunezFragment) {
            injectTabTunezFragment(tabTunezFragment);
        }

        @Override
        public void inject(MyTunezFragment myTunezFragment) {
            injectMyTunezFragment(myTunezFragment);
        }

        @Override
        public void inject(NewTunezFragment newTunezFragment) {
            injectNewTunezFragment(newTunezFragment);
        }

        @Override
        public void inject(MoviesFragment moviesFragment) {
            injectMoviesFragment(moviesFragment);
        }

        @Override
        public void inject(MySongsFragment mySongsFragment) {
            injectMySongsFragment(mySongsFragment);
        }

        @Override
        public void inject(MyAlbumFragment myAlbumFragment) {
            injectMyAlbumFragment(myAlbumFragment);
        }

        @Override
        public void inject(MyArtistFragment myArtistFragment) {
            injectMyArtistFragment(myArtistFragment);
        }

        @Override
        public void inject(ShowingAtFragment showingAtFragment) {
            injectShowingAtFragment(showingAtFragment);
        }

        @Override
        public void inject(MusicFragment musicFragment) {
            injectMusicFragment(musicFragment);
        }

        @Override
        public void inject(ComingSoonFragment comingSoonFragment) {
            injectComingSoonFragment(comingSoonFragment);
        }

        @Override
        public void inject(MoviesDetailsFragment moviesDetailsFragment) {
            injectMoviesDetailsFragment(moviesDetailsFragment);
        }

        @Override
        public void inject(NowPlayingFragment nowPlayingFragment) {
            injectNowPlayingFragment(nowPlayingFragment);
        }

        @Override
        public void inject(PlaylistFragment playlistFragment) {
            injectPlaylistFragment(playlistFragment);
        }

        @Override
        public void inject(PlaylistDialogFragment playlistDialogFragment) {
            injectPlaylistDialogFragment(playlistDialogFragment);
        }

        @Override
        public void inject(CreatePlaylistDialog createPlaylistDialog) {
            injectCreatePlaylistDialog(createPlaylistDialog);
        }

        @Override
        public void inject(RadioMusicFragment radioMusicFragment) {
            injectRadioMusicFragment(radioMusicFragment);
        }

        @Override
        public void inject(NewsFragment newsFragment) {
            injectNewsFragment(newsFragment);
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        @Override
        public void inject(SendGiftDialog sendGiftDialog) {
            injectSendGiftDialog(sendGiftDialog);
        }

        @Override
        public void inject(ClosestCinemaFragment closestCinemaFragment) {
            injectClosestCinemaFragment(closestCinemaFragment);
        }

        @Override
        public void inject(EventsFragment eventsFragment) {
            injectEventsFragment(eventsFragment);
        }

        @Override
        public void inject(VideosFragment videosFragment) {
            injectVideosFragment(videosFragment);
        }

        @Override
        public void inject(MusicalVideoFragment musicalVideoFragment) {
            injectMusicalVideoFragment(musicalVideoFragment);
        }

        @Override
        public void inject(ComedyVideoFragment comedyVideoFragment) {
            injectComedyVideoFragment(comedyVideoFragment);
        }

        @Override
        public void inject(LiveShowsFragment liveShowsFragment) {
            injectLiveShowsFragment(liveShowsFragment);
        }

        @Override
        public void inject(MovieCommentsFragment movieCommentsFragment) {
            injectMovieCommentsFragment(movieCommentsFragment);
        }

        @Override
        public void inject(MiniPlayerFragment miniPlayerFragment) {
            injectMiniPlayerFragment(miniPlayerFragment);
        }

        @Override
        public void inject(OptionsDialogFragment optionsDialogFragment) {
            injectOptionsDialogFragment(optionsDialogFragment);
        }

        @Override
        public void inject(CallerTunezFragment callerTunezFragment) {
            injectCallerTunezFragment(callerTunezFragment);
        }

        @Override
        public void inject(RadioFragment radioFragment) {
            injectRadioFragment(radioFragment);
        }

        @Override
        public void inject(ShareDialogFragment shareDialogFragment) {
            injectShareDialogFragment(shareDialogFragment);
        }

        @Override
        public void inject(TrackOptionDialog trackOptionDialog) {
            injectTrackOptionDialog(trackOptionDialog);
        }

        @Override
        public void inject(TracksDownloadDialog tracksDownloadDialog) {
            injectTracksDownloadDialog(tracksDownloadDialog);
        }

        @Override
        public void inject(MyMusicFragment myMusicFragment) {
            injectMyMusicFragment(myMusicFragment);
        }

        @Override
        public void inject(UserDialogFragment userDialogFragment) {
            injectUserDialogFragment(userDialogFragment);
        }

        @Override
        public void inject(NewsDetailsFragment newsDetailsFragment) {
            injectNewsDetailsFragment(newsDetailsFragment);
        }

        @Override
        public void inject(UserProfileFragment userProfileFragment) {
            injectUserProfileFragment(userProfileFragment);
        }

        @Override
        public void inject(PlaylistDetailsActivity playlistDetailsActivity) {
            injectPlaylistDetailsActivity(playlistDetailsActivity);
        }

        @Override
        public void inject(MovieDetailsActivity movieDetailsActivity) {
            injectMovieDetailsActivity(movieDetailsActivity);
        }

        /**
         * Services are injected through a child too. The messaging service uses only parent
         * objects, so any child gives it the same instances.
         */
        @Override
        public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
            injectMyFirebaseMessagingService(myFirebaseMessagingService);
        }

        /**
         * MusicService takes several child-scoped helpers, so the child that injects it decides
         * which AudioManager, NetworkStatus, JalririaLocation and TrackStatics it holds.
         */
        @Override
        public void inject(MusicService musicService) {
            injectMusicService(musicService);
        }

        @Override
        public void inject(BottomMenu bottomMenu) {
            injectBottomMenu(bottomMenu);
        }

        @Override
        public void inject(UndergroundMusicView undergroundMusicView) {
            injectUndergroundMusicView(undergroundMusicView);
        }

        /**
         * Workers also go through a child. SendStaticsWorker is the only one given a child-scoped
         * object; the others receive parent objects only.
         */
        @Override
        public void inject(SendStaticsWorker sendStaticsWorker) {
            injectSendStaticsWorker(sendStaticsWorker);
        }

        @Override
        public void inject(SyncOfflineWorker syncOfflineWorker) {
            injectSyncOfflineWorker(syncOfflineWorker);
        }

        @Override
        public void inject(ClearOfflineDataWorker clearOfflineDataWorker) {
            injectClearOfflineDataWorker(clearOfflineDataWorker);
        }

        @Override
        public void inject(DeleteTrackWorker deleteTrackWorker) {

        }

        @Override
        public void inject(SyncUserDataWorker syncUserDataWorker) {
            injectSyncUserDataWorker(syncUserDataWorker);
        }

        @Override
        public void inject(LoadGlobalDataWorker loadGlobalDataWorker) {
            injectLoadGlobalDataWorker(loadGlobalDataWorker);
        }

        @Override
        public void inject(DownloadTrackWorker downloadTrackWorker) {
            injectDownloadTrackWorker(downloadTrackWorker);
        }

        /**
         * Views are injected the same way. Several of them share the TracksHorizontalView setters
         * in their private methods below.
         */
        @Override
        public void inject(HitMusicView hitMusicView) {
            injectHitMusicView(hitMusicView);
        }

        @Override
        public void inject(FeaturedMusicView featuredMusicView) {
            injectFeaturedMusicView(featuredMusicView);
        }

        @Override
        public void inject(FeaturedMoviesView featuredMoviesView) {
            injectFeaturedMoviesView(featuredMoviesView);
        }

        @Override
        public void inject(BreakingNewsView breakingNewsView) {
            injectBreakingNewsView(breakingNewsView);
        }

        @Override
        public void inject(LatestNewsView latestNewsView) {
            injectLatestNewsView(latestNewsView);
        }

        @Override
        public void inject(RecentReleaseView recentReleaseView) {
            injectRecentReleaseView(recentReleaseView);
        }

        @Override
        public void inject(QuickPlayerView quickPlayerView) {
            injectQuickPlayerView(quickPlayerView);
        }

        @Override
        public void inject(FeaturedMusicalVideoView featuredMusicalVideoView) {
            injectFeaturedMusicalVideoView(featuredMusicalVideoView);
        }

        @Override
        public void inject(LatestMusicalVideoView latestMusicalVideoView) {
            injectLatestMusicalVideoView(latestMusicalVideoView);
        }

        @Override
        public void inject(HitMusicalVideoView hitMusicalVideoView) {
            injectHitMusicalVideoView(hitMusicalVideoView);
        }

        @Override
        public void inject(NewComedyVideoView newComedyVideoView) {
            injectNewComedyVideoView(newComedyVideoView);
        }

        @Override
        public void inject(ComediansView comediansView) {
            injectComediansView(comediansView);
        }

        @Override
        public void inject(HitComedyVideoView hitComedyVideoView) {
            injectHitComedyVideoView(hitComedyVideoView);
        }

        @Override
        public void inject(GenreFeaturedSongsView genreFeaturedSongsView) {
            injectGenreFeaturedSongsView(genreFeaturedSongsView);
        }

        @Override
        public void inject(GenreUndergroundView genreUndergroundView) {
            injectGenreUndergroundView(genreUndergroundView);
        }

        @Override
        public void inject(GenreNewAlbumsView genreNewAlbumsView) {
            injectGenreNewAlbumsView(genreNewAlbumsView);
        }

        @Override
        public void inject(GenreNewReleasesView genreNewReleasesView) {
            injectGenreNewReleasesView(genreNewReleasesView);
        }

        @Override
        public void inject(GenreArtistsView genreArtistsView) {
            injectGenreArtistsView(genreArtistsView);
        }

        @Override
        public void inject(GenrePlaylistView genrePlaylistView) {
            injectGenrePlaylistView(genrePlaylistView);
        }

        @Override
        public void inject(TopTenView topTenView) {
            injectTopTenView(topTenView);
        }

        @Override
        public void inject(TracksHorizontalView tracksHorizontalView) {
            injectTracksHorizontalView(tracksHorizontalView);
        }

        @Override
        public void inject(RecommendPlaylistView recommendPlaylistView) {
            injectRecommendPlaylistView(recommendPlaylistView);
        }

        @Override
        public void inject(CallerTunezView callerTunezView) {
            injectCallerTunezView(callerTunezView);
        }

        @Override
        public void inject(GenresView genresView) {
            injectGenresView(genresView);
        }

        /**
         * Pattern for every BaseActivity subtype. The four base setters run first, then the
         * subtype's own injector. Language preferences and AuthDataStore come from the parent, the
         * navigator and dialog builder from this child, and repeated get calls return the cached
         * objects.
         */
        private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
            // The first get of languagePreferencesProvider may create the shared preferences, the
            // Rx wrapper and the user-language preference before LanguagePreferences itself.
            BaseActivity_MembersInjector.injectLanguagePreferences(baseActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(baseActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(baseActivity, provideNavigatorProvider.get());
            // DialogBuilder holds this child's Navigator, the same object the previous setter
            // passed in.
            BaseActivity_MembersInjector.injectDialogBuilder(baseActivity, provideDialogBuilderProvider.get());
            return baseActivity;
        }

        /**
         * Receives exactly the four base members.
         */
        private InstagramLoginActivity injectInstagramLoginActivity(InstagramLoginActivity instagramLoginActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(instagramLoginActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(instagramLoginActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instagramLoginActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(instagramLoginActivity, provideDialogBuilderProvider.get());
            return instagramLoginActivity;
        }

        private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(splashActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(splashActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(splashActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(splashActivity, provideDialogBuilderProvider.get());
            // After the base members, the parent's cached Gson is added, the same instance the
            // adapters and AuthDataStore use.
            SplashActivity_MembersInjector.injectGson(splashActivity, provideGsonProvider.get());
            return splashActivity;
        }

        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(resetPasswordActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(resetPasswordActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(resetPasswordActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(resetPasswordActivity, provideDialogBuilderProvider.get());
            // The user service is the parent's single instance. If no earlier call has done so,
            // this first get builds the main adapter, the OkHttp client and both interceptors.
            ResetPasswordActivity_MembersInjector.injectUserService(resetPasswordActivity, provideUserServiceProvider.get());
            return resetPasswordActivity;
        }

        private MainActivity injectMainActivity(MainActivity mainActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(mainActivity, languagePreferencesProvider.get());
            // The base setter passes AuthDataStore here, and MainActivity's own injector passes it
            // again below; both receive the same cached store.
            BaseActivity_MembersInjector.injectAuthDataStore(mainActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(mainActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(mainActivity, provideDialogBuilderProvider.get());
            // JalririaLocation is the instance scoped to the child used for this call. A fragment
            // injected through the same child gets the same object.
            MainActivity_MembersInjector.injectJalririaLocation(mainActivity, provideJalririaLocationProvider.get());
            // The same user-service instance that JalririaLocation in this child was built from.
            MainActivity_MembersInjector.injectUserService(mainActivity, provideUserServiceProvider.get());
            MainActivity_MembersInjector.injectNetworkStatus(mainActivity, networkStatusProvider.get());
            // The first get of AppPermission in a child pulls provideActivityProvider, the
            // location manager, JalririaLocation, AuthDataStore and the dialog builder.
            // JalririaLocation in turn pulls the shared preferences and user service, so this one
            // call can create much of the graph.
            MainActivity_MembersInjector.injectAppPermission(mainActivity, appPermissionProvider.get());
            // The same Preference object that OauthInterceptor, AuthDataStore and MenuFragment
            // hold.
            MainActivity_MembersInjector.injectAccessToken(mainActivity, provideAccessTokenProvider.get());
            // This child's ShareProvider, holding the parent's AuthDataStore and both share-popup
            // preferences.
            MainActivity_MembersInjector.injectShareProvider(mainActivity, shareProvider.get());
            MainActivity_MembersInjector.injectAuthDataStore(mainActivity, authDataStoreProvider.get());
            return mainActivity;
        }

        private ProductTourActivity injectProductTourActivity(ProductTourActivity productTourActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(productTourActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(productTourActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(productTourActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(productTourActivity, provideDialogBuilderProvider.get());
            return productTourActivity;
        }

        private SignInActivity injectSignInActivity(SignInActivity signInActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(signInActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(signInActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(signInActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(signInActivity, provideDialogBuilderProvider.get());
            SignInActivity_MembersInjector.injectUserService(signInActivity, provideUserServiceProvider.get());
            // AuthDataStore reaches this screen through both the base and the SignInActivity
            // injector; both calls pass the same object.
            SignInActivity_MembersInjector.injectAuthDataStore(signInActivity, authDataStoreProvider.get());
            return signInActivity;
        }

        private SignUpActivity injectSignUpActivity(SignUpActivity signUpActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(signUpActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(signUpActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(signUpActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(signUpActivity, provideDialogBuilderProvider.get());
            SignUpActivity_MembersInjector.injectUserService(signUpActivity, provideUserServiceProvider.get());
            // As on the sign-in screen, the store is set twice with one cached instance.
            SignUpActivity_MembersInjector.injectAuthDataStore(signUpActivity, authDataStoreProvider.get());
            return signUpActivity;
        }

        private SignUpMenuActivity injectSignUpMenuActivity(SignUpMenuActivity signUpMenuActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(signUpMenuActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(signUpMenuActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(signUpMenuActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(signUpMenuActivity, provideDialogBuilderProvider.get());
            SignUpMenuActivity_MembersInjector.injectUserService(signUpMenuActivity, provideUserServiceProvider.get());
            // Same double setting of AuthDataStore with one instance.
            SignUpMenuActivity_MembersInjector.injectAuthDataStore(signUpMenuActivity, authDataStoreProvider.get());
            return signUpMenuActivity;
        }

        private MusicPlayerActivity injectMusicPlayerActivity(MusicPlayerActivity musicPlayerActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(musicPlayerActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(musicPlayerActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(musicPlayerActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(musicPlayerActivity, provideDialogBuilderProvider.get());
            MusicPlayerActivity_MembersInjector.injectPlaylistService(musicPlayerActivity, providePlaylistServiceProvider.get());
            // The child's own Handler, not the app-wide main-thread handler that fragments and
            // TracksDownloadDialog receive.
            MusicPlayerActivity_MembersInjector.injectHandler(musicPlayerActivity, provideHandlerProvider.get());
            MusicPlayerActivity_MembersInjector.injectUserService(musicPlayerActivity, provideUserServiceProvider.get());
            MusicPlayerActivity_MembersInjector.injectTracksService(musicPlayerActivity, provideTracksServiceProvider.get());
            // Comes from the provider created without an adapter.
            MusicPlayerActivity_MembersInjector.injectCallertuneService(musicPlayerActivity, provideCallertuneServiceProvider.get());
            // One JalririaPlayer across all children, because its provider lives in the outer
            // component.
            MusicPlayerActivity_MembersInjector.injectJalririaPlayer(musicPlayerActivity, provideJalririaPlayerProvider.get());
            MusicPlayerActivity_MembersInjector.injectShareProvider(musicPlayerActivity, shareProvider.get());
            MusicPlayerActivity_MembersInjector.injectTuneService(musicPlayerActivity, provideTuneServiceProvider.get());
            return musicPlayerActivity;
        }

        private AlbumDetailsActivity injectAlbumDetailsActivity(AlbumDetailsActivity albumDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(albumDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(albumDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(albumDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(albumDetailsActivity, provideDialogBuilderProvider.get());
            // Album, playlist and user services all sit on the same main adapter and OkHttp
            // client.
            AlbumDetailsActivity_MembersInjector.injectAlbumService(albumDetailsActivity, provideAlbumServiceProvider.get());
            AlbumDetailsActivity_MembersInjector.injectPlaylistService(albumDetailsActivity, providePlaylistServiceProvider.get());
            AlbumDetailsActivity_MembersInjector.injectUserService(albumDetailsActivity, provideUserServiceProvider.get());
            return albumDetailsActivity;
        }

        private AlbumOfflineActivity injectAlbumOfflineActivity(AlbumOfflineActivity albumOfflineActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(albumOfflineActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(albumOfflineActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(albumOfflineActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(albumOfflineActivity, provideDialogBuilderProvider.get());
            AlbumOfflineActivity_MembersInjector.injectAlbumService(albumOfflineActivity, provideAlbumServiceProvider.get());
            // The database comes from the outer component, so offline screens, fragments, workers
            // and TrackStatics share one instance.
            AlbumOfflineActivity_MembersInjector.injectAppDatabase(albumOfflineActivity, provideAppDatabaseProvider.get());
            return albumOfflineActivity;
        }

        private TunezSearchActivity injectTunezSearchActivity(TunezSearchActivity tunezSearchActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(tunezSearchActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(tunezSearchActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(tunezSearchActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(tunezSearchActivity, provideDialogBuilderProvider.get());
            // Store set twice, through the base and the TunezSearchActivity injectors, with the
            // same object.
            TunezSearchActivity_MembersInjector.injectAuthDataStore(tunezSearchActivity, authDataStoreProvider.get());
            TunezSearchActivity_MembersInjector.injectCallertuneService(tunezSearchActivity, provideCallertuneServiceProvider.get());
            TunezSearchActivity_MembersInjector.injectShareProvider(tunezSearchActivity, shareProvider.get());
            return tunezSearchActivity;
        }

        private TunezDetailsActivity injectTunezDetailsActivity(TunezDetailsActivity tunezDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(tunezDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(tunezDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(tunezDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(tunezDetailsActivity, provideDialogBuilderProvider.get());
            // MobiService comes from provideTunezServiceProvider, the only service built on the
            // second adapter.
            TunezDetailsActivity_MembersInjector.injectMobiService(tunezDetailsActivity, provideTunezServiceProvider.get());
            TunezDetailsActivity_MembersInjector.injectTuneService(tunezDetailsActivity, provideTuneServiceProvider.get());
            TunezDetailsActivity_MembersInjector.injectTracksService(tunezDetailsActivity, provideTracksServiceProvider.get());
            // Parent's cached Gson, the same one the services use.
            TunezDetailsActivity_MembersInjector.injectGson(tunezDetailsActivity, provideGsonProvider.get());
            TunezDetailsActivity_MembersInjector.injectAuthDataStore(tunezDetailsActivity, authDataStoreProvider.get());
            TunezDetailsActivity_MembersInjector.injectShareProvider(tunezDetailsActivity, shareProvider.get());
            return tunezDetailsActivity;
        }

        /**
         * No BaseActivity setters run here. Only the advert service and the app-wide main-thread
         * handler are set.
         */
        private AdvertActivity injectAdvertActivity(AdvertActivity advertActivity) {
            AdvertActivity_MembersInjector.injectAdvertService(advertActivity, provideAdvertServiceProvider.get());
            AdvertActivity_MembersInjector.injectHandler(advertActivity, provideMainThreadHandlerProvider.get());
            return advertActivity;
        }

        private ArtistDetailsActivity injectArtistDetailsActivity(ArtistDetailsActivity artistDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(artistDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(artistDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(artistDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(artistDetailsActivity, provideDialogBuilderProvider.get());
            // The artist service is the only member beyond the base four.
            ArtistDetailsActivity_MembersInjector.injectArtistService(artistDetailsActivity, provideArtistServiceProvider.get());
            return artistDetailsActivity;
        }

        private ArtistOfflineActivity injectArtistOfflineActivity(ArtistOfflineActivity artistOfflineActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(artistOfflineActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(artistOfflineActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(artistOfflineActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(artistOfflineActivity, provideDialogBuilderProvider.get());
            ArtistOfflineActivity_MembersInjector.injectArtistService(artistOfflineActivity, provideArtistServiceProvider.get());
            // Same shared database as the other offline screens.
            ArtistOfflineActivity_MembersInjector.injectAppDatabase(artistOfflineActivity, provideAppDatabaseProvider.get());
            return artistOfflineActivity;
        }

        private ListTracksActivity injectListTracksActivity(ListTracksActivity listTracksActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(listTracksActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(listTracksActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(listTracksActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(listTracksActivity, provideDialogBuilderProvider.get());
            ListTracksActivity_MembersInjector.injectTracksService(listTracksActivity, provideTracksServiceProvider.get());
            // The tracks and genre services share the main adapter.
            ListTracksActivity_MembersInjector.injectGenreService(listTracksActivity, provideGenreServiceProvider.get());
            return listTracksActivity;
        }

        private SearchActivity injectSearchActivity(SearchActivity searchActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(searchActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(searchActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(searchActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(searchActivity, provideDialogBuilderProvider.get());
            SearchActivity_MembersInjector.injectPlaylistService(searchActivity, providePlaylistServiceProvider.get());
            // Playlist and tracks services, both on the main adapter.
            SearchActivity_MembersInjector.injectTracksService(searchActivity, provideTracksServiceProvider.get());
            return searchActivity;
        }

        private TermsOfUseActivity injectTermsOfUseActivity(TermsOfUseActivity termsOfUseActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(termsOfUseActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(termsOfUseActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(termsOfUseActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(termsOfUseActivity, provideDialogBuilderProvider.get());
            // Terms, FAQ, report, feedback and deep-link screens all follow this shape: the base
            // four plus the shared user service.
            TermsOfUseActivity_MembersInjector.injectUserService(termsOfUseActivity, provideUserServiceProvider.get());
            return termsOfUseActivity;
        }

        private FAQActivity injectFAQActivity(FAQActivity faqActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(faqActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(faqActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(faqActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(faqActivity, provideDialogBuilderProvider.get());
            FAQActivity_MembersInjector.injectUserService(faqActivity, provideUserServiceProvider.get());
            return faqActivity;
        }

        private ReportActivity injectReportActivity(ReportActivity reportActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(reportActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(reportActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(reportActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(reportActivity, provideDialogBuilderProvider.get());
            ReportActivity_MembersInjector.injectUserService(reportActivity, provideUserServiceProvider.get());
            return reportActivity;
        }

        private FeedbackActivity injectFeedbackActivity(FeedbackActivity feedbackActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(feedbackActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(feedbackActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(feedbackActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(feedbackActivity, provideDialogBuilderProvider.get());
            FeedbackActivity_MembersInjector.injectUserService(feedbackActivity, provideUserServiceProvider.get());
            return feedbackActivity;
        }

        private TrackDeepLinkingActivity injectTrackDeepLinkingActivity(TrackDeepLinkingActivity trackDeepLinkingActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(trackDeepLinkingActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(trackDeepLinkingActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(trackDeepLinkingActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(trackDeepLinkingActivity, provideDialogBuilderProvider.get());
            // Same shape as the settings screens above: base members plus the user service.
            TrackDeepLinkingActivity_MembersInjector.injectUserService(trackDeepLinkingActivity, provideUserServiceProvider.get());
            return trackDeepLinkingActivity;
        }

        private GenresMoodsActivity injectGenresMoodsActivity(GenresMoodsActivity genresMoodsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(genresMoodsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(genresMoodsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(genresMoodsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(genresMoodsActivity, provideDialogBuilderProvider.get());
            GenresMoodsActivity_MembersInjector.injectTracksService(genresMoodsActivity, provideTracksServiceProvider.get());
            GenresMoodsActivity_MembersInjector.injectGenreService(genresMoodsActivity, provideGenreServiceProvider.get());
            // This child's JalririaLocation, the same one that fragments injected through this
            // child receive.
            GenresMoodsActivity_MembersInjector.injectLocation(genresMoodsActivity, provideJalririaLocationProvider.get());
            return genresMoodsActivity;
        }

        private CinemaDetailsActivity injectCinemaDetailsActivity(CinemaDetailsActivity cinemaDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(cinemaDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(cinemaDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(cinemaDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(cinemaDetailsActivity, provideDialogBuilderProvider.get());
            // Movie service on the main adapter; the only extra member.
            CinemaDetailsActivity_MembersInjector.injectMovieService(cinemaDetailsActivity, provideMovieServiceProvider.get());
            return cinemaDetailsActivity;
        }

        private ListMusicalVideoActivity injectListMusicalVideoActivity(ListMusicalVideoActivity listMusicalVideoActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(listMusicalVideoActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(listMusicalVideoActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(listMusicalVideoActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(listMusicalVideoActivity, provideDialogBuilderProvider.get());
            // The video service is the only extra member, as for the comedy screens.
            ListMusicalVideoActivity_MembersInjector.injectVideoService(listMusicalVideoActivity, provideVideoServiceProvider.get());
            return listMusicalVideoActivity;
        }

        private ComedianDetailsActivity injectComedianDetailsActivity(ComedianDetailsActivity comedianDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(comedianDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(comedianDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(comedianDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(comedianDetailsActivity, provideDialogBuilderProvider.get());
            ComedianDetailsActivity_MembersInjector.injectVideoService(comedianDetailsActivity, provideVideoServiceProvider.get());
            return comedianDetailsActivity;
        }

        private ChooseLanguageActivity injectChooseLanguageActivity(ChooseLanguageActivity chooseLanguageActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(chooseLanguageActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(chooseLanguageActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(chooseLanguageActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(chooseLanguageActivity, provideDialogBuilderProvider.get());
            // User-genre preference shared with ChooseGenreActivity and AuthDataStore.
            ChooseLanguageActivity_MembersInjector.injectUserGenre(chooseLanguageActivity, provideUserGenreProvider.get());
            ChooseLanguageActivity_MembersInjector.injectUserService(chooseLanguageActivity, provideUserServiceProvider.get());
            // AccountVerification is cached per child and holds this child's navigator and the
            // parent's two date preferences.
            ChooseLanguageActivity_MembersInjector.injectAccountVerification(chooseLanguageActivity, accountVerificationProvider.get());
            return chooseLanguageActivity;
        }

        private ChooseGenreActivity injectChooseGenreActivity(ChooseGenreActivity chooseGenreActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(chooseGenreActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(chooseGenreActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(chooseGenreActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(chooseGenreActivity, provideDialogBuilderProvider.get());
            ChooseGenreActivity_MembersInjector.injectGenreService(chooseGenreActivity, provideGenreServiceProvider.get());
            ChooseGenreActivity_MembersInjector.injectUserService(chooseGenreActivity, provideUserServiceProvider.get());
            // Same user-genre Preference instance that ChooseLanguageActivity and AuthDataStore
            // hold.
            ChooseGenreActivity_MembersInjector.injectUserGenres(chooseGenreActivity, provideUserGenreProvider.get());
            // Same opened-guide Preference that GuideActivity receives.
            ChooseGenreActivity_MembersInjector.injectOpenedGuide(chooseGenreActivity, provideOpenedGuideProvider.get());
            ChooseGenreActivity_MembersInjector.injectGson(chooseGenreActivity, provideGsonProvider.get());
            return chooseGenreActivity;
        }

        private GuideActivity injectGuideActivity(GuideActivity guideActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(guideActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(guideActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(guideActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(guideActivity, provideDialogBuilderProvider.get());
            // Shares the opened-guide Preference with ChooseGenreActivity.
            GuideActivity_MembersInjector.injectOpenedGuide(guideActivity, provideOpenedGuideProvider.get());
            return guideActivity;
        }

        private AlbumsActivity injectAlbumsActivity(AlbumsActivity albumsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(albumsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(albumsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(albumsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(albumsActivity, provideDialogBuilderProvider.get());
            AlbumsActivity_MembersInjector.injectGenreService(albumsActivity, provideGenreServiceProvider.get());
            // The navigator goes in twice, through the BaseActivity and AlbumsActivity injectors,
            // with the same per-child object both times.
            AlbumsActivity_MembersInjector.injectNavigator(albumsActivity, provideNavigatorProvider.get());
            return albumsActivity;
        }

        private ArtistsActivity injectArtistsActivity(ArtistsActivity artistsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(artistsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(artistsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(artistsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(artistsActivity, provideDialogBuilderProvider.get());
            ArtistsActivity_MembersInjector.injectGenreService(artistsActivity, provideGenreServiceProvider.get());
            // Navigator set twice with one per-child instance, as for AlbumsActivity.
            ArtistsActivity_MembersInjector.injectNavigator(artistsActivity, provideNavigatorProvider.get());
            return artistsActivity;
        }

        private GenresDetailsActivity injectGenresDetailsActivity(GenresDetailsActivity genresDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(genresDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(genresDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(genresDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(genresDetailsActivity, provideDialogBuilderProvider.get());
            // Navigator set again through this screen's own injector; the object is the same one
            // the base setter passed.
            GenresDetailsActivity_MembersInjector.injectNavigator(genresDetailsActivity, provideNavigatorProvider.get());
            GenresDetailsActivity_MembersInjector.injectGenreService(genresDetailsActivity, provideGenreServiceProvider.get());
            // Same per-child JalririaLocation as GenresMoodsActivity and MusicFragment.
            GenresDetailsActivity_MembersInjector.injectLocation(genresDetailsActivity, provideJalririaLocationProvider.get());
            return genresDetailsActivity;
        }

        private GenreSongsActivity injectGenreSongsActivity(GenreSongsActivity genreSongsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(genreSongsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(genreSongsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(genreSongsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(genreSongsActivity, provideDialogBuilderProvider.get());
            GenreSongsActivity_MembersInjector.injectGenreService(genreSongsActivity, provideGenreServiceProvider.get());
            // Navigator and AuthDataStore each reach this screen twice, each time as one cached
            // object.
            GenreSongsActivity_MembersInjector.injectNavigator(genreSongsActivity, provideNavigatorProvider.get());
            GenreSongsActivity_MembersInjector.injectAuthDataStore(genreSongsActivity, authDataStoreProvider.get());
            return genreSongsActivity;
        }

        private TuneDetailsActivity injectTuneDetailsActivity(TuneDetailsActivity tuneDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(tuneDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(tuneDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(tuneDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(tuneDetailsActivity, provideDialogBuilderProvider.get());
            TuneDetailsActivity_MembersInjector.injectTuneService(tuneDetailsActivity, provideTuneServiceProvider.get());
            // Per-child ShareProvider.
            TuneDetailsActivity_MembersInjector.injectShareProvider(tuneDetailsActivity, shareProvider.get());
            TuneDetailsActivity_MembersInjector.injectAuthDataStore(tuneDetailsActivity, authDataStoreProvider.get());
            // The store is set twice here too, with one object, and Gson comes from the parent.
            TuneDetailsActivity_MembersInjector.injectGson(tuneDetailsActivity, provideGsonProvider.get());
            return tuneDetailsActivity;
        }

        private ListComedyVideoActivity injectListComedyVideoActivity(ListComedyVideoActivity listComedyVideoActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(listComedyVideoActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(listComedyVideoActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(listComedyVideoActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(listComedyVideoActivity, provideDialogBuilderProvider.get());
            ListComedyVideoActivity_MembersInjector.injectVideoService(listComedyVideoActivity, provideVideoServiceProvider.get());
            return listComedyVideoActivity;
        }

        private NotificationSettingsActivity injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(notificationSettingsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(notificationSettingsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(notificationSettingsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(notificationSettingsActivity, provideDialogBuilderProvider.get());
            // The manager AuthDataStore also holds, so both see one instance.
            NotificationSettingsActivity_MembersInjector.injectPushSettingsManager(notificationSettingsActivity, pushSettingsManagerProvider.get());
            NotificationSettingsActivity_MembersInjector.injectUserService(notificationSettingsActivity, provideUserServiceProvider.get());
            return notificationSettingsActivity;
        }

        private NewsDetailsActivity injectNewsDetailsActivity(NewsDetailsActivity newsDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(newsDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(newsDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(newsDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(newsDetailsActivity, provideDialogBuilderProvider.get());
            // Base members plus the shared user service.
            NewsDetailsActivity_MembersInjector.injectUserService(newsDetailsActivity, provideUserServiceProvider.get());
            return newsDetailsActivity;
        }

        /**
         * Only the user service is set. This type gets no BaseActivity setters.
         */
        private YoutubeForComedyActivity injectYoutubeForComedyActivity(YoutubeForComedyActivity youtubeForComedyActivity) {
            YoutubeForComedyActivity_MembersInjector.injectUserService(youtubeForComedyActivity, provideUserServiceProvider.get());
            return youtubeForComedyActivity;
        }

        private TipDetailsActivity injectTipDetailsActivity(TipDetailsActivity tipDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(tipDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(tipDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(tipDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(tipDetailsActivity, provideDialogBuilderProvider.get());
            // News and user services, both on the main adapter.
            TipDetailsActivity_MembersInjector.injectNewsService(tipDetailsActivity, provideNewsServiceProvider.get());
            TipDetailsActivity_MembersInjector.injectUserService(tipDetailsActivity, provideUserServiceProvider.get());
            return tipDetailsActivity;
        }

        private ArtistAlbumsFragment injectArtistAlbumsFragment(ArtistAlbumsFragment artistAlbumsFragment) {
            // The BaseFragment setter runs first in every fragment method that uses it. The
            // handler is the outer one, so all such fragments share one main-thread Handler.
            BaseFragment_MembersInjector.injectMainThreadHandler(artistAlbumsFragment, provideMainThreadHandlerProvider.get());
            ArtistAlbumsFragment_MembersInjector.injectNavigator(artistAlbumsFragment, provideNavigatorProvider.get());
            return artistAlbumsFragment;
        }

        private CommentsActivity injectCommentsActivity(CommentsActivity commentsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(commentsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(commentsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(commentsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(commentsActivity, provideDialogBuilderProvider.get());
            // Base members plus the user service, like the settings screens.
            CommentsActivity_MembersInjector.injectUserService(commentsActivity, provideUserServiceProvider.get());
            return commentsActivity;
        }

        private CommentsFragment injectCommentsFragment(CommentsFragment commentsFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(commentsFragment, provideMainThreadHandlerProvider.get());
            // Comment service on the main adapter, paired with the parent's AuthDataStore.
            CommentsFragment_MembersInjector.injectCommentService(commentsFragment, provideCommentServiceProvider.get());
            CommentsFragment_MembersInjector.injectAuthDataStore(commentsFragment, authDataStoreProvider.get());
            return commentsFragment;
        }

        private MenuFragment injectMenuFragment(MenuFragment menuFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(menuFragment, provideMainThreadHandlerProvider.get());
            MenuFragment_MembersInjector.injectAuthDataStore(menuFragment, authDataStoreProvider.get());
            // The access-token Preference and LanguagePreferences are the same cached objects that
            // MainActivity and every BaseActivity subtype receive.
            MenuFragment_MembersInjector.injectAccessToken(menuFragment, provideAccessTokenProvider.get());
            MenuFragment_MembersInjector.injectUserService(menuFragment, provideUserServiceProvider.get());
            MenuFragment_MembersInjector.injectLanguagePreferences(menuFragment, languagePreferencesProvider.get());
            return menuFragment;
        }

        private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(homeFragment, provideMainThreadHandlerProvider.get());
            HomeFragment_MembersInjector.injectUserService(homeFragment, provideUserServiceProvider.get());
            HomeFragment_MembersInjector.injectAuthDataStore(homeFragment, authDataStoreProvider.get());
            // This child's AccountVerification, shared with ChooseLanguageActivity when both are
            // injected through the same child.
            HomeFragment_MembersInjector.injectAccountVerification(homeFragment, accountVerificationProvider.get());
            return homeFragment;
        }

        private AlbumsTabFragment injectAlbumsTabFragment(AlbumsTabFragment albumsTabFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(albumsTabFragment, provideMainThreadHandlerProvider.get());
            // Album service from the parent and the navigator from this child.
            AlbumsTabFragment_MembersInjector.injectAlbumService(albumsTabFragment, provideAlbumServiceProvider.get());
            AlbumsTabFragment_MembersInjector.injectNavigator(albumsTabFragment, provideNavigatorProvider.get());
            return albumsTabFragment;
        }

        private TabTunezFragment injectTabTunezFragment(TabTunezFragment tabTunezFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(tabTunezFragment, provideMainThreadHandlerProvider.get());
            // MobiService from the second adapter, alongside main-adapter services, Gson and the
            // per-child ShareProvider.
            TabTunezFragment_MembersInjector.injectMobiService(tabTunezFragment, provideTunezServiceProvider.get());
            TabTunezFragment_MembersInjector.injectUserService(tabTunezFragment, provideUserServiceProvider.get());
            TabTunezFragment_MembersInjector.injectGson(tabTunezFragment, provideGsonProvider.get());
            TabTunezFragment_MembersInjector.injectAuthDataStore(tabTunezFragment, authDataStoreProvider.get());
            TabTunezFragment_MembersInjector.injectShareProvider(tabTunezFragment, shareProvider.get());
            return tabTunezFragment;
        }

        private MyTunezFragment injectMyTunezFragment(MyTunezFragment myTunezFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(myTunezFragment, provideMainThreadHandlerProvider.get());
            // Tune service and the per-child ShareProvider.
            MyTunezFragment_MembersInjector.injectTuneService(myTunezFragment, provideTuneServiceProvider.get());
            MyTunezFragment_MembersInjector.injectShareProvider(myTunezFragment, shareProvider.get());
            return myTunezFragment;
        }

        private NewTunezFragment injectNewTunezFragment(NewTunezFragment newTunezFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(newTunezFragment, provideMainThreadHandlerProvider.get());
            NewTunezFragment_MembersInjector.injectTuneService(newTunezFragment, provideTuneServiceProvider.get());
            // The adapter-free callertune service sits alongside the tune service here.
            NewTunezFragment_MembersInjector.injectCallertuneService(newTunezFragment, provideCallertuneServiceProvider.get());
            NewTunezFragment_MembersInjector.injectShareProvider(newTunezFragment, shareProvider.get());
            return newTunezFragment;
        }

        private MoviesFragment injectMoviesFragment(MoviesFragment moviesFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(moviesFragment, provideMainThreadHandlerProvider.get());
            // MLocation is this child's JalririaLocation.
            MoviesFragment_MembersInjector.injectMLocation(moviesFragment, provideJalririaLocationProvider.get());
            // The raw SharedPreferences, the same object that RxSharedPreferences wraps.
            MoviesFragment_MembersInjector.injectPreferences(moviesFragment, provideSharedPreferencesProvider.get());
            return moviesFragment;
        }

        private MySongsFragment injectMySongsFragment(MySongsFragment mySongsFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(mySongsFragment, provideMainThreadHandlerProvider.get());
            MySongsFragment_MembersInjector.injectTracksService(mySongsFragment, provideTracksServiceProvider.get());
            MySongsFragment_MembersInjector.injectAuthDataStore(mySongsFragment, authDataStoreProvider.get());
            // Same database as the other offline fragments, screens and workers.
            MySongsFragment_MembersInjector.injectAppDatabase(mySongsFragment, provideAppDatabaseProvider.get());
            return mySongsFragment;
        }

        private MyAlbumFragment injectMyAlbumFragment(MyAlbumFragment myAlbumFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(myAlbumFragment, provideMainThreadHandlerProvider.get());
            MyAlbumFragment_MembersInjector.injectAuthDataStore(myAlbumFragment, authDataStoreProvider.get());
            MyAlbumFragment_MembersInjector.injectAlbumService(myAlbumFragment, provideAlbumServiceProvider.get());
            MyAlbumFragment_MembersInjector.injectNavigator(myAlbumFragment, provideNavigatorProvider.get());
            // Album service, navigator and shared database.
            MyAlbumFragment_MembersInjector.injectAppDatabase(myAlbumFragment, provideAppDatabaseProvider.get());
            return myAlbumFragment;
        }

        private MyArtistFragment injectMyArtistFragment(MyArtistFragment myArtistFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(myArtistFragment, provideMainThreadHandlerProvider.get());
            MyArtistFragment_MembersInjector.injectAuthDataStore(myArtistFragment, authDataStoreProvider.get());
            MyArtistFragment_MembersInjector.injectArtistService(myArtistFragment, provideArtistServiceProvider.get());
            // Artist service and the shared database.
            MyArtistFragment_MembersInjector.injectAppDatabase(myArtistFragment, provideAppDatabaseProvider.get());
            return myArtistFragment;
        }

        private ShowingAtFragment injectShowingAtFragment(ShowingAtFragment showingAtFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(showingAtFragment, provideMainThreadHandlerProvider.get());
            // Per-child location with the parent's movie service.
            ShowingAtFragment_MembersInjector.injectMLocation(showingAtFragment, provideJalririaLocationProvider.get());
            ShowingAtFragment_MembersInjector.injectMovieService(showingAtFragment, provideMovieServiceProvider.get());
            return showingAtFragment;
        }

        private MusicFragment injectMusicFragment(MusicFragment musicFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(musicFragment, provideMainThreadHandlerProvider.get());
            MusicFragment_MembersInjector.injectTracksService(musicFragment, provideTracksServiceProvider.get());
            MusicFragment_MembersInjector.injectGenreService(musicFragment, provideGenreServiceProvider.get());
            // Per-child JalririaLocation, shared with the genre screens injected through the same
            // child.
            MusicFragment_MembersInjector.injectLocation(musicFragment, provideJalririaLocationProvider.get());
            MusicFragment_MembersInjector.injectNavigator(musicFragment, provideNavigatorProvider.get());
            return musicFragment;
        }

        private ComingSoonFragment injectComingSoonFragment(ComingSoonFragment comingSoonFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(comingSoonFragment, provideMainThreadHandlerProvider.get());
            // The movie-list fragments each add only the movie service to the handler.
            ComingSoonFragment_MembersInjector.injectMovieService(comingSoonFragment, provideMovieServiceProvider.get());
            return comingSoonFragment;
        }

        private MoviesDetailsFragment injectMoviesDetailsFragment(MoviesDetailsFragment moviesDetailsFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(moviesDetailsFragment, provideMainThreadHandlerProvider.get());
            MoviesDetailsFragment_MembersInjector.injectMovieService(moviesDetailsFragment, provideMovieServiceProvider.get());
            return moviesDetailsFragment;
        }

        private NowPlayingFragment injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(nowPlayingFragment, provideMainThreadHandlerProvider.get());
            NowPlayingFragment_MembersInjector.injectMovieService(nowPlayingFragment, provideMovieServiceProvider.get());
            return nowPlayingFragment;
        }

        private PlaylistFragment injectPlaylistFragment(PlaylistFragment playlistFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(playlistFragment, provideMainThreadHandlerProvider.get());
            // Playlist service is the only extra member.
            PlaylistFragment_MembersInjector.injectPlaylistService(playlistFragment, providePlaylistServiceProvider.get());
            return playlistFragment;
        }

        private PlaylistDialogFragment injectPlaylistDialogFragment(PlaylistDialogFragment playlistDialogFragment) {
            // This type gets no main-thread handler setter, only its playlist service.
            PlaylistDialogFragment_MembersInjector.injectPlaylistService(playlistDialogFragment, providePlaylistServiceProvider.get());
            return playlistDialogFragment;
        }

        private CreatePlaylistDialog injectCreatePlaylistDialog(CreatePlaylistDialog createPlaylistDialog) {
            // As with PlaylistDialogFragment, only the playlist service is set.
            CreatePlaylistDialog_MembersInjector.injectPlaylistService(createPlaylistDialog, providePlaylistServiceProvider.get());
            return createPlaylistDialog;
        }

        private RadioMusicFragment injectRadioMusicFragment(RadioMusicFragment radioMusicFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(radioMusicFragment, provideMainThreadHandlerProvider.get());
            RadioMusicFragment_MembersInjector.injectPlaylistService(radioMusicFragment, providePlaylistServiceProvider.get());
            // Playlist and tracks services from the main adapter.
            RadioMusicFragment_MembersInjector.injectTracksService(radioMusicFragment, provideTracksServiceProvider.get());
            return radioMusicFragment;
        }

        private NewsFragment injectNewsFragment(NewsFragment newsFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(newsFragment, provideMainThreadHandlerProvider.get());
            // News service is the only extra member.
            NewsFragment_MembersInjector.injectNewsService(newsFragment, provideNewsServiceProvider.get());
            return newsFragment;
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(settingsFragment, provideMainThreadHandlerProvider.get());
            // Raw SharedPreferences, the same instance other consumers receive.
            SettingsFragment_MembersInjector.injectPreferences(settingsFragment, provideSharedPreferencesProvider.get());
            SettingsFragment_MembersInjector.injectAuthDataStore(settingsFragment, authDataStoreProvider.get());
            SettingsFragment_MembersInjector.injectUserService(settingsFragment, provideUserServiceProvider.get());
            SettingsFragment_MembersInjector.injectNavigator(settingsFragment, provideNavigatorProvider.get());
            // The same user-language Preference that LanguagePreferences and OauthInterceptor
            // hold.
            SettingsFragment_MembersInjector.injectUserLanguage(settingsFragment, provideUserLanguageProvider.get());
            return settingsFragment;
        }

        private SendGiftDialog injectSendGiftDialog(SendGiftDialog sendGiftDialog) {
            // AuthDataStore is the only member set for this dialog.
            SendGiftDialog_MembersInjector.injectAuthDataStore(sendGiftDialog, authDataStoreProvider.get());
            return sendGiftDialog;
        }

        private ClosestCinemaFragment injectClosestCinemaFragment(ClosestCinemaFragment closestCinemaFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(closestCinemaFragment, provideMainThreadHandlerProvider.get());
            ClosestCinemaFragment_MembersInjector.injectMovieService(closestCinemaFragment, provideMovieServiceProvider.get());
            // Per-child location alongside the parent's movie service.
            ClosestCinemaFragment_MembersInjector.injectMLocation(closestCinemaFragment, provideJalririaLocationProvider.get());
            return closestCinemaFragment;
        }

        private EventsFragment injectEventsFragment(EventsFragment eventsFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(eventsFragment, provideMainThreadHandlerProvider.get());
            // Events service is the only extra member.
            EventsFragment_MembersInjector.injectEventsService(eventsFragment, provideEventsServiceProvider.get());
            return eventsFragment;
        }

        private VideosFragment injectVideosFragment(VideosFragment videosFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(videosFragment, provideMainThreadHandlerProvider.get());
            // Same location and raw-preferences pair as MoviesFragment.
            VideosFragment_MembersInjector.injectMLocation(videosFragment, provideJalririaLocationProvider.get());
            VideosFragment_MembersInjector.injectPreferences(videosFragment, provideSharedPreferencesProvider.get());
            return videosFragment;
        }

        private MusicalVideoFragment injectMusicalVideoFragment(MusicalVideoFragment musicalVideoFragment) {
            // Only the main-thread handler is set for this fragment.
            BaseFragment_MembersInjector.injectMainThreadHandler(musicalVideoFragment, provideMainThreadHandlerProvider.get());
            return musicalVideoFragment;
        }

        private ComedyVideoFragment injectComedyVideoFragment(ComedyVideoFragment comedyVideoFragment) {
            // Handler only, as for the musical video fragment.
            BaseFragment_MembersInjector.injectMainThreadHandler(comedyVideoFragment, provideMainThreadHandlerProvider.get());
            return comedyVideoFragment;
        }

        private LiveShowsFragment injectLiveShowsFragment(LiveShowsFragment liveShowsFragment) {
            // Handler only.
            BaseFragment_MembersInjector.injectMainThreadHandler(liveShowsFragment, provideMainThreadHandlerProvider.get());
            return liveShowsFragment;
        }

        private MovieCommentsFragment injectMovieCommentsFragment(MovieCommentsFragment movieCommentsFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(movieCommentsFragment, provideMainThreadHandlerProvider.get());
            // Movie service is the only extra member.
            MovieCommentsFragment_MembersInjector.injectMovieService(movieCommentsFragment, provideMovieServiceProvider.get());
            return movieCommentsFragment;
        }

        private MiniPlayerFragment injectMiniPlayerFragment(MiniPlayerFragment miniPlayerFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(miniPlayerFragment, provideMainThreadHandlerProvider.get());
            // Per-child navigator only.
            MiniPlayerFragment_MembersInjector.injectNavigator(miniPlayerFragment, provideNavigatorProvider.get());
            return miniPlayerFragment;
        }

        private OptionsDialogFragment injectOptionsDialogFragment(OptionsDialogFragment optionsDialogFragment) {
            // Only the per-child ShareProvider is set.
            OptionsDialogFragment_MembersInjector.injectShareProvider(optionsDialogFragment, shareProvider.get());
            return optionsDialogFragment;
        }

        private CallerTunezFragment injectCallerTunezFragment(CallerTunezFragment callerTunezFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(callerTunezFragment, provideMainThreadHandlerProvider.get());
            // Parent's AuthDataStore only.
            CallerTunezFragment_MembersInjector.injectAuthDataStore(callerTunezFragment, authDataStoreProvider.get());
            return callerTunezFragment;
        }

        private RadioFragment injectRadioFragment(RadioFragment radioFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(radioFragment, provideMainThreadHandlerProvider.get());
            // Parent's AuthDataStore only, after the handler.
            RadioFragment_MembersInjector.injectAuthDataStore(radioFragment, authDataStoreProvider.get());
            return radioFragment;
        }

        private ShareDialogFragment injectShareDialogFragment(ShareDialogFragment shareDialogFragment) {
            // Only the per-child ShareProvider.
            ShareDialogFragment_MembersInjector.injectShareProvider(shareDialogFragment, shareProvider.get());
            return shareDialogFragment;
        }

        private TrackOptionDialog injectTrackOptionDialog(TrackOptionDialog trackOptionDialog) {
            // Tune, playlist and tracks services with the per-child ShareProvider and the parent's
            // store.
            TrackOptionDialog_MembersInjector.injectTuneService(trackOptionDialog, provideTuneServiceProvider.get());
            TrackOptionDialog_MembersInjector.injectPlaylistService(trackOptionDialog, providePlaylistServiceProvider.get());
            TrackOptionDialog_MembersInjector.injectTracksService(trackOptionDialog, provideTracksServiceProvider.get());
            TrackOptionDialog_MembersInjector.injectShareProvider(trackOptionDialog, shareProvider.get());
            TrackOptionDialog_MembersInjector.injectAuthDataStore(trackOptionDialog, authDataStoreProvider.get());
            return trackOptionDialog;
        }

        private TracksDownloadDialog injectTracksDownloadDialog(TracksDownloadDialog tracksDownloadDialog) {
            TracksDownloadDialog_MembersInjector.injectTracksService(tracksDownloadDialog, provideTracksServiceProvider.get());
            // Receives the outer main-thread handler through its own injector rather than the
            // BaseFragment setter.
            TracksDownloadDialog_MembersInjector.injectMainThreadHandler(tracksDownloadDialog, provideMainThreadHandlerProvider.get());
            return tracksDownloadDialog;
        }

        private MyMusicFragment injectMyMusicFragment(MyMusicFragment myMusicFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(myMusicFragment, provideMainThreadHandlerProvider.get());
            // Navigator only, from this child.
            MyMusicFragment_MembersInjector.injectNavigator(myMusicFragment, provideNavigatorProvider.get());
            return myMusicFragment;
        }

        private UserDialogFragment injectUserDialogFragment(UserDialogFragment userDialogFragment) {
            // Store and user service, both from the parent.
            UserDialogFragment_MembersInjector.injectAuthDataStore(userDialogFragment, authDataStoreProvider.get());
            UserDialogFragment_MembersInjector.injectUserService(userDialogFragment, provideUserServiceProvider.get());
            return userDialogFragment;
        }

        private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment newsDetailsFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(newsDetailsFragment, provideMainThreadHandlerProvider.get());
            // Comment and news services, the navigator, the store and the ShareProvider; the last
            // is the only helper that differs between children.
            NewsDetailsFragment_MembersInjector.injectCommentService(newsDetailsFragment, provideCommentServiceProvider.get());
            NewsDetailsFragment_MembersInjector.injectNavigator(newsDetailsFragment, provideNavigatorProvider.get());
            NewsDetailsFragment_MembersInjector.injectNewsService(newsDetailsFragment, provideNewsServiceProvider.get());
            NewsDetailsFragment_MembersInjector.injectAuthDataStore(newsDetailsFragment, authDataStoreProvider.get());
            NewsDetailsFragment_MembersInjector.injectShareProvider(newsDetailsFragment, shareProvider.get());
            return newsDetailsFragment;
        }

        private UserProfileFragment injectUserProfileFragment(UserProfileFragment userProfileFragment) {
            BaseFragment_MembersInjector.injectMainThreadHandler(userProfileFragment, provideMainThreadHandlerProvider.get());
            // Parent's AuthDataStore and user service.
            UserProfileFragment_MembersInjector.injectAuthDataStore(userProfileFragment, authDataStoreProvider.get());
            UserProfileFragment_MembersInjector.injectUserService(userProfileFragment, provideUserServiceProvider.get());
            return userProfileFragment;
        }

        private PlaylistDetailsActivity injectPlaylistDetailsActivity(PlaylistDetailsActivity playlistDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(playlistDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(playlistDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(playlistDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(playlistDetailsActivity, provideDialogBuilderProvider.get());
            // Playlist and user services after the base members.
            PlaylistDetailsActivity_MembersInjector.injectPlaylistService(playlistDetailsActivity, providePlaylistServiceProvider.get());
            PlaylistDetailsActivity_MembersInjector.injectUserService(playlistDetailsActivity, provideUserServiceProvider.get());
            return playlistDetailsActivity;
        }

        private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity movieDetailsActivity) {
            BaseActivity_MembersInjector.injectLanguagePreferences(movieDetailsActivity, languagePreferencesProvider.get());
            BaseActivity_MembersInjector.injectAuthDataStore(movieDetailsActivity, authDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(movieDetailsActivity, provideNavigatorProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(movieDetailsActivity, provideDialogBuilderProvider.get());
            // Base members plus the user service.
            MovieDetailsActivity_MembersInjector.injectUserService(movieDetailsActivity, provideUserServiceProvider.get());
            return movieDetailsActivity;
        }

        /**
         * Every member comes from the outer component. The three token preferences are the same
         * objects that AuthDataStore holds.
         */
        private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
            MyFirebaseMessagingService_MembersInjector.injectAccessToken(myFirebaseMessagingService, provideAccessTokenProvider.get());
            MyFirebaseMessagingService_MembersInjector.injectDeviceToken(myFirebaseMessagingService, provideDeviceTokenProvider.get());
            MyFirebaseMessagingService_MembersInjector.injectRefreshToken(myFirebaseMessagingService, provideRefreshTokenProvider.get());
            MyFirebaseMessagingService_MembersInjector.injectUserService(myFirebaseMessagingService, provideUserServiceProvider.get());
            MyFirebaseMessagingService_MembersInjector.injectGson(myFirebaseMessagingService, provideGsonProvider.get());
            return myFirebaseMessagingService;
        }

        private MusicService injectMusicService(MusicService musicService) {
            // The player passed here is the same app-wide instance that MusicPlayerActivity
            // receives. Both sides therefore operate on one JalririaPlayer object.
            MusicService_MembersInjector.injectMediaPlayer(musicService, provideJalririaPlayerProvider.get());
            // Raw SharedPreferences, the same instance behind every Preference in this graph.
            MusicService_MembersInjector.injectPreferences(musicService, provideSharedPreferencesProvider.get());
            MusicService_MembersInjector.injectAdvertService(musicService, provideAdvertServiceProvider.get());
            MusicService_MembersInjector.injectTracksService(musicService, provideTracksServiceProvider.get());
            // The child's cached AudioManager; no other consumer receives it.
            MusicService_MembersInjector.injectAudioManager(musicService, provideAudioManagerProvider.get());
            MusicService_MembersInjector.injectAuthDataStore(musicService, authDataStoreProvider.get());
            // The same NetworkStatus that this child's TrackStatics is built from.
            MusicService_MembersInjector.injectNetworkStatus(musicService, networkStatusProvider.get());
            MusicService_MembersInjector.injectLocation(musicService, provideJalririaLocationProvider.get());
            // TrackStatics' first get reuses this child's cached JalririaLocation and
            // NetworkStatus, so the service and its TrackStatics hold the same two objects.
            MusicService_MembersInjector.injectTrackStatics(musicService, trackStaticsProvider.get());
            MusicService_MembersInjector.injectGenreService(musicService, provideGenreServiceProvider.get());
            // The same ignore-tracks Preference that GenrePlaylistView receives.
            MusicService_MembersInjector.injectIgnoreTracks(musicService, provideIgnoreTracksProvider.get());
            return musicService;
        }

        private BottomMenu injectBottomMenu(BottomMenu bottomMenu) {
            // Playlist, tracks and tune services, the per-child navigator and the parent's store.
            BottomMenu_MembersInjector.injectPlaylistService(bottomMenu, providePlaylistServiceProvider.get());
            BottomMenu_MembersInjector.injectTracksService(bottomMenu, provideTracksServiceProvider.get());
            BottomMenu_MembersInjector.injectTuneService(bottomMenu, provideTuneServiceProvider.get());
            BottomMenu_MembersInjector.injectNavigator(bottomMenu, provideNavigatorProvider.get());
            BottomMenu_MembersInjector.injectAuthDataStore(bottomMenu, authDataStoreProvider.get());
            return bottomMenu;
        }

        /**
         * Filled only through TracksHorizontalView's injector, with the video service, tracks
         * service and navigator.
         */
        private UndergroundMusicView injectUndergroundMusicView(UndergroundMusicView undergroundMusicView) {
            TracksHorizontalView_MembersInjector.injectVideoService(undergroundMusicView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(undergroundMusicView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(undergroundMusicView, provideNavigatorProvider.get());
            return undergroundMusicView;
        }

        private SendStaticsWorker injectSendStaticsWorker(SendStaticsWorker sendStaticsWorker) {
            SendStaticsWorker_MembersInjector.injectTracksService(sendStaticsWorker, provideTracksServiceProvider.get());
            // The one worker given a child-scoped object: its location is the JalririaLocation of
            // whichever child injects it.
            SendStaticsWorker_MembersInjector.injectLocation(sendStaticsWorker, provideJalririaLocationProvider.get());
            SendStaticsWorker_MembersInjector.injectAppDatabase(sendStaticsWorker, provideAppDatabaseProvider.get());
            return sendStaticsWorker;
        }

        private SyncOfflineWorker injectSyncOfflineWorker(SyncOfflineWorker syncOfflineWorker) {
            SyncOfflineWorker_MembersInjector.injectTracksService(syncOfflineWorker, provideTracksServiceProvider.get());
            // Tracks service, store and database, all from the parent.
            SyncOfflineWorker_MembersInjector.injectAuthDataStore(syncOfflineWorker, authDataStoreProvider.get());
            SyncOfflineWorker_MembersInjector.injectAppDatabase(syncOfflineWorker, provideAppDatabaseProvider.get());
            return syncOfflineWorker;
        }

        private ClearOfflineDataWorker injectClearOfflineDataWorker(ClearOfflineDataWorker clearOfflineDataWorker) {
            // Database only.
            ClearOfflineDataWorker_MembersInjector.injectAppDatabase(clearOfflineDataWorker, provideAppDatabaseProvider.get());
            return clearOfflineDataWorker;
        }

        private SyncUserDataWorker injectSyncUserDataWorker(SyncUserDataWorker syncUserDataWorker) {
            SyncUserDataWorker_MembersInjector.injectUserService(syncUserDataWorker, provideUserServiceProvider.get());
            // Raw SharedPreferences with Gson, the user service and the store.
            SyncUserDataWorker_MembersInjector.injectPreferences(syncUserDataWorker, provideSharedPreferencesProvider.get());
            SyncUserDataWorker_MembersInjector.injectGson(syncUserDataWorker, provideGsonProvider.get());
            SyncUserDataWorker_MembersInjector.injectAuthDataStore(syncUserDataWorker, authDataStoreProvider.get());
            return syncUserDataWorker;
        }

        private LoadGlobalDataWorker injectLoadGlobalDataWorker(LoadGlobalDataWorker loadGlobalDataWorker) {
            LoadGlobalDataWorker_MembersInjector.injectUserService(loadGlobalDataWorker, provideUserServiceProvider.get());
            // Same four parent members as SyncUserDataWorker.
            LoadGlobalDataWorker_MembersInjector.injectPreferences(loadGlobalDataWorker, provideSharedPreferencesProvider.get());
            LoadGlobalDataWorker_MembersInjector.injectGson(loadGlobalDataWorker, provideGsonProvider.get());
            LoadGlobalDataWorker_MembersInjector.injectAuthDataStore(loadGlobalDataWorker, authDataStoreProvider.get());
            return loadGlobalDataWorker;
        }

        private DownloadTrackWorker injectDownloadTrackWorker(DownloadTrackWorker downloadTrackWorker) {
            DownloadTrackWorker_MembersInjector.injectAppDatabase(downloadTrackWorker, provideAppDatabaseProvider.get());
            // The same OkHttp client instance the REST adapters are built on.
            DownloadTrackWorker_MembersInjector.injectOkHttpClient(downloadTrackWorker, provideOkHttpClientProvider.get());
            return downloadTrackWorker;
        }

        private HitMusicView injectHitMusicView(HitMusicView hitMusicView) {
            // Tracks service only, with no TracksHorizontalView setters.
            HitMusicView_MembersInjector.injectTracksService(hitMusicView, provideTracksServiceProvider.get());
            return hitMusicView;
        }

        private FeaturedMusicView injectFeaturedMusicView(FeaturedMusicView featuredMusicView) {
            // Featured, recent, musical-video, top-ten and base horizontal views receive exactly
            // these three members.
            TracksHorizontalView_MembersInjector.injectVideoService(featuredMusicView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(featuredMusicView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(featuredMusicView, provideNavigatorProvider.get());
            return featuredMusicView;
        }

        private FeaturedMoviesView injectFeaturedMoviesView(FeaturedMoviesView featuredMoviesView) {
            // Movie service and navigator.
            FeaturedMoviesView_MembersInjector.injectMovieService(featuredMoviesView, provideMovieServiceProvider.get());
            FeaturedMoviesView_MembersInjector.injectNavigator(featuredMoviesView, provideNavigatorProvider.get());
            return featuredMoviesView;
        }

        private BreakingNewsView injectBreakingNewsView(BreakingNewsView breakingNewsView) {
            BreakingNewsView_MembersInjector.injectNewsService(breakingNewsView, provideNewsServiceProvider.get());
            // The only place HttpCache is injected. Its first get creates it from the context,
            // shared preferences and Gson.
            BreakingNewsView_MembersInjector.injectHttpCache(breakingNewsView, httpResponseCacheProvider.get());
            BreakingNewsView_MembersInjector.injectNavigator(breakingNewsView, provideNavigatorProvider.get());
            return breakingNewsView;
        }

        private LatestNewsView injectLatestNewsView(LatestNewsView latestNewsView) {
            // News service and navigator, without the cache BreakingNewsView gets.
            LatestNewsView_MembersInjector.injectNewsService(latestNewsView, provideNewsServiceProvider.get());
            LatestNewsView_MembersInjector.injectNavigator(latestNewsView, provideNavigatorProvider.get());
            return latestNewsView;
        }

        private RecentReleaseView injectRecentReleaseView(RecentReleaseView recentReleaseView) {
            // Same three horizontal-view members.
            TracksHorizontalView_MembersInjector.injectVideoService(recentReleaseView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(recentReleaseView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(recentReleaseView, provideNavigatorProvider.get());
            return recentReleaseView;
        }

        private QuickPlayerView injectQuickPlayerView(QuickPlayerView quickPlayerView) {
            // The parent's store and playlist service.
            QuickPlayerView_MembersInjector.injectAuthDataStore(quickPlayerView, authDataStoreProvider.get());
            QuickPlayerView_MembersInjector.injectPlaylistService(quickPlayerView, providePlaylistServiceProvider.get());
            return quickPlayerView;
        }

        private FeaturedMusicalVideoView injectFeaturedMusicalVideoView(FeaturedMusicalVideoView featuredMusicalVideoView) {
            // Same three horizontal-view members.
            TracksHorizontalView_MembersInjector.injectVideoService(featuredMusicalVideoView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(featuredMusicalVideoView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(featuredMusicalVideoView, provideNavigatorProvider.get());
            return featuredMusicalVideoView;
        }

        private LatestMusicalVideoView injectLatestMusicalVideoView(LatestMusicalVideoView latestMusicalVideoView) {
            // Same three horizontal-view members.
            TracksHorizontalView_MembersInjector.injectVideoService(latestMusicalVideoView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(latestMusicalVideoView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(latestMusicalVideoView, provideNavigatorProvider.get());
            return latestMusicalVideoView;
        }

        private HitMusicalVideoView injectHitMusicalVideoView(HitMusicalVideoView hitMusicalVideoView) {
            // Video service only.
            HitMusicalVideoView_MembersInjector.injectVideoService(hitMusicalVideoView, provideVideoServiceProvider.get());
            return hitMusicalVideoView;
        }

        private NewComedyVideoView injectNewComedyVideoView(NewComedyVideoView newComedyVideoView) {
            // Video service and navigator.
            NewComedyVideoView_MembersInjector.injectVideoService(newComedyVideoView, provideVideoServiceProvider.get());
            NewComedyVideoView_MembersInjector.injectNavigator(newComedyVideoView, provideNavigatorProvider.get());
            return newComedyVideoView;
        }

        private ComediansView injectComediansView(ComediansView comediansView) {
            // Video service only.
            ComediansView_MembersInjector.injectVideoService(comediansView, provideVideoServiceProvider.get());
            return comediansView;
        }

        private HitComedyVideoView injectHitComedyVideoView(HitComedyVideoView hitComedyVideoView) {
            // Video service only.
            HitComedyVideoView_MembersInjector.injectVideoService(hitComedyVideoView, provideVideoServiceProvider.get());
            return hitComedyVideoView;
        }

        private GenreFeaturedSongsView injectGenreFeaturedSongsView(GenreFeaturedSongsView genreFeaturedSongsView) {
            TracksHorizontalView_MembersInjector.injectVideoService(genreFeaturedSongsView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(genreFeaturedSongsView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(genreFeaturedSongsView, provideNavigatorProvider.get());
            // After the three TracksHorizontalView members, this view's own injector adds the
            // genre service and sets the navigator again. Both navigator setters pass the same
            // per-child object.
            GenreFeaturedSongsView_MembersInjector.injectGenreService(genreFeaturedSongsView, provideGenreServiceProvider.get());
            GenreFeaturedSongsView_MembersInjector.injectNavigator(genreFeaturedSongsView, provideNavigatorProvider.get());
            return genreFeaturedSongsView;
        }

        private GenreUndergroundView injectGenreUndergroundView(GenreUndergroundView genreUndergroundView) {
            // Genre service and navigator through this view's own injector only.
            GenreUndergroundView_MembersInjector.injectGenreService(genreUndergroundView, provideGenreServiceProvider.get());
            GenreUndergroundView_MembersInjector.injectNavigator(genreUndergroundView, provideNavigatorProvider.get());
            return genreUndergroundView;
        }

        private GenreNewAlbumsView injectGenreNewAlbumsView(GenreNewAlbumsView genreNewAlbumsView) {
            // Genre service and navigator only.
            GenreNewAlbumsView_MembersInjector.injectGenreService(genreNewAlbumsView, provideGenreServiceProvider.get());
            GenreNewAlbumsView_MembersInjector.injectNavigator(genreNewAlbumsView, provideNavigatorProvider.get());
            return genreNewAlbumsView;
        }

        private GenreNewReleasesView injectGenreNewReleasesView(GenreNewReleasesView genreNewReleasesView) {
            // Genre service and navigator only.
            GenreNewReleasesView_MembersInjector.injectGenreService(genreNewReleasesView, provideGenreServiceProvider.get());
            GenreNewReleasesView_MembersInjector.injectNavigator(genreNewReleasesView, provideNavigatorProvider.get());
            return genreNewReleasesView;
        }

        private GenreArtistsView injectGenreArtistsView(GenreArtistsView genreArtistsView) {
            // Genre service and navigator only.
            GenreArtistsView_MembersInjector.injectGenreService(genreArtistsView, provideGenreServiceProvider.get());
            GenreArtistsView_MembersInjector.injectNavigator(genreArtistsView, provideNavigatorProvider.get());
            return genreArtistsView;
        }

        private GenrePlaylistView injectGenrePlaylistView(GenrePlaylistView genrePlaylistView) {
            GenrePlaylistView_MembersInjector.injectGenreService(genrePlaylistView, provideGenreServiceProvider.get());
            GenrePlaylistView_MembersInjector.injectNavigator(genrePlaylistView, provideNavigatorProvider.get());
            // The parent's store, then the ignore-tracks Preference shared with MusicService.
            GenrePlaylistView_MembersInjector.injectAuthDataStore(genrePlaylistView, authDataStoreProvider.get());
            GenrePlaylistView_MembersInjector.injectIgnoreTracks(genrePlaylistView, provideIgnoreTracksProvider.get());
            return genrePlaylistView;
        }

        private TopTenView injectTopTenView(TopTenView topTenView) {
            // Same three horizontal-view members.
            TracksHorizontalView_MembersInjector.injectVideoService(topTenView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(topTenView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(topTenView, provideNavigatorProvider.get());
            return topTenView;
        }

        /**
         * Base horizontal view: exactly the three members that the subclass methods above set
         * first.
         */
        private TracksHorizontalView injectTracksHorizontalView(TracksHorizontalView tracksHorizontalView) {
            TracksHorizontalView_MembersInjector.injectVideoService(tracksHorizontalView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(tracksHorizontalView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(tracksHorizontalView, provideNavigatorProvider.get());
            return tracksHorizontalView;
        }

        private RecommendPlaylistView injectRecommendPlaylistView(RecommendPlaylistView recommendPlaylistView) {
            TracksHorizontalView_MembersInjector.injectVideoService(recommendPlaylistView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(recommendPlaylistView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(recommendPlaylistView, provideNavigatorProvider.get());
            // The playlist service is added and the navigator set a second time with the same
            // object.
            RecommendPlaylistView_MembersInjector.injectPlaylistService(recommendPlaylistView, providePlaylistServiceProvider.get());
            RecommendPlaylistView_MembersInjector.injectNavigator(recommendPlaylistView, provideNavigatorProvider.get());
            return recommendPlaylistView;
        }

        private CallerTunezView injectCallerTunezView(CallerTunezView callerTunezView) {
            TracksHorizontalView_MembersInjector.injectVideoService(callerTunezView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(callerTunezView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(callerTunezView, provideNavigatorProvider.get());
            // MobiService from the second adapter, then the navigator again.
            CallerTunezView_MembersInjector.injectMobiService(callerTunezView, provideTunezServiceProvider.get());
            CallerTunezView_MembersInjector.injectNavigator(callerTunezView, provideNavigatorProvider.get());
            return callerTunezView;
        }

        private GenresView injectGenresView(GenresView genresView) {
            TracksHorizontalView_MembersInjector.injectVideoService(genresView, provideVideoServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectTracksService(genresView, provideTracksServiceProvider.get());
            TracksHorizontalView_MembersInjector.injectNavigator(genresView, provideNavigatorProvider.get());
            // Genre service, then the navigator a second time with the same object.
            GenresView_MembersInjector.injectGenreService(genresView, provideGenreServiceProvider.get());
            GenresView_MembersInjector.injectNavigator(genresView, provideNavigatorProvider.get());
            return genresView;
        }
    }

    /**
     * Collects modules before build. The setters may be called in any order and repeated; the last
     * value given wins.
     */
    public static final class Builder {
        /**
         * Optional: build creates a default DataModule when this is unset.
         */
        private DataModule dataModule;
        /**
         * Required: build throws when it is still null.
         */
        private ApplicationModule applicationModule;
        /**
         * Optional: build creates a default ApiModule when this is unset.
         */
        private ApiModule apiModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Rejects null at once with NullPointerException, so the field is either unset or a
            // real module.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }


        public Builder dataModule(DataModule dataModule) {
            // Same null check as the other setters.
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            // Same null check; a rejected call leaves any earlier module in place.
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        /**
         * ApplicationModule has no fallback, while the other two are created with their
         * no-argument constructors when missing. For example,
         * builder().applicationModule(m).build() yields a component with a new DataModule and
         * ApiModule, while builder().build() throws IllegalStateException. Calling build twice on
         * one builder gives two independent components that share the same module objects.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                // The message is the module's canonical class name followed by " must be set".
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            // The component keeps no reference to the builder. initialize reads the three modules
            // from it and passes them into the factories.
            return new DaggerApplicationComponent(this);
        }
    }
}
