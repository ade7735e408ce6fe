/*
 * Shows one album's details and track list, and lets the user shuffle-play it or save it to a
 * playlist or for offline use. onCreate reads the album, the auto-play flag and the notification
 * code from the intent. setUpAlbumDetails then fills the header from that intent album and fetches
 * the full album and tracks from AlbumService. The response replaces album and tracks, which the
 * header, the duration row, the play button and the save actions all read afterwards. The save
 * button opens AlbumDownloadDialog, which calls back into this activity through its ItemListener
 * methods.
 */
package mx.jalriria.app.features.album;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.SongsAdapter;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.AlbumCallback;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.services.AlbumService;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.events.works.SyncOfflineWorker;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class AlbumDetailsActivity extends BaseActivity implements SongsAdapter.Listener, AlbumDownloadDialog.ItemListener {

    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.album_loader) Progress progress;
    @BindView(R.id.thumbnail) SimpleDraweeView thumb;
    @BindView(R.id.save_album) ImageButton saveAlbum;
    /**
     * Bound in this order, so index 0 is the title line, 1 the total playback time, 2 the release
     * year and 3 the track count.
     */
    @BindViews({android.R.id.title, R.id.playback, R.id.year, R.id.track_count})
    List<TextView> texts;

    @Inject
    AlbumService albumService;

    @Inject
    PlaylistService playlistService;

    @Inject
    UserService userService;

    private Album album;
    private SongsAdapter adapter;
    private List<Track> tracks;
    /**
     * Taken from the intent's album and kept after the server response replaces album, so
     * auto-play starts from the track the caller picked.
     */
    private String firstTrackId;
    /**
     * Set only after the server confirms a play report, so later plays skip the request. After a
     * failure it stays false and the next play tries again.
     */
    private boolean markAlbumPlayed;
    /**
     * Stays false unless the intent carries ARG_AUTO_PLAY, so tracks start playing on load only
     * when the caller asks for it.
     */
    private boolean autoPlay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the notification branch below because that branch already calls
        // userService.
        activityComponent().inject(this);
        album = getIntent().getParcelableExtra("ARG_ALBUM");
        if (album != null) {
            firstTrackId = album.first_track_id;
        }
        if (getIntent().hasExtra("ARG_AUTO_PLAY")) {
            autoPlay = getIntent().getBooleanExtra("ARG_AUTO_PLAY", false);
        }
        if (getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
            String code = getIntent().getStringExtra("ARG_NOTIFICATION_CODE");
            // Reports the notification that opened this screen as read, using the code the
            // notification passed in.
            userService.markRead(code, new SimpleCallback<>());
        }

        setContentView(R.layout.activity_album_details);
        hideLogoIcon();
        setSupportActionBar(toolbar);
        setBackButtonEnabled();

        // Runs after setContentView because it fills the list, header and loader views from that
        // layout.
        setUpAlbumDetails();
    }

    private void setUpAlbumDetails() {
        adapter = new SongsAdapter(this);
        adapter.setListener(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Fills the header right away from the album in the intent, before the network result
        // arrives.
        setData();

        // Both outcomes hide the loader. On success, the server's album and track list replace the
        // intent's copy, the adapter gets the tracks, and the header and duration are redrawn from
        // the new data.
        Callback<AlbumCallback> callback = new Callback<AlbumCallback>() {
            @Override
            public void success(AlbumCallback albumCallback, Response response) {
                progress.setVisibility(View.GONE);
                tracks = albumCallback.tracks;
                album = albumCallback.album;
                adapter.setData(tracks, false);
                // Auto-play needs a non-empty list, and the offset chooses the track where
                // playback starts.
                if (tracks != null && !tracks.isEmpty() && autoPlay) {
                    Timber.d("Tracks size: %d", tracks.size());
                    int offset = getTrackOffset();
                    MediaBus.playNormal(tracks, offset, false);
                }
                setData();
                setTotalDuration();
            }

            @Override
            public void failure(RetrofitError error) {
                progress.setVisibility(View.GONE);
            }
        };
        // A positive id looks the album up by id. A null or non-positive id falls back to a lookup
        // by name.
        if (album.id != null && album.id > 0) {
            albumService.getAlbumById(album.id, callback);
        } else {
            albumService.getAlbumByName(album.name, callback);
        }
    }

    /**
     * Returns the index of the track whose id, as a string, equals firstTrackId. It returns 0 when
     * firstTrackId is empty or no track matches. For example, firstTrackId "42" with track ids 10,
     * 42, 7 gives 1.
     */
    private int getTrackOffset() {
        Timber.d("First track id: %s", firstTrackId);
        int index = 0;
        if (!TextUtils.isEmpty(firstTrackId)) {
            for (int i = 0; i < tracks.size(); i++) {
                Track track = tracks.get(i);
                if (track.id != null && String.valueOf(track.id).equals(firstTrackId)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Sums the track durations as milliseconds and shows whole hours and minutes, dropping
     * leftover seconds. For example, 4,500,000 ms is 75 minutes, which shows as 1 hour and 15
     * minutes. A total under 60,000 ms truncates to 0 minutes and hides the row.
     */
    @SuppressLint("DefaultLocale")
    private void setTotalDuration() {
        if (tracks == null) {
            return;
        }
        int totalDuration = 0;
        for (Track track : tracks) {
            totalDuration += track.getDuration();
        }
        totalDuration = totalDuration / 60000;
        int hours = totalDuration / 60;
        int minutes = totalDuration % 60;
        if (hours > 0) {
            texts.get(1).setText(getString(R.string.hours_minute, hours, minutes));
        } else if (minutes > 0) {
            texts.get(1).setText(String.format(getString(R.string.minute), minutes));
        } else {
            texts.get(1).setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the header from album. It is called once with the intent's copy and again after the
     * server response, and does nothing while album is null.
     */
    public void setData() {
        if (album == null) return;
        String name = album.name;
        // Appends the artists after a dash only when they are not blank, giving "name - artists".
        if (!Strings.isBlank(album.getArtistsName())) {
            name = String.format("%s - %s", name, album.getArtistsName());
        }
        texts.get(0).setText(name);
        title.setText(album.name);

        if (TextUtils.isEmpty(album.getReleasedAt())) {
            texts.get(2).setVisibility(View.GONE);
        } else {
            // Shows the first four characters of the release string as the year, so any non-empty
            // value must be at least four characters long.
            texts.get(2).setText(album.getReleasedAt().substring(0, 4));
        }
        // A negative count leaves the track count text as it was.
        if (album.getTrackCount() >= 0) {
            String songCount = Strings.format(getResources(),
                R.plurals.song_count,
                R.string.no_songs,
                album.getTrackCount());
            texts.get(3).setText(songCount);
        }

        if (Strings.isNotBlank(album.getCover())) {
            ThumbnailController.with(thumb)
                .from(this)
                .uri(Uri.parse(album.getCover()))
                .blur(15);
        }
        // The save button appears only once album data has been drawn.
        saveAlbum.setVisibility(View.VISIBLE);
    }

    /**
     * Shuffles the loaded track list in place, plays it from position 0, then reports the album as
     * played. With no tracks loaded yet, it only shows a toast.
     */
    @OnClick(R.id.play)
    public void onPlay() {
        if (tracks == null || tracks.isEmpty()) {
            Toast.makeText(this, R.string.no_tracks_to_shuffle, Toast.LENGTH_SHORT).show();
            return;
        }
        Collections.shuffle(tracks);
        MediaBus.playNormal(tracks, 0);
        markAlbumPlayed();
    }

    /**
     * Skips the request once a report has succeeded. Calls made before the first success arrives
     * can each send a request.
     */
    private void markAlbumPlayed() {
        if (!markAlbumPlayed) {
            albumService.albumPlayed(album.id, new SimpleCallback<BaseCallback>() {
                @Override
                public void success(BaseCallback s, Response response) {
                    markAlbumPlayed = true;
                }
            });
        }
    }

    /**
     * Tapping a single track only reports the album as played here.
     */
    @Override
    public void onItemClicked(Track track, int position) {
        markAlbumPlayed();
    }

    @Override
    public void onOptionClicked(Track track) {
    }

    /**
     * Opens the save options dialog for the current album. Its choices come back through
     * onSaveToPlaylistClicked and onSaveOfflineClicked.
     */
    @OnClick(R.id.save_album)
    public void onSave() {
        AlbumDownloadDialog dialog = AlbumDownloadDialog.newInstance(album);
        dialog.show(getSupportFragmentManager(), AlbumDownloadDialog.class.getName());
    }

    /**
     * Asks the server to add the album to a playlist. On success it shows the server's message if
     * there is one; on network failure it shows a general error.
     */
    @Override
    public void onSaveToPlaylistClicked() {
        showProgress();
        albumService.saveToPlayList(album.id, new SimpleCallback<BaseCallback>() {
            @Override
            public void success(BaseCallback s, Response response) {
                hideProgress();
                if (!Strings.isBlank(s.getMessage())) {
                    Toast.makeText(AlbumDetailsActivity.this, s.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideProgress();
                showMessage(R.string.msg_error_general);
            }
        });
    }

    /**
     * Requests offline saving. When the server reports success, a one-time SyncOfflineWorker is
     * enqueued with WorkManager; otherwise any non-blank server message is shown. The progress
     * indicator is hidden on every response.
     */
    @Override
    public void onSaveOfflineClicked() {
        if (album == null) return;
        showProgress();
        albumService.saveOffline(album.id, new Callback<BaseCallback>() {
            @Override
            public void success(BaseCallback baseCallback, Response response) {
                hideProgress();
                if (baseCallback.isSuccessful()) {
                    Toast.makeText(AlbumDetailsActivity.this, R.string.downloading, Toast.LENGTH_SHORT).show();
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncOfflineWorker.class).build();
                    WorkManager.getInstance().enqueue(request);
                } else if (!Strings.isBlank(baseCallback.getMessage())) {
                    Toast.makeText(AlbumDetailsActivity.this, baseCallback.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideProgress();
                showMessage(R.string.msg_error_general);
            }
        });
    }

    /**
     * When the screen was opened from a notification and a parent activity is declared, it
     * navigates up to that parent with ARG_MENU_ITEM set to the album menu entry. Otherwise it
     * does the default back step.
     */
    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent != null && getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
            upIntent.putExtra("ARG_MENU_ITEM", R.string.menu_album);
            NavUtils.navigateUpTo(this, upIntent);
        } else {
            super.onBackPressed();
        }
    }
}
