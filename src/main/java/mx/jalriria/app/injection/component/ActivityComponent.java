/*
 * Lists the classes that receive field injection from the per-activity graph: screens, fragments,
 * dialogs, custom views, background workers, the messaging service and the media service. The
 * component is a child of ApplicationComponent, created through its plus method by
 * Injector.activityComponent. Each inject call fills the target's @Inject members from
 * ActivityModule, UiModule and the parent's Singleton bindings. Nothing here starts injection by
 * itself, so each target needs an inject call. @PerActivity objects are shared only among targets
 * injected through the same component instance.
 */
package mx.jalriria.app.injection.component;

import dagger.Subcomponent;

import mx.jalriria.app.common.CommentsActivity;
import mx.jalriria.app.common.CommentsFragment;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.base.TrackOptionDialog;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.events.fcm.MyFirebaseMessagingService;
import mx.jalriria.app.events.works.ClearOfflineDataWorker;
import mx.jalriria.app.events.works.DeleteTrackWorker;
import mx.jalriria.app.events.works.DownloadTrackWorker;
import mx.jalriria.app.events.works.LoadGlobalDataWorker;
import mx.jalriria.app.events.works.SendStaticsWorker;
import mx.jalriria.app.events.works.SyncOfflineWorker;
import mx.jalriria.app.events.works.SyncUserDataWorker;
import mx.jalriria.app.features.album.AlbumDetailsActivity;
import mx.jalriria.app.features.album.AlbumsTabFragment;
import mx.jalriria.app.features.artist.ArtistAlbumsFragment;
import mx.jalriria.app.features.artist.ArtistDetailsActivity;
import mx.jalriria.app.features.base.TipDetailsActivity;
import mx.jalriria.app.features.event.EventsFragment;
import mx.jalriria.app.features.home.HomeFragment;
import mx.jalriria.app.features.home.views.BreakingNewsView;
import mx.jalriria.app.features.home.views.CallerTunezView;
import mx.jalriria.app.features.home.views.FeaturedMoviesView;
import mx.jalriria.app.features.home.views.FeaturedMusicView;
import mx.jalriria.app.features.home.views.GenresView;
import mx.jalriria.app.features.home.views.HitMusicView;
import mx.jalriria.app.features.home.views.LatestNewsView;
import mx.jalriria.app.features.home.views.QuickPlayerView;
import mx.jalriria.app.features.home.views.RecommendPlaylistView;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.main.MenuFragment;
import mx.jalriria.app.features.main.ShareDialogFragment;
import mx.jalriria.app.features.main.UserDialogFragment;
import mx.jalriria.app.features.misc.AdvertActivity;
import mx.jalriria.app.features.movie.ComingSoonFragment;
import mx.jalriria.app.features.movie.MoviesFragment;
import mx.jalriria.app.features.movie.NowPlayingFragment;
import mx.jalriria.app.features.movie.cinema.CinemaDetailsActivity;
import mx.jalriria.app.features.movie.cinema.ClosestCinemaFragment;
import mx.jalriria.app.features.movie.details.MovieCommentsFragment;
import mx.jalriria.app.features.movie.details.MovieDetailsActivity;
import mx.jalriria.app.features.movie.details.MoviesDetailsFragment;
import mx.jalriria.app.features.movie.details.ShowingAtFragment;
import mx.jalriria.app.features.music.GenresMoodsActivity;
import mx.jalriria.app.features.music.MusicFragment;
import mx.jalriria.app.features.music.genres.AlbumsActivity;
import mx.jalriria.app.features.music.genres.ArtistsActivity;
import mx.jalriria.app.features.music.genres.GenreSongsActivity;
import mx.jalriria.app.features.music.genres.GenresDetailsActivity;
import mx.jalriria.app.features.music.genres.views.GenreArtistsView;
import mx.jalriria.app.features.music.genres.views.GenreFeaturedSongsView;
import mx.jalriria.app.features.music.genres.views.GenreNewAlbumsView;
import mx.jalriria.app.features.music.genres.views.GenreNewReleasesView;
import mx.jalriria.app.features.music.genres.views.GenrePlaylistView;
import mx.jalriria.app.features.music.genres.views.GenreUndergroundView;
import mx.jalriria.app.features.music.views.RecentReleaseView;
import mx.jalriria.app.features.music.views.TopTenView;
import mx.jalriria.app.features.music.views.UndergroundMusicView;
import mx.jalriria.app.features.my_music.MyMusicFragment;
import mx.jalriria.app.features.news.NewsDetailsActivity;
import mx.jalriria.app.features.news.NewsDetailsFragment;
import mx.jalriria.app.features.news.NewsFragment;
import mx.jalriria.app.features.offline.album.AlbumOfflineActivity;
import mx.jalriria.app.features.offline.album.MyAlbumFragment;
import mx.jalriria.app.features.offline.artist.ArtistOfflineActivity;
import mx.jalriria.app.features.offline.artist.MyArtistFragment;
import mx.jalriria.app.features.offline.songs.MySongsFragment;
import mx.jalriria.app.features.player.BottomMenu;
import mx.jalriria.app.features.player.MiniPlayerFragment;
import mx.jalriria.app.features.player.MusicPlayerActivity;
import mx.jalriria.app.features.player.OptionsDialogFragment;
import mx.jalriria.app.features.player.TrackDeepLinkingActivity;
import mx.jalriria.app.features.player.TracksDownloadDialog;
import mx.jalriria.app.features.playlist.CreatePlaylistDialog;
import mx.jalriria.app.features.playlist.PlaylistDetailsActivity;
import mx.jalriria.app.features.playlist.PlaylistDialogFragment;
import mx.jalriria.app.features.playlist.PlaylistFragment;
import mx.jalriria.app.features.playlist.SendGiftDialog;
import mx.jalriria.app.features.radio.RadioFragment;
import mx.jalriria.app.features.radio.RadioMusicFragment;
import mx.jalriria.app.features.search.SearchActivity;
import mx.jalriria.app.features.search.TunezSearchActivity;
import mx.jalriria.app.features.settings.FAQActivity;
import mx.jalriria.app.features.settings.NotificationSettingsActivity;
import mx.jalriria.app.features.settings.ReportActivity;
import mx.jalriria.app.features.settings.SettingsFragment;
import mx.jalriria.app.features.settings.TermsOfUseActivity;
import mx.jalriria.app.features.settings.UserProfileFragment;
import mx.jalriria.app.features.settings.feedback.FeedbackActivity;
import mx.jalriria.app.features.tunez.CallerTunezFragment;
import mx.jalriria.app.features.tunez.MyTunezFragment;
import mx.jalriria.app.features.tunez.NewTunezFragment;
import mx.jalriria.app.features.tunez.TabTunezFragment;
import mx.jalriria.app.features.tunez.TuneDetailsActivity;
import mx.jalriria.app.features.tunez.TunezDetailsActivity;
import mx.jalriria.app.features.video.LiveShowsFragment;
import mx.jalriria.app.features.video.VideosFragment;
import mx.jalriria.app.features.video.comedy.ComedianDetailsActivity;
import mx.jalriria.app.features.video.comedy.ComedyVideoFragment;
import mx.jalriria.app.features.video.comedy.ListComedyVideoActivity;
import mx.jalriria.app.features.video.comedy.YoutubeForComedyActivity;
import mx.jalriria.app.features.video.comedy.views.ComediansView;
import mx.jalriria.app.features.video.comedy.views.HitComedyVideoView;
import mx.jalriria.app.features.video.comedy.views.NewComedyVideoView;
import mx.jalriria.app.features.video.musical.ListMusicalVideoActivity;
import mx.jalriria.app.features.video.musical.MusicalVideoFragment;
import mx.jalriria.app.features.video.musical.views.FeaturedMusicalVideoView;
import mx.jalriria.app.features.video.musical.views.HitMusicalVideoView;
import mx.jalriria.app.features.video.musical.views.LatestMusicalVideoView;
import mx.jalriria.app.features.welcome.ChooseLanguageActivity;
import mx.jalriria.app.features.welcome.GuideActivity;
import mx.jalriria.app.features.welcome.InstagramLoginActivity;
import mx.jalriria.app.features.welcome.ProductTourActivity;
import mx.jalriria.app.features.welcome.ResetPasswordActivity;
import mx.jalriria.app.features.welcome.SignInActivity;
import mx.jalriria.app.features.welcome.SignUpActivity;
import mx.jalriria.app.features.welcome.SignUpMenuActivity;
import mx.jalriria.app.features.welcome.SplashActivity;
import mx.jalriria.app.features.welcome.genre.ChooseGenreActivity;
import mx.jalriria.app.injection.module.ActivityModule;
import mx.jalriria.app.injection.module.UiModule;
import mx.jalriria.app.injection.qualitiers.PerActivity;
import mx.jalriria.app.media.MusicService;

