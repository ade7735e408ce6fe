/*
 * Turns incoming push messages into system notifications and keeps the device's push token in
 * preferences and on the server. A data payload's "type" key picks which model is parsed from the
 * payload with Gson. That model then picks the screen the notification opens, and the model
 * travels to that screen as an extra. On a token refresh the token is stored and a pending-refresh
 * flag is raised; the flag is cleared only after the server accepts the upload. Injection in
 * onCreate must finish before either callback reads the lateinit fields.
 */
package mx.jalriria.app.events.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.TaskStackBuilder
import android.support.v4.content.ContextCompat

import com.f2prateek.rx.preferences.Preference
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import javax.inject.Inject

import kotlin.random.Random

import mx.jalriria.app.R
import mx.jalriria.app.common.CommentsActivity
import mx.jalriria.app.data.models.Album
import mx.jalriria.app.data.models.Comment
import mx.jalriria.app.data.models.Movie
import mx.jalriria.app.data.models.NewsItem
import mx.jalriria.app.data.models.Playlist
import mx.jalriria.app.data.models.TipItem
import mx.jalriria.app.data.models.Track
import mx.jalriria.app.data.models.Video
import mx.jalriria.app.data.remote.model.DeviceTokenResponse
import mx.jalriria.app.data.remote.services.UserService
import mx.jalriria.app.features.album.AlbumDetailsActivity
import mx.jalriria.app.features.base.TipDetailsActivity
import mx.jalriria.app.features.main.MainActivity
import mx.jalriria.app.features.movie.details.MovieDetailsActivity
import mx.jalriria.app.features.news.NewsDetailsActivity
import mx.jalriria.app.features.player.MusicPlayerActivity
import mx.jalriria.app.features.player.YoutubePlayerActivity
import mx.jalriria.app.features.playlist.PlaylistDetailsActivity
import mx.jalriria.app.features.tunez.TunezDetailsActivity
import mx.jalriria.app.features.video.comedy.YoutubeForComedyActivity
import mx.jalriria.app.injection.Injector
import mx.jalriria.app.injection.RefreshToken
import mx.jalriria.app.injection.qualitiers.AccessToken
import mx.jalriria.app.injection.qualitiers.DeviceToken
import mx.jalriria.app.utils.callbacks.SimpleCallback

import org.parceler.Parcels

