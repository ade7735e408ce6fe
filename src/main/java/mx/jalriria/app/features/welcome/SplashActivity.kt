/*
 * Serves as the launch screen and routes to the next screen. A normal start calls the auth store's
 * global setting update and opens the language screen. A launch whose extras contain
 * "google.message_id" reads a "type" extra and opens the matching detail or player screen instead.
 * Each type names its own payload extra, which holds JSON decoded with the injected Gson, or for
 * callertunez a plain id. The decoded data and the "notification_code" extra go on an intent that
 * is started through a task stack built from the target's parent chain, and the splash finishes
 * once that screen opens.
 */
package mx.jalriria.app.features.welcome

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson

import javax.inject.Inject

import mx.jalriria.app.R
import mx.jalriria.app.common.CommentsActivity
import mx.jalriria.app.common.base.BaseActivity
import mx.jalriria.app.data.models.Album
import mx.jalriria.app.data.models.Comment
import mx.jalriria.app.data.models.Movie
import mx.jalriria.app.data.models.NewsItem
import mx.jalriria.app.data.models.Playlist
import mx.jalriria.app.data.models.TipItem
import mx.jalriria.app.data.models.Track
import mx.jalriria.app.data.models.Video
import mx.jalriria.app.features.album.AlbumDetailsActivity
import mx.jalriria.app.features.base.TipDetailsActivity
import mx.jalriria.app.features.movie.details.MovieDetailsActivity
import mx.jalriria.app.features.news.NewsDetailsActivity
import mx.jalriria.app.features.player.MusicPlayerActivity
import mx.jalriria.app.features.player.YoutubePlayerActivity
import mx.jalriria.app.features.playlist.PlaylistDetailsActivity
import mx.jalriria.app.features.tunez.TunezDetailsActivity
import mx.jalriria.app.features.video.comedy.YoutubeForComedyActivity

import org.parceler.Parcels

import timber.log.Timber

class SplashActivity: BaseActivity() {

    /**
     * Set by the injection in onCreate; reading it before then throws, because it is lateinit.
     */
    @Inject
    lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before handleIntentExtras, which decodes every JSON payload with
        // gson.
        activityComponent().inject(this)

        val bundle: Bundle? = intent.extras

        // Writes each extra to the debug log, so the raw notification payload can be inspected
        // whichever path follows.
        if (bundle != null) {
            for (s in bundle.keySet()) {
                Timber.d("Key: $s -> ${bundle.get(s)}")
            }
        }

