/*
 * Small "resume playback" bar that shows one track from a list, taken from AuthDataStore or from
 * the user's favourite tracks. On attach, loadData reads the stored list, offset and play mode. If
 * the stored list is empty, it instead fetches favourites and starts at offset 0 with play mode 1.
 * bindTracks shows the track at offset only while MainActivity reports the quick player as
 * enabled. A tap hides the bar, turns that flag off and sends the list, offset and mode to
 * MediaBus.
 */
package mx.jalriria.app.features.home.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.TracksCallback;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QuickPlayerView extends LinearLayout {
    @Inject PlaylistService playlistService;
    @Inject AuthDataStore   authDataStore;

    @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;
    @BindView(android.R.id.title) FontTextView title;
    @BindView(R.id.artist)    FontTextView artist;
    @BindView(R.id.play)      ImageButton play;

    /**
     * songs, offset and playMode are filled by loadData and are read again by onPlayClicked.
     */
    private List<Track> songs;
    private int         offset;
    private int         playMode;

    public QuickPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in code, so the bar lays out horizontally whatever the layout file says.
        setOrientation(HORIZONTAL);
        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Clicking anywhere on the bar acts like the play button.
        setOnClickListener(view -> onPlayClicked());
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            loadData();
        }
    }

    public void loadData() {
        // authDataStore.getTracksList() must not return null, since isEmpty is called on it next.
        songs = authDataStore.getTracksList();
        offset = authDataStore.getOffset();
        playMode = authDataStore.getPlayMode();
        if (!songs.isEmpty()) {
            bindTracks();
        } else {
            playlistService.getFavoriteTracks(new Callback<TracksCallback>() {
                @Override public void success(TracksCallback tracksCallback, Response response) {
                    // A null body, an unsuccessful flag or an empty track list all hide the bar.
                    if (tracksCallback != null
                            && tracksCallback.isSuccessful() && !tracksCallback.tracks.isEmpty()) {
                        songs = tracksCallback.tracks;
                        offset = 0;
                        playMode = 1;
                        bindTracks();
                    } else {
                        setVisibility(GONE);
                    }
                }

                @Override public void failure(RetrofitError error) {
                    setVisibility(GONE);
                }
            });
        }
    }

    private void bindTracks() {
        // getContext() must be a MainActivity, or this cast throws. When isQuickPlayer is false,
        // visibility is left untouched.
        if (((MainActivity) getContext()).isQuickPlayer()) {
            setVisibility(VISIBLE);
            // Offset is an index into songs: with 5 songs, offset 2 shows the third track and
            // offset 5 hides the bar.
            if (offset < songs.size()) {
                Track track = songs.get(offset);
                title.setText(track.name);
                artist.setText(track.getArtistsName());
                // The thumbnail is requested at 50 dp square, converted to pixels.
                int dimensPx = UIUtils.dpToPx(50);
                if (Strings.isNotBlank(track.getAlbumCover())) {
                    ThumbnailController.with(thumbnail)
                                       .dimensPx(dimensPx, dimensPx)
                                       .uri(Uri.parse(track.getAlbumCover()))
                                       .loadPx();
                } else {
                    // A blank cover URL clears the image, so no earlier track's cover remains.
                    thumbnail.setImageURI((Uri) null);
                }
            } else {
                setVisibility(GONE);
            }
        }
    }

    @OnClick(R.id.play) void onPlayClicked() {
        // Clicks before any data has loaded are ignored.
        if (songs == null || songs.isEmpty()) return;
        setVisibility(GONE);
        ((MainActivity) getContext()).setQuickPlayer(false);
        MediaBus.play(songs, offset, playMode, true);
    }
}