import retrofit.client.Response

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Only whether this preference is set is read, as the test for sending a refreshed token right
     * away.
     */
    @Inject @field:AccessToken lateinit var accessToken: Preference<String>

    /**
     * Overwritten with every non-null token the platform hands to onNewToken.
     */
    @Inject @field:DeviceToken lateinit var deviceToken: Preference<String>

    @Inject lateinit var userService: UserService

    /**
     * Raised on every new token and lowered only by a successful upload, so it stays true while an
     * upload is skipped or has not succeeded.
     */
    @Inject @field:RefreshToken lateinit var refreshToken: Preference<Boolean>

    /**
     * Parses the JSON strings stored under the payload's model keys into model objects.
     */
    @Inject lateinit var gson: Gson

    override fun onCreate() {
        super.onCreate()
        // Fills the @Inject fields; any callback that ran before this would fail on an
        // uninitialized lateinit property.
        Injector.activityComponent(this).inject(this)
    }

    /**
     * Absent title, body or notification_code become empty strings. For each known type the JSON
     * under that type's key is parsed, and if it is missing or parses to null, `?: return` drops
     * the message with no notification. For example, type "news" with no "news" key gives
     * fromJson(null) = null, so nothing is shown. "track_release" reads the "track" key and sets
     * showOptions before passing the track on. "callertunez" passes the raw id string, and an
     * unknown or absent type shows a plain notification that opens MainActivity.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        Timber.d("From: ${remoteMessage?.from}")

        val data = remoteMessage?.data
        if (data != null) {
            Timber.d("Message data payload: $data")
            val type = data["type"] ?: ""
            val title = data["title"] ?: ""
            val message = data["body"] ?: ""
            val code = data["notification_code"] ?: ""
            when (type) {
                "musical_video" -> sendNotification(title, message,
                        code = code, type = type, track = gson.fromJson(data["musical_video"], Track::class.java) ?: return)
                "tip" -> sendNotification(title, message, code = code, type = type,
                        tip = gson.fromJson(data["tip"], TipItem::class.java) ?: return)
                "news" -> sendNotification(title, message, code = code, type = type,
                        newsItem = gson.fromJson(data["news"], NewsItem::class.java) ?: return)
                "album" -> sendNotification(title, message, code = code, type = type,
                        album = gson.fromJson(data["album"], Album::class.java) ?: return)
                "movie" -> sendNotification(title, message, code = code, type = type,
                        movie = gson.fromJson(data["movie"], Movie::class.java) ?: return)
                "video" -> sendNotification(title, message, code = code, type = type,
                        video = gson.fromJson(data["video"], Video::class.java) ?: return)
                "track_release" -> sendNotification(title, message, code = code, type = type,
                        track = gson.fromJson(data["track"], Track::class.java)?.apply { showOptions = true } ?: return)
                "callertunez" -> sendNotification(title, message, code = code, type = type,
                        tuneId = data["callertunez_id"] ?: return)
                "reply_comment" -> sendNotification(title, message, code = code, type = type,
                        comment = gson.fromJson(data["comment"], Comment::class.java) ?: return)
                "playlist" -> sendNotification(title, message, code = code, type = type,
                        playlist = gson.fromJson(data["playlist"], Playlist::class.java) ?: return)
                else -> sendNotification(title, message)
            }
        }
    }

    override fun onNewToken(token: String?) {
        Timber.d("Refreshed token")

        if (token != null) {
            // The flag is raised before the upload is tried, so a failed or skipped upload leaves
            // it true.
            refreshToken.set(true)
            deviceToken.set(token)
            // Without an access token, the new token and the raised flag are only stored.
            if (accessToken.isSet) {
                sendToken(token)
            }
        }
    }

    private fun sendToken(token: String) {
        // Only the success callback is overridden here, and even then the flag is lowered only
        // when the response body reports success.
        userService.sendDeviceToken("android", token, object : SimpleCallback<DeviceTokenResponse>() {
            override fun success(deviceTokenResponse: DeviceTokenResponse, response: Response) {
                if (deviceTokenResponse.isSuccessful) {
                    refreshToken.set(false)
                    Timber.d("Sent token")
                }
            }
        })
    }

    private fun sendNotification(
        title: String,
        message: String,
        code: String = "",
        type: String = "",
        track: Track? = null,
        newsItem: NewsItem? = null,
        album: Album? = null,
        video: Video? = null,
        movie: Movie? = null,
        playlist: Playlist? = null,
        tip: TipItem? = null,
        comment: Comment? = null,
        tuneId: String? = null
    ) {

        // A track's id becomes the notification id, so a second notification for the same track
        // replaces the first. Every other case draws a random id in 0..999.
        val notificationId = if (track != null && track.id != null) track.id!!.toInt() else Random.nextInt(1000)

        // Starts on MainActivity, and each non-null model below overwrites the intent in this
        // fixed order, so the last one given wins. onMessageReceived passes at most one model per
        // call.
        var intent: Intent = Intent(this, MainActivity::class.java)
        if (track != null) {
            // "musical_video" forwards only the YouTube id to the YouTube player; "track_release"
            // sends the whole track to the music player.
            intent = if (type == "musical_video") {
                getMusicalIntent(track.youtubeId, code)
            } else {
                getPlayerIntent(track, code)
            }
        }
        if (newsItem != null) intent = getNewsIntent(newsItem, code)
        if (album != null) intent = getAlbumIntent(album, code)
        if (video != null) intent = getVideoIntent(video, code)
        if (movie != null) intent = getMovieIntent(movie, code)
        if (playlist != null) intent = getPlaylistIntent(playlist, code)
        if (tip != null) intent = getTipIntent(tip, code)
        if (tuneId != null) intent = getTuneIntent(tuneId, code)
        if (comment != null) intent = getCommentsIntent(comment, code)

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Every target screen receives the notification id under this key, in addition to the
        // code.
        intent.putExtra("ARG_NOTIFICATION_ID", notificationId)

        // Builds a back stack from the target activity's declared parents, so pressing Back from
        // the opened screen walks up that chain.
        val stackBuilder = TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(intent)

        // Using the notification id as the request code keeps pending intents for different
        // notifications distinct. FLAG_ONE_SHOT lets the pending intent fire only once.
        val pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT)

        val color = ContextCompat.getColor(this, R.color.colorAccent)
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(message)
            .setBigContentTitle(title)

        // The same channel id string is given to the builder and to the channel created below, so
        // notifications land in that channel on API 26+.
        val channelId = getString(R.string.default_notification_channel_id)
        val channelDescription = getString(R.string.default_notification_channel_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setTicker(title)
            .setColor(color)
            .setContentTitle(title)
            .setContentText(message)
            .setSubText(getString(R.string.app_name))
            .setAutoCancel(true)
            .setStyle(bigTextStyle)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O; creating one whose id already exists leaves the
        // existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Posting with an id that is already showing replaces that notification.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Each helper builds an explicit intent for one screen and adds the payload's notification
     * code, which is an empty string when the payload had none.
     */
    private fun getNewsIntent(newsItem: NewsItem, code: String): Intent {
        val intent = Intent(this, NewsDetailsActivity::class.java)
        intent.putExtra("ARG_NEWS", newsItem)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        return intent
    }

    /**
     * Albums and playlists also set ARG_AUTO_PLAY to true.
     */
    private fun getAlbumIntent(album: Album, code: String): Intent {
        val intent = Intent(this, AlbumDetailsActivity::class.java)
        intent.putExtra("ARG_ALBUM", album)
        intent.putExtra("ARG_AUTO_PLAY", true)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        return intent
    }

    private fun getVideoIntent(video: Video, code: String): Intent {
        val intent = Intent(this, YoutubeForComedyActivity::class.java)
        intent.putExtra("ARG_COMEDY_VIDEO", video)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        return intent
    }

    private fun getMovieIntent(movie: Movie, code: String): Intent {
        val intent = Intent(this, MovieDetailsActivity::class.java)
        intent.putExtra("ARG_MOVIE", movie)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        return intent
    }

    private fun getPlaylistIntent(playlist: Playlist, code: String): Intent {
        val intent = Intent(this, PlaylistDetailsActivity::class.java)
        intent.putExtra("ARG_PLAYLIST", playlist)
        intent.putExtra("ARG_AUTO_PLAY", true)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        return intent
    }

    /**
     * The track is wrapped with Parcels, unlike the models passed directly by the other helpers.
     * SINGLE_TOP is added here as well as in sendNotification.
     */
    private fun getPlayerIntent(track: Track, code: String): Intent {
        val intent = Intent(this, MusicPlayerActivity::class.java)
        intent.putExtra("ARG_TRACKS", Parcels.wrap(track))
        intent.putExtra("ARG_AUTO_PLAY", true)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return intent
    }

    private fun getTipIntent(tip: TipItem, code: String): Intent {
        val intent = Intent(this, TipDetailsActivity::class.java)
        intent.putExtra("ARG_TIP", tip)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        return intent
    }

    private fun getTuneIntent(tuneId: String, code: String): Intent {
        val intent = Intent(this, TunezDetailsActivity::class.java)
        // The id arrives as a string and is converted to Long. A non-numeric id throws
        // NumberFormatException while onMessageReceived is still running.
        intent.putExtra("ARG_MUSIC_ID", tuneId.toLong())
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        return intent
    }

    private fun getMusicalIntent(youtubeId: String, code: String): Intent {
        val intent = Intent(this, YoutubePlayerActivity::class.java)
        intent.putExtra("ARG_YOUTUBE_ID", youtubeId)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        return intent
    }

    /**
     * Only the comment's id and its item id are passed, not the comment object.
     */
    private fun getCommentsIntent(comment: Comment, code: String): Intent {
        val intent = Intent(this, CommentsActivity::class.java)
        intent.putExtra("ARG_COMMENT_ID", comment.id)
        intent.putExtra("ARG_ITEM_ID", comment.itemId)
        intent.putExtra("ARG_NOTIFICATION_CODE", code)
        return intent
    }
}
