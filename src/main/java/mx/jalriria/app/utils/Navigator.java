/*
 * Starts the app's screens from the activity it was built with. Each public method builds an
 * Intent for one target activity, attaches its arguments as extras under string keys, and launches
 * it through the shared private helper. Models such as Track, Genre and Tune are wrapped with
 * Parceler before being attached, while Album, Playlist and NewsItem are attached as they are, so
 * each receiving screen must read a key the same way it is written. The key strings here are the
 * contract with those activities, and renaming one on only one side breaks the hand-off.
 */
package mx.jalriria.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ShareCompat;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.CommentsActivity;
import mx.jalriria.app.common.ListTracksActivity;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.models.NewsItem;
import mx.jalriria.app.data.models.Playlist;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.features.album.AlbumDetailsActivity;
import mx.jalriria.app.features.artist.ArtistDetailsActivity;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.misc.AdvertActivity;
import mx.jalriria.app.features.movie.MoviesActivity;
import mx.jalriria.app.features.music.GenresMoodsActivity;
import mx.jalriria.app.features.music.genres.AlbumsActivity;
import mx.jalriria.app.features.music.genres.ArtistsActivity;
import mx.jalriria.app.features.music.genres.GenreSongsActivity;
import mx.jalriria.app.features.music.genres.GenresDetailsActivity;
import mx.jalriria.app.features.news.NewsActivity;
import mx.jalriria.app.features.news.NewsDetailsActivity;
import mx.jalriria.app.features.offline.album.AlbumOfflineActivity;
import mx.jalriria.app.features.player.MusicPlayerActivity;
import mx.jalriria.app.features.player.TrackDeepLinkingActivity;
import mx.jalriria.app.features.player.YoutubePlayerActivity;
import mx.jalriria.app.features.playlist.PlaylistActivity;
import mx.jalriria.app.features.settings.NotificationSettingsActivity;
import mx.jalriria.app.features.settings.UserProfileActivity;
import mx.jalriria.app.features.tunez.CallertunezActivity;
import mx.jalriria.app.features.tunez.TuneDetailsActivity;
import mx.jalriria.app.features.video.comedy.ListComedyVideoActivity;
import mx.jalriria.app.features.video.musical.ListMusicalVideoActivity;
import mx.jalriria.app.features.welcome.ChooseLanguageActivity;
import mx.jalriria.app.features.welcome.GuideActivity;
import mx.jalriria.app.features.welcome.ProductTourActivity;
import mx.jalriria.app.features.welcome.genre.ChooseGenreActivity;

import org.parceler.Parcels;

public class Navigator {

	/**
	 * Held as an Activity because every launch and the share chooser start from it.
	 */
	private final Activity context;

	/**
	 * The cast requires an Activity; passing any other Context throws ClassCastException here.
	 */
	public Navigator(Context context) {
		this.context = (Activity) context;
	}
	private void startActivity(Intent intent) {
		context.startActivity(intent);
	}

