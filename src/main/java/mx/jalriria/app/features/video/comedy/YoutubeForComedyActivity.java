/*
 * Plays one comedy video with the YouTube player and shows its title, description and clickable
 * comedian names. The video travels in the launching intent under ARG_COMEDY_VIDEO; getIntent
 * packs it there and getVideo reads it back each time it is needed. onCreate marks a notification
 * as read when one opened the screen, sizes the player to 16:9, starts player initialization and
 * fills the text views. The player then reports back through the two initialization callbacks,
 * which load the video or show an error. Back navigation calls MediaBus.resume and, for launches
 * from a notification, goes up to the parent screen.
 */
package mx.jalriria.app.features.video.comedy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.data.models.Video;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Truss;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

public class YoutubeForComedyActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    //store the developerKey here
    private static final String key = "YOUR_YOUTUBE_API_KEY";
    /**
     * Request code passed to the recovery dialog that the YouTube library offers for errors the
     * user can fix.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    private Video video;

    @BindView(R.id.title)
    FontTextView title;
    @BindView(R.id.description)
    FontTextView description;
    @BindView(R.id.owner)
    FontTextView owner;
    @BindView(R.id.player_view)
    YouTubePlayerView playerView;

    @Inject
    UserService userService;


    public static Intent getIntent(Context context, Video video) {
        Intent intent = new Intent(context, YoutubeForComedyActivity.class);
        intent.putExtra("ARG_COMEDY_VIDEO", video);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.activityComponent(this).inject(this);
        video = getVideo();
        // Only launches that carry a notification code send the mark-read request; its result goes
        // to a SimpleCallback.
        if (getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
            String notificationCode = getIntent().getStringExtra("ARG_NOTIFICATION_CODE");
            userService.markRead(notificationCode, new SimpleCallback<>());
        }
        setContentView(R.layout.activity_youtube_for_comedy);
        ButterKnife.bind(this);
        int screenWidth = UIUtils.getScreenWidth(this);
        // Height is width times 9/16 for a 16:9 player. Dividing first truncates, so a 1080 px
        // width gives 67 times 9, which is 603, rather than 607.
        playerView.getLayoutParams().height = (screenWidth / 16) * 9;
        playerView.requestLayout();
        // Initialization runs even when no video was passed; onInitializationSuccess then works
        // with an empty id.
        playerView.initialize(key, this);
        // Without a video, the text views keep their layout defaults.
        if (video == null) {
            return;
        }
        title.setText(Strings.valueOrDefault(video.title, ""));
        description.setText(video.description);
        description.setMovementMethod(new ScrollingMovementMethod());
        // Lifting the line limit together with the scrolling movement method lets a long
        // description scroll inside its own view.
        description.setMaxLines(Integer.MAX_VALUE);

        setComediansLinks();
    }

    /**
     * Builds the owner text as the comedian names separated by commas, each pushed with its own
     * click span that opens that comedian's details screen. For two names A and B the text reads
     * "A, B". Nothing is set when the list is null or empty, so the owner view then keeps its
     * current text.
     */
    private void setComediansLinks() {
        if (video.comedianNames != null && !video.comedianNames.isEmpty()) {
            Truss t = new Truss();
            for (int i = 0; i < video.comedianNames.size(); i++) {
                final String comedian = video.comedianNames.get(i);
                t.pushSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        Context context = v.getContext();
                        Intent intent = ComedianDetailsActivity.getIntent(context, comedian);
                        context.startActivity(intent);
                    }
                });
                t.append(comedian);
                t.popSpan(0);
                if (i < video.comedianNames.size() - 1) {
                    t.append(", ");
                }
            }
            // LinkMovementMethod is what lets taps reach the click spans; without it the names
            // would show but not respond.
            owner.setMovementMethod(LinkMovementMethod.getInstance());
            owner.setText(t.build(), TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult result) {
        // Errors the user can fix get the library's own recovery dialog; any other error shows a
        // short toast.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            Toast.makeText(this, R.string.msg_youtube_no_video, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        // A restored player keeps its previous state, so the video is only loaded on a fresh
        // start.
        if (!wasRestored) {
            Video current = getVideo();
            // The video is read again from the intent; a missing one gives an empty id.
            String youtubeId = current != null ? current.youtubeId : "";
            //load the video if able
            if (!Strings.isBlank(youtubeId)) {
                player.loadVideo(youtubeId);
            } else {
                Toast.makeText(this, R.string.msg_no_video, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public Video getVideo() {
        return getIntent().getParcelableExtra("ARG_COMEDY_VIDEO");
    }

    @Override
    public void onBackPressed() {
        MediaBus.resume();
        Intent i = NavUtils.getParentActivityIntent(this);
        // The parent intent is used only when one exists and the launch carried a notification
        // code. In that case it gets the videos menu item under ARG_MENU_ITEM. Every other case
        // takes the normal back behaviour.
        if (i != null & getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
            i.putExtra("ARG_MENU_ITEM", R.string.menu_videos);
            NavUtils.navigateUpTo(this, i);
        } else {
            super.onBackPressed();
        }
    }

}