        // A notification launch skips the global setting update and goes to the language screen
        // only when its payload cannot be routed.
        if(isFromNotification()) {
            handleIntentExtras()
        } else {
            authDataStore.updateGlobalSetting()
            openNextScreen()
        }
    }

    /**
     * Dispatches on the "type" extra. Because getString uses a "" default, a missing type falls to
     * the else branch and a missing payload key reads as empty; both end in openNextScreen. For
     * example, type "album" with an "album" JSON extra and notification_code "A1" opens
     * AlbumDetailsActivity with auto-play on and "A1" as its code. Returns the extras it read, or
     * null when there were none.
     */
    @Suppress("UnsafeCast")
    private fun handleIntentExtras(): Bundle? {
        val bundle = intent?.extras
        bundle?.let {
            val type = it.getString("type", "")
            val code = it.getString("notification_code", "")
            when (type) {
                "track_release" -> {
                    val trackStr = it.getString("track", "")
                    if(trackStr.isNotEmpty()) {
                        // The player opens only when Gson yields a non-null Track, and showOptions
                        // is set on it before it is handed over.
                        val track: Track? = gson.fromJson(trackStr, Track::class.java)
                        track?.let { nTrack ->
                            nTrack.showOptions = true
                            openPlayer(nTrack, code)
                        }
                    } else {
                        openNextScreen()
                    }
                }
                "album" -> {
                    val albumStr = it.getString("album", "")
                    if(albumStr.isNotEmpty()) {
                        val album: Album? = gson.fromJson(albumStr, Album::class.java)
                        album?.let { nAlbum ->
                            openAlbum(nAlbum, code)
                        }
                    } else {
                        openNextScreen()
                    }
                }
                "movie" -> {
                    val movieStr = it.getString("movie", "")
                    if(movieStr.isNotEmpty()) {
                        val movie: Movie? = gson.fromJson(movieStr, Movie::class.java)
                        movie?.let { nMovie ->
                            openMovie(nMovie, code)
                        }
                    } else {
                        openNextScreen()
                    }
                }
                "playlist" -> {
                    val playlistStr = it.getString("playlist", "")
                    if(playlistStr.isNotEmpty()) {
                        val playlist: Playlist? = gson.fromJson(playlistStr, Playlist::class.java)
                        playlist?.let { nPlaylist ->
                            openPlaylist(nPlaylist, code)
                        }
                    } else {
                        openNextScreen()
                    }
                }
                "tip" -> {
                    val tipStr = it.getString("tip", "")
                    if(tipStr.isNotEmpty()) {
                        val tip: TipItem? = gson.fromJson(tipStr, TipItem::class.java)
                        tip?.let { nTip ->
                            openTip(nTip, code)
                        }
                    } else {
                        openNextScreen()
                    }
                }
                "reply_comment" -> {
                    val commentStr = it.getString("comment", "")
                    if(commentStr.isNotEmpty()) {
                        val comment: Comment? = gson.fromJson(commentStr, Comment::class.java)
                        comment?.let { nComment ->
                            openComments(nComment, code)
                        }
                    } else {
                        openNextScreen()
                    }
                }
                "callertunez" -> {
                    // This payload is a plain id string, not JSON; it is passed on as a number.
                    val tuneId = it.getString("callertunez_id", "")
                    if(tuneId.isNotEmpty()) {
                        openTune(tuneId, code)
                    } else {
                        openNextScreen()
                    }
                }
                "musical_video" -> {
                    val musicalVideoStr = it.getString("musical_video", "")
                    if(musicalVideoStr.isNotEmpty()) {
                        // The musical video payload is decoded as a Track, but only its youtubeId
                        // reaches the YouTube player.
                        val track: Track? = gson.fromJson(musicalVideoStr, Track::class.java)
                        track?.let { nTrack ->
                            val youtubeId: String = nTrack.youtubeId
                            openMusical(youtubeId, code)
                        }
                    } else {
                        openNextScreen()
                    }
                }
                "video" -> {
                    val videoStr = it.getString("video", "")
                    if(videoStr.isNotEmpty()) {
                        val video: Video? = gson.fromJson(videoStr, Video::class.java)
                        video?.let { nVideo ->
                            openVideo(nVideo, code)
                        }
                    } else {
                        openNextScreen()
                    }
                }
                "news" -> {
                    val newsStr = it.getString("news", "")
                    if(newsStr.isNotEmpty()) {
                        val news: NewsItem? = gson.fromJson(newsStr, NewsItem::class.java)
                        news?.let { nNews ->
                            openNews(nNews, code)
                        }
                    } else {
                        openNextScreen()
                    }
                }
                else -> openNextScreen()
            }
        }
        return bundle
    }

    /**
     * Handles normal launches and notifications with an unknown type or an empty payload: opens
     * the language screen, then closes the splash.
     */
    private fun openNextScreen() {
        navigator.openLanguages()
        finish()
    }

    /**
     * True only when extras exist and include the "google.message_id" key. A launch that has other
     * extras but lacks this key takes the normal path.
     */
    private fun isFromNotification(): Boolean = intent.extras != null
            && intent != null
            && intent.extras != null
            && intent.extras!!.containsKey("google.message_id")

    /**
     * The track is wrapped with Parceler, so the player has to unwrap it with Parcels.unwrap.
     * ARG_TRACKS holds this one wrapped track.
     */
    private fun openPlayer(track: Track, code: String) {
        val intent = Intent(this, MusicPlayerActivity::class.java)
        intent.putExtra("ARG_TRACKS", Parcels.wrap(track))
        intent.putExtra("ARG_AUTO_PLAY", true)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        startTaskStack(intent)
    }

    private fun openNews(newsItem: NewsItem, code: String) {
        val intent = Intent(this, NewsDetailsActivity::class.java)
        // The NewsItem is put on the intent directly, unlike the Parceler-wrapped track.
        intent.putExtra("ARG_NEWS", newsItem)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        startTaskStack(intent)
    }

    private fun openAlbum(album: Album, code: String) {
        val intent = Intent(this, AlbumDetailsActivity::class.java)
        intent.putExtra("ARG_ALBUM", album)
        // Album, playlist and track intents set ARG_AUTO_PLAY to true; news, video, movie, tip,
        // comment, tune and musical intents do not set it.
        intent.putExtra("ARG_AUTO_PLAY", true)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        startTaskStack(intent)
    }

    private fun openVideo(video: Video, code: String) {
        val intent = Intent(this, YoutubeForComedyActivity::class.java)
        intent.putExtra("ARG_COMEDY_VIDEO", video)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        startTaskStack(intent)
    }

    private fun openMovie(movie: Movie, code: String) {
        val intent = Intent(this, MovieDetailsActivity::class.java)
        intent.putExtra("ARG_MOVIE", movie)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        startTaskStack(intent)
    }

    private fun openPlaylist(playlist: Playlist, code: String) {
        val intent = Intent(this, PlaylistDetailsActivity::class.java)
        intent.putExtra("ARG_PLAYLIST", playlist)
        intent.putExtra("ARG_AUTO_PLAY", true)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        startTaskStack(intent)
    }

    private fun openTip(tip: TipItem, code: String) {
        val intent = Intent(this, TipDetailsActivity::class.java)
        intent.putExtra("ARG_TIP", tip)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        startTaskStack(intent)
    }

    private fun openComments(comment: Comment, code: String) {
        val intent = Intent(this, CommentsActivity::class.java)
        // Only the comment id and its item id are sent, so the comments screen works from ids
        // rather than from the decoded Comment.
        intent.putExtra("ARG_COMMENT_ID", comment.id)
        intent.putExtra("ARG_ITEM_ID", comment.itemId)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        startTaskStack(intent)
    }

    private fun openTune(tuneId: String, code: String) {
        val intent = Intent(this, TunezDetailsActivity::class.java)
        // The id string becomes a Long here, so the tune screen receives a numeric extra.
        intent.putExtra("ARG_MUSIC_ID", tuneId.toLong())
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        startTaskStack(intent)
    }

    private fun openMusical(youtubeId: String, code: String) {
        val intent = Intent(this, YoutubePlayerActivity::class.java)
        intent.putExtra("ARG_YOUTUBE_ID", youtubeId)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        startTaskStack(intent)
    }

    /**
     * Adds the parent activities declared for the target ahead of it and launches them all, so
     * back navigation from a notification-opened screen goes through that parent chain.
     */
    private fun startTaskStack(intent: Intent) {
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(intent).startActivities()

        // Finishing takes the splash off the stack. The transition override that follows gives the
        // new screen no enter animation and fades the splash out.
        finish()
        overridePendingTransition(0, R.anim.fade_out)
    }
}