	/**
	 * Wraps the single track with Parceler under ARG_TRACKS. SINGLE_TOP with CLEAR_TOP brings back
	 * an existing player in the task and closes the screens above it, instead of stacking a second
	 * one.
	 */
	public void openPlayerFull(Track track) {
		Intent intent = new Intent(context, MusicPlayerActivity.class);
		intent.putExtra("ARG_TRACKS", Parcels.wrap(track));
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
										| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	public void openAlbumsLocal(Album album) {
		Intent intent = new Intent(context, AlbumOfflineActivity.class);
		// Album goes in unwrapped, unlike the Parceler-wrapped models, so the receiving screen
		// reads it as a plain extra.
		intent.putExtra("ARG_ALBUM", album);

		startActivity(intent);
	}


	public void openAlbum(Album album) {
		Intent intent = new Intent(context, AlbumDetailsActivity.class);
		intent.putExtra("ARG_ALBUM", album);

		startActivity(intent);
	}

	public void openAlbumAutoPlay(Album album, Boolean autoPlay) {
		Intent intent = new Intent(context, AlbumDetailsActivity.class);
		intent.putExtra("ARG_ALBUM", album);
		// Passed as a boxed Boolean, so it is stored through the Serializable overload rather than
		// as a primitive boolean.
		intent.putExtra("ARG_AUTO_PLAY", autoPlay);

		startActivity(intent);
	}

	public void openArtist(Artist artist) {
		// The intent, including how the artist is attached, is built by ArtistDetailsActivity
		// itself.
		startActivity(ArtistDetailsActivity.getIntent(context, artist));
	}

	public void openAdvertScreen() {
		Intent intent = new Intent(context, AdvertActivity.class);
		// Always sets ARG_IS_FIRST to true; no caller here can open the screen otherwise.
		intent.putExtra("ARG_IS_FIRST", true);
		startActivity(intent);
	}

	public void openLanguage(int chooseLang) {
		Intent intent = new Intent(context, ChooseLanguageActivity.class);
		// Stores the value under ARG_CHOOSE_GENRE, the same key openChooseGenre uses for its own
		// screen.
		intent.putExtra("ARG_CHOOSE_GENRE", chooseLang);
		startActivity(intent);
	}

	public void openYoutube(String videoId) {
		startActivity(YoutubePlayerActivity.getIntent(context, videoId));
	}

	public void openNotificationSettings() {
		startActivity(new Intent(context, NotificationSettingsActivity.class));
	}

	public void openGuide() {
		startActivity(new Intent(context, GuideActivity.class));
	}

	public void openChooseGenre(int chooseGenre) {
		Intent intent = new Intent(context, ChooseGenreActivity.class);
		intent.putExtra("ARG_CHOOSE_GENRE", chooseGenre);
		startActivity(intent);
	}

	public void openAuth() {
		startActivity(new Intent(context, ProductTourActivity.class));
	}

	public void openHome() {
		startActivity(new Intent(context, MainActivity.class));
	}

	/**
	 * Opens the language screen with no ARG_CHOOSE_GENRE extra, unlike openLanguage.
	 */
	public void openLanguages() {
		startActivity(new Intent(context, ChooseLanguageActivity.class));
	}

	public void openCallertune() {
		startActivity(new Intent(context, CallertunezActivity.class));
	}

	public void openPlaylist(boolean isMy) {
		Intent intent = new Intent(context, PlaylistActivity.class);
		intent.putExtra("ARG_MY_PLAYLIST", isMy);
		startActivity(intent);
	}

	/**
	 * Viewing a given playlist always sets ARG_MY_PLAYLIST to false and adds the playlist itself
	 * under ARG_PLAYLIST.
	 */
	public void openPlaylist(Playlist playlist) {
		Intent intent = new Intent(context, PlaylistActivity.class);
		intent.putExtra("ARG_MY_PLAYLIST", false);
		intent.putExtra("ARG_PLAYLIST", playlist);
		startActivity(intent);
	}

	public void openMovies() {
		startActivity(new Intent(context, MoviesActivity.class));
	}

	public void openNews() {
		startActivity(new Intent(context, NewsActivity.class));
	}

	public void openUserProfile() {
		startActivity(new Intent(context, UserProfileActivity.class));
	}

	public void openNews(NewsItem newsItem) {
		Intent intent = new Intent(context, NewsDetailsActivity.class);
		intent.putExtra("ARG_NEWS", newsItem);
		startActivity(intent);
	}

	public void openListMusicalVideo(String key) {
		Intent intent = new Intent(context, ListMusicalVideoActivity.class);
		intent.putExtra("VIDEO_TYPE", key);
		startActivity(intent);
	}

	public void openListComedyVideo() {
		startActivity(new Intent(context, ListComedyVideoActivity.class));
	}

	public void openHomeTask() {
		Intent intent = new Intent(context, MainActivity.class);
		// NEW_TASK with SINGLE_TOP lets the home screen start in its own task, reusing it if it is
		// already on top.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
										| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	/**
	 * Same single-track key as openPlayerFull, but delivered to the home screen without launch
	 * flags.
	 */
	public void openHome(Track track) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("ARG_TRACKS", Parcels.wrap(track));
		startActivity(intent);
	}

	public void openListTrack(int listType) {
		Intent intent = new Intent(context, ListTracksActivity.class);
		intent.putExtra("ARG_LIST_TYPE", listType);
		startActivity(intent);
	}

	/**
	 * Both overloads share ARG_LIST_TYPE; this one adds the genre, wrapped with Parceler.
	 */
	public void openListTrack(int listType, Genre genre) {
		Intent intent = new Intent(context, ListTracksActivity.class);
		intent.putExtra("ARG_LIST_TYPE", listType);
		intent.putExtra("ARG_GENRE", Parcels.wrap(genre));
		startActivity(intent);
	}

	public void openGenres() {
		startActivity(new Intent(context, GenresMoodsActivity.class));
	}

	public void openGenre(Genre genre) {
		Intent intent = new Intent(context, GenresDetailsActivity.class);
		intent.putExtra("ARG_GENRE", Parcels.wrap(genre));
		startActivity(intent);
	}

	public void openAlbums(Genre genre) {
		Intent intent = new Intent(context, AlbumsActivity.class);
		intent.putExtra("ARG_GENRE", Parcels.wrap(genre));
		startActivity(intent);
	}

	public void openGenreSongs(Genre genre) {
		Intent intent = new Intent(context, GenreSongsActivity.class);
		intent.putExtra("ARG_GENRE", Parcels.wrap(genre));
		startActivity(intent);
	}

	/**
	 * Adds the whole track list, wrapped as one Parceler list, next to the genre.
	 */
	public void openGenreSongs(Genre genre, List<Track> tracks) {
		Intent intent = new Intent(context, GenreSongsActivity.class);
		intent.putExtra("ARG_GENRE", Parcels.wrap(genre));
		intent.putExtra("ARG_TRACKS_LIST", Parcels.wrap(tracks));
		startActivity(intent);
	}

	public void openArtists(Genre genre) {
		Intent intent = new Intent(context, ArtistsActivity.class);
		intent.putExtra("ARG_GENRE", Parcels.wrap(genre));
		startActivity(intent);
	}
	public void openTune(Tune tune) {
		Intent intent = new Intent(context, TuneDetailsActivity.class);
		intent.putExtra("ARG_TUNE", Parcels.wrap(tune));
		startActivity(intent);
	}

	public void shareApp() {

		// Builds a plain-text share chooser whose text and subject come from string resources.
		Intent intent = ShareCompat.IntentBuilder.from(context)
						.setType("text/plain")
						.setText(context.getString(R.string.download_message))
						.setSubject(context.getString(R.string.share_using))
						.createChooserIntent();

		// Launches only when some activity can handle the chooser; otherwise the call does
		// nothing.
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			startActivity(intent);
		}
	}

	public void openBrowser(String url) {
		// Implicit view intent: the system picks the app registered for the URL's scheme.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);
	}

	public void openDeepLink(String url) {
		// Explicit target with the URL as intent data, so TrackDeepLinkingActivity receives it as
		// a link rather than an extra.
		Intent intent = new Intent(context, TrackDeepLinkingActivity.class);
		intent.setData(Uri.parse(url));
		startActivity(intent);
	}

	public void openComments(String parentId, String itemId) {
		Intent intent = new Intent(context, CommentsActivity.class);
		// Parent id goes under ARG_COMMENT_ID and the item under ARG_ITEM_ID.
		intent.putExtra("ARG_COMMENT_ID", parentId);
		intent.putExtra("ARG_ITEM_ID", itemId);
		startActivity(intent);
	}

	public void openComments(String itemId) {
		Intent intent = new Intent(context, CommentsActivity.class);
		// The one-argument form puts the item id under ARG_COMMENT_ID and sets no ARG_ITEM_ID.
		intent.putExtra("ARG_COMMENT_ID", itemId);
		startActivity(intent);
	}
}