@PerActivity
@Subcomponent(modules = {ActivityModule.class, UiModule.class})
public interface ActivityComponent {

    //region Common
    void inject(CommentsActivity commentsActivity);

    // Dagger checks at compile time that each @Inject member of every listed type has a binding in
    // this component or its parent. A new injected field whose type nothing provides therefore
    // fails the build instead of staying null at run time.
    void inject(CommentsFragment commentsFragment);

    // Members injection sets supertype members before the subtype's own, and fields before @Inject
    // methods. An @Inject method on a listed class can therefore rely on its injected fields
    // already being set.
    void inject(ListTracksActivity listTracksActivity);

    // The overload is chosen by the static type at the call site, not at run time. A subclass of
    // BaseActivity that calls inject(this) reaches its own method only if one is listed here.
    // Otherwise the call compiles against inject(BaseActivity), which sets only the fields of
    // BaseActivity and its supertypes and leaves the subclass's own @Inject fields null. Calling
    // through a reference typed as BaseActivity skips the subclass's fields in the same way, even
    // when a method for the subclass exists.
    void inject(BaseActivity baseActivity);

    // Calling inject again on the same object reassigns its fields. Unscoped bindings give new
    // instances, and scoped ones match the earlier values only when the same component instance is
    // reused.
    void inject(TrackOptionDialog trackOptionDialog);

