/*
 * Shows the tracks of one playlist passed in the intent, loading them from the playlist service,
 * and lets the user shuffle-play or auto-play them. onCreate injects the services, reads the
 * playlist and flags, marks a notification read if one is given, sets the layout and then requests
 * the items. The success callback writes into the adapter created in setupViews, so setupViews
 * must have run first. The shuffle button stays hidden until tracks arrive.
 */
package mx.jalriria.app.features.playlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.SongsAdapter;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Playlist;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.PlaylistItemCallback;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class PlaylistDetailsActivity extends BaseActivity {

    @Inject
    PlaylistService playlistService;

    @Inject
    UserService userService;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.recent_progress)
    Progress progress;

    @BindView(R.id.shuffle)
    View shuffleButton;

    private Playlist playlist;
    private SongsAdapter adapter;

    /**
     * Changed only when the intent carries ARG_AUTO_PLAY; otherwise it stays false.
     */
    private boolean autoPlay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        // Not checked for null here, even though loadPlaylist reads its id directly.
        playlist = getIntent().getParcelableExtra("ARG_PLAYLIST");

        if (getIntent().hasExtra("ARG_AUTO_PLAY")) {
            autoPlay = getIntent().getBooleanExtra("ARG_AUTO_PLAY", false);
        }

        if (getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
            String code = getIntent().getStringExtra("ARG_NOTIFICATION_CODE");
            // Marks the notification read without waiting for or reacting to the result.
            userService.markRead(code, new SimpleCallback<>());
        }

        // The layout is set before loading starts, because the callbacks update the list, the
        // progress view and the shuffle button.
        setContentView(R.layout.activity_playlist_details);

        loadPlaylist();
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
        adapter = new SongsAdapter(this);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Stays hidden until a load returns tracks, so an empty or failed load leaves it hidden.
        shuffleButton.setVisibility(View.GONE);

        if (playlist != null) {
            title.setText(playlist.getName());
        }
    }

    private void loadPlaylist() {
        playlistService.getPlaylistItems(playlist.getId(), new SimpleCallback<PlaylistItemCallback>() {
            @Override
            public void success(PlaylistItemCallback item, Response response) {
                progress.setVisibility(View.GONE);

                // Only the first playlist model in the reply is used. An unsuccessful body, an
                // empty list or null tracks leave the list empty with no message, unlike a network
                // failure, which shows one.
                if (item != null && item.isSuccessful()) {
                    if (!item.getPlaylist().isEmpty()) {
                        PlaylistItemCallback.PlaylistModel model = item.getPlaylist().get(0);

                        if (model.getTracks() != null) {
                            adapter.setData(model.getTracks(), true);
                            shuffleButton.setVisibility(View.VISIBLE);

                            if (autoPlay) {
                                // Plays the loaded tracks in order, starting at index 0.
                                MediaBus.playNormal(model.getTracks(), 0, false);
                            }
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                showMessage(R.string.msg_error_general);
                progress.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.shuffle)
    public void onShuffle() {
        List<Track> tracks = adapter.getData();
        // Collections.shuffle reorders the list returned by getData in place, and that list is
        // then passed to the player starting at index 0.
        Collections.shuffle(tracks);

        MediaBus.playNormal(tracks, 0);
    }
}
