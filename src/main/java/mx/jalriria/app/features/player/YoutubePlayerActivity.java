/*
 * Plays one YouTube video, whose id comes from the intent extra set by getIntent. onCreate binds
 * the player view and starts initialization with this activity as the listener. On success, the
 * activity registers itself for player state changes and, unless the player was restored, loads
 * the id. When the video ends or back is pressed, MediaBus.resume is called; an ended video
 * finishes the activity.
 */
package mx.jalriria.app.features.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import mx.jalriria.app.R;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.Strings;

public class YoutubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, YouTubePlayer.PlayerStateChangeListener
{

    /**
     * Request code passed to the recovery dialog for user-recoverable initialization errors.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @BindView(R.id.player_view) YouTubePlayerView playerView;

    public static Intent getIntent( Context ctx, String youtubeId )
    {
        Intent intent = new Intent( ctx, YoutubePlayerActivity.class );
            // The key must match the one getYoutubeId reads.
            intent.putExtra( "ARG_YOUTUBE_ID", youtubeId );
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.yt_player );
        ButterKnife.bind( this );

        // Initialization is asynchronous, and its result arrives in one of the two callbacks
        // below.
        playerView.initialize( "YOUR_YOUTUBE_API_KEY", this );
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error)
    {
        // Recoverable errors get the library's own error dialog; all others show only a short
        // toast.
        if (error.isUserRecoverableError())
            error.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        else
            Toast.makeText( YoutubePlayerActivity.this, R.string.msg_youtube_no_video, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored)
    {
        // Registered on every initialization, a restored player's too, so that onVideoEnded can
        // close the activity.
        player.setPlayerStateChangeListener( this );
        // A restored player keeps its video, so only a fresh player loads one; a blank or missing
        // id shows a toast and nothing plays.
        if( !wasRestored )
        {
            String youtubeID = getYoutubeId();
            if( !Strings.isBlank( youtubeID ) )
            {
                player.loadVideo( youtubeID );
            }
            else
                Toast.makeText( YoutubePlayerActivity.this, R.string.msg_no_video, Toast.LENGTH_SHORT).show();
        }
    }

    public String getYoutubeId()
    {
        return getIntent().getStringExtra( "ARG_YOUTUBE_ID" );
    }

    @Override
    public void onAdStarted() { }

    @Override
    public void onVideoStarted() { }

    @Override
    public void onVideoEnded()
    {
        MediaBus.resume();
        YoutubePlayerActivity.this.finish();
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) { }

    @Override
    public void onLoading() { }

    @Override
    public void onLoaded(String videoId) { }

    @Override
    public void onBackPressed()
    {
        MediaBus.resume();
        Intent parentIntent = NavUtils.getParentActivityIntent( this );
        // Only when a parent activity is declared and the activity was started with
        // ARG_NOTIFICATION_CODE does back go up to the parent, with the videos menu item passed
        // along; otherwise back behaves normally.
        if( parentIntent != null && getIntent().hasExtra( "ARG_NOTIFICATION_CODE" ) )
        {
            parentIntent.putExtra( "ARG_MENU_ITEM", R.string.menu_videos );
            NavUtils.navigateUpTo( this, parentIntent );
        }
        else
            super.onBackPressed();
    }
}