    // Nothing here ties a view to its host's component. A view that gets a component through
    // Injector receives a new instance, so its @PerActivity objects differ from the ones its host
    // screen was injected with.
    void inject(TracksHorizontalView tracksHorizontalView);
    //endregion

    //region FCM
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);
    //endregion

    //region Events
    void inject(ClearOfflineDataWorker clearOfflineDataWorker);

    // Injector builds ActivityModule from a plain Context, so a worker can get this component
    // without any activity. @PerActivity objects it receives live as long as that component
    // instance, with no tie to an activity's lifecycle.
    void inject(DeleteTrackWorker deleteTrackWorker);

    void inject(DownloadTrackWorker downloadTrackWorker);

    void inject(LoadGlobalDataWorker loadGlobalDataWorker);

    // Parameter names mean nothing to Dagger; only the parameter type decides which members get
    // injected.
    void inject(SendStaticsWorker sendStaticsWorker);

    void inject(SyncOfflineWorker syncOfflineWorker);

    void inject(SyncUserDataWorker syncUserDataWorker);
    //endregion

    //region Album
    void inject(AlbumDetailsActivity albumDetailsActivity);

    void inject(AlbumsTabFragment albumsTabFragment);
    //endregion

    //region Artist
    void inject(ArtistAlbumsFragment artistAlbumsFragment);

    // Dagger can set only non-private, non-final @Inject fields. Such a field that is private in a
    // listed class or its supertypes is rejected at compile time rather than skipped.
    void inject(ArtistDetailsActivity artistDetailsActivity);
    //endregion

    //region Base
    void inject(TipDetailsActivity tipDetailsActivity);
    //endregion

    //region Event
    void inject(EventsFragment eventsFragment);
    //endregion

    //region Home
    void inject(HomeFragment homeFragment);

    // Each view with @Inject fields of its own needs its own entry. A method for its base type
    // alone would leave those fields unset.
    void inject(BreakingNewsView breakingNewsView);

    void inject(CallerTunezView callerTunezView);

    void inject(FeaturedMoviesView featuredMoviesView);

    void inject(FeaturedMusicView featuredMusicView);

    void inject(GenresView genresView);

    void inject(HitMusicView hitMusicView);

    void inject(LatestNewsView latestNewsView);

    void inject(QuickPlayerView quickPlayerView);

    void inject(RecommendPlaylistView recommendPlaylistView);
    //endregion

    //region Main
    void inject(MainActivity mainActivity);

    // Only the object passed in is injected. A fragment inside an injected activity gets nothing
    // from the activity's call and needs its own inject call.
    void inject(MenuFragment menuFragment);

    void inject(ShareDialogFragment shareDialogFragment);

    void inject(UserDialogFragment userDialogFragment);
    //endregion

    //region Misc
    void inject(AdvertActivity advertActivity);
    //endregion

    //region Movie
    void inject(ComingSoonFragment comingSoonFragment);

    void inject(MoviesFragment moviesFragment);

    void inject(NowPlayingFragment nowPlayingFragment);
    //endregion

    //region Movie.Cinema
    void inject(CinemaDetailsActivity cinemaDetailsActivity);

    void inject(ClosestCinemaFragment closestCinemaFragment);
    //endregion

    //region Movie.Details
    void inject(MovieCommentsFragment movieCommentsFragment);

    void inject(MovieDetailsActivity movieDetailsActivity);

    void inject(MoviesDetailsFragment moviesDetailsFragment);

    void inject(ShowingAtFragment showingAtFragment);
    //endregion

    //region Music
    void inject(GenresMoodsActivity genresMoodsActivity);

    void inject(MusicFragment musicFragment);
    //endregion

    //region Music.Genres
    void inject(AlbumsActivity albumsActivity);

    void inject(ArtistsActivity artistsActivity);

    void inject(GenreSongsActivity genreSongsActivity);

    void inject(GenresDetailsActivity genresDetailsActivity);

    void inject(GenreArtistsView genreArtistsView);

    void inject(GenreFeaturedSongsView genreFeaturedSongsView);

    void inject(GenreNewAlbumsView genreNewAlbumsView);

    void inject(GenreNewReleasesView genreNewReleasesView);

    void inject(GenrePlaylistView genrePlaylistView);

    void inject(GenreUndergroundView genreUndergroundView);
    //endregion

    //region Music.Views
    void inject(RecentReleaseView recentReleaseView);

    // Objects a listed class creates later, such as adapters or holders, get nothing from this
    // component unless Dagger constructs them or they are listed here.
    void inject(TopTenView topTenView);

    void inject(UndergroundMusicView undergroundMusicView);
    //endregion

    //region MyMusic
    void inject(MyMusicFragment myMusicFragment);
    //endregion

    //region News
    void inject(NewsDetailsActivity newsDetailsActivity);

    void inject(NewsDetailsFragment newsDetailsFragment);

    void inject(NewsFragment newsFragment);
    //endregion

    //region Offline
    void inject(AlbumOfflineActivity albumOfflineActivity);

    void inject(MyAlbumFragment myAlbumFragment);

    void inject(ArtistOfflineActivity artistOfflineActivity);

    void inject(MyArtistFragment myArtistFragment);

    void inject(MySongsFragment mySongsFragment);
    //endregion

    //region Player
    void inject(BottomMenu bottomMenu);

    void inject(MiniPlayerFragment miniPlayerFragment);

    void inject(MusicPlayerActivity musicPlayerActivity);

    void inject(OptionsDialogFragment optionsDialogFragment);

    void inject(TrackDeepLinkingActivity trackDeepLinkingActivity);

    void inject(TracksDownloadDialog tracksDownloadDialog);
    //endregion

    //region Playlist
    void inject(CreatePlaylistDialog createPlaylistDialog);

    void inject(PlaylistDetailsActivity playlistDetailsActivity);

    void inject(PlaylistDialogFragment playlistDialogFragment);

    void inject(PlaylistFragment playlistFragment);

    // Only ActivityModule is passed to plus, so Dagger must create UiModule by itself. UiModule
    // has to stay instantiable without arguments, or hold only static or abstract bindings, or the
    // component will not build.
    void inject(SendGiftDialog sendGiftDialog);
    //endregion

    //region Radio
    void inject(RadioFragment radioFragment);

    void inject(RadioMusicFragment radioMusicFragment);
    //endregion

    //region Search
    void inject(SearchActivity searchActivity);

    void inject(TunezSearchActivity tunezSearchActivity);
    //endregion

    //region Settings
    void inject(FAQActivity faqActivity);

    void inject(NotificationSettingsActivity notificationSettingsActivity);

    void inject(ReportActivity reportActivity);

    void inject(SettingsFragment settingsFragment);

    void inject(TermsOfUseActivity termsOfUseActivity);

    void inject(UserProfileFragment userProfileFragment);

    void inject(FeedbackActivity feedbackActivity);
    //endregion

    //region Tunez
    void inject(CallerTunezFragment callerTunezFragment);

    void inject(MyTunezFragment myTunezFragment);

    void inject(NewTunezFragment newTunezFragment);

    void inject(TabTunezFragment tabTunezFragment);

    void inject(TuneDetailsActivity tuneDetailsActivity);

    // TuneDetailsActivity and TunezDetailsActivity are distinct overloads. A call binds to
    // whichever one matches the argument's declared type.
    void inject(TunezDetailsActivity tunezDetailsActivity);
    //endregion

    //region Video
    void inject(LiveShowsFragment liveShowsFragment);

    void inject(VideosFragment videosFragment);
    //endregion

    //region Video.Comedy
    void inject(ComedianDetailsActivity comedianDetailsActivity);

    void inject(ComedyVideoFragment comedyVideoFragment);

    void inject(ListComedyVideoActivity listComedyVideoActivity);

    // Injected fields stay null until the inject call returns. Code that runs before it, such as a
    // superclass constructor, must not use them.
    void inject(YoutubeForComedyActivity youtubeForComedyActivity);
    //endregion

    //region Video.Comedy.Views
    void inject(ComediansView comediansView);

    void inject(HitComedyVideoView hitComedyVideoView);

    void inject(NewComedyVideoView newComedyVideoView);
    //endregion

    //region Video.Musical
    void inject(ListMusicalVideoActivity listMusicalVideoActivity);

    void inject(MusicalVideoFragment MusicalVideoFragment);
    //endregion

    //region Video.Musical.Views
    void inject(FeaturedMusicalVideoView featuredMusicalVideoView);

    void inject(HitMusicalVideoView hitMusicalVideoView);

    // Objects are the same for every caller only when the parent binds them as Singleton.
    // Otherwise each component or injection gets its own, so state meant to be app-wide must come
    // from a Singleton binding.
    void inject(LatestMusicalVideoView latestMusicalVideoView);
    //endregion

    //region Welcome
    void inject(ChooseLanguageActivity chooseLanguageActivity);

    void inject(GuideActivity guideActivity);

    void inject(InstagramLoginActivity instagramLoginActivity);

    void inject(ProductTourActivity productTourActivity);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(SignInActivity signInActivity);

    void inject(SignUpActivity signUpActivity);

    void inject(SignUpMenuActivity signUpMenuActivity);

    // The component holds its scoped objects, so they become collectable only once nothing
    // references that component instance or the objects themselves.
    void inject(SplashActivity splashActivity);
    //endregion

    //region Welcome.Genre
    void inject(ChooseGenreActivity chooseGenreActivity);
    //endregion

    //region MusicService
    void inject(MusicService musicService);
    //endregion

}
