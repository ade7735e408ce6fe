/*
 * Turns an incoming link into navigation. The full link is sent to the gift endpoint, and a
 * successful reply opens the player on its track, an auto-playing album screen, or both. A message
 * is then shown and the activity finishes. Without link data it closes at once, so it never stays
 * on screen after handling.
 */
package mx.jalriria.app.features.player;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.remote.model.GiftCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.injection.Injector;

import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackDeepLinkingActivity extends BaseActivity {

    @Inject
    UserService userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before anything uses userService or the inherited navigator.
        Injector.activityComponent(this).inject(this);
        setContentView(R.layout.activity_gift);

        Uri data = getIntent().getData();
        if (null != data) {
            getInformation(data);
        } else {
            finish();
        }
    }

    private void getInformation(Uri data) {
        // The whole URI string, scheme included, is sent as the query, not a single parameter
        // taken from it.
        String query = data.toString();
        userService.getGift(query, new Callback<GiftCallback>() {
            @Override
            public void success(GiftCallback responseCallback, Response response) {
                if (responseCallback.isSuccessful()) {
                    if (null != responseCallback.track) {
                        // Turns the track's option flag on before handing it to the player, the
                        // reverse of what the options dialog's replay does.
                        responseCallback.track.setShowOptions(true);
                        openPlayer(responseCallback);
                    }

                    // Checked separately from the track, so a reply that carries both opens the
                    // player and then the album.
                    if (null != responseCallback.album) {
                        navigator.openAlbumAutoPlay(responseCallback.album, true);
                    }
                }
                // Runs for every reply that reaches success, including unsuccessful ones, so the
                // user always sees the reply's own message.
                showMessage(responseCallback.getMessage());
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                showMessage(R.string.msg_error_general);
                finish();
            }
        });
    }

    private void openPlayer(GiftCallback responseCallback) {
        Intent intent = new Intent(this, MusicPlayerActivity.class);
        // Stored under the same "ARG_TRACKS" key the options dialog uses for its arguments.
        intent.putExtra("ARG_TRACKS", Parcels.wrap(responseCallback.track));
        intent.putExtra("ARG_AUTO_PLAY", true);
        // With both flags, a player already in the task is brought to the top and the activities
        // above it are removed. That player gets this intent through onNewIntent, so no second
        // instance is created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
