/*
 * Shows one scrollable list of tracks, with the source chosen by an integer list-type extra on the
 * launching intent. onCreate injects the remote services, reads an optional parceled genre,
 * inflates the layout and calls loadData. loadData sets the title and either starts a remote
 * request or binds to the music service. Each request callback fills the shared SongsAdapter and
 * hides the progress view, on success and on failure alike. Bus registration in onCreate is paired
 * with unregistration in onDestroy, and playback-state events refresh the highlighted track only
 * while a service connection exists.
 */
package mx.jalriria.app.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.SongsAdapter;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.FeaturedTrackCallback;
import mx.jalriria.app.data.remote.model.ReleasedCallback;
import mx.jalriria.app.data.remote.model.TrackCallback;
import mx.jalriria.app.data.remote.model.UndergroundResponse;
import mx.jalriria.app.data.remote.model.genre.FeaturedSongResponse;
import mx.jalriria.app.data.remote.model.genre.GenreUndergroundResponse;
import mx.jalriria.app.data.remote.model.genre.ReleasedResponse;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.events.bus.PlaybackStateChangedEvent;
import mx.jalriria.app.media.MusicService;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import org.parceler.Parcels;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ListTracksActivity extends BaseActivity {
    /**
     * Values of the ARG_LIST_TYPE extra that loadData switches on. A value outside 0 to 7 matches
     * no case, so no title is set, nothing loads and the progress view stays visible.
     */
    public static final int KEY_RECENT = 0;
    public static final int KEY_TOP_TEN = 1;
    public static final int KEY_FEATURED = 2;
    public static final int KEY_UNDERGROUND = 3;
    public static final int KEY_GENRE_FEATURED = 4;
    public static final int KEY_GENRE_NEW_RELEASES = 5;
    public static final int KEY_GENRE_UNDERGROUND = 6;
    public static final int KEY_NOW_PLAYING = 7;

    private SongsAdapter adapter;
    /**
     * Set only through mConnection, so it is non-null only in now-playing mode after connecting.
     * In every other mode onMainThread does nothing.
     */
    protected MusicService musicService;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.recent_progress)
    Progress progress;
    @Inject
    TracksService tracksService;
    @Inject
    GenreService genreService;
    /**
     * Set only when the ARG_GENRE extra is present. The three genre loaders call getName on it, so
     * those list types need the extra or they throw on a null genre.
     */
    private Genre genre;
    /**
     * Used only in now-playing mode. On connect it copies the playing track and the service's
     * queue into the adapter, so adapter must already exist by then.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Assumes the binder returned by MusicService is its MusicServiceBinder; any other
            // binder type would fail this cast.
            musicService = ((MusicService.MusicServiceBinder) service).getService();
            if (musicService != null) {
                adapter.setCurrentTrack(musicService.getPlayingTrack());
                adapter.setData(musicService.getListTracks(), true);
                progress.setVisibility(View.GONE);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference keeps onMainThread from reading a service that is no longer
            // bound.
            musicService = null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        if (getIntent().hasExtra("ARG_GENRE")) {
            // Unwrapped before loadData runs, so the genre loaders can read the genre name.
            genre = Parcels.unwrap(getIntent().getParcelableExtra("ARG_GENRE"));
        }
        setContentView(R.layout.activity_list_tracks);
        BusProvider.getInstance().register(this);
        loadData();
    }

    public int getListType() {
        // A missing extra falls back to KEY_RECENT, so a plain launch shows recent releases.
        return getIntent().getIntExtra("ARG_LIST_TYPE", KEY_RECENT);
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
        adapter = new SongsAdapter(this);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void loadData() {
        switch (getListType()) {
            case KEY_RECENT:
                title.setText(R.string.recent_release);
                getRecent();
                break;
            case KEY_FEATURED:
                title.setText(R.string.featured_music);
                getFeatured();
                break;
            case KEY_UNDERGROUND:
                title.setText(R.string.underground_music);
                loadUnderground();
                break;
            case KEY_TOP_TEN:
                title.setText(R.string.music_top_ten);
                getTopTen();
                break;
            case KEY_NOW_PLAYING:
                title.setText(R.string.now_playing);
                // BIND_AUTO_CREATE starts the service if it is not running. The list is filled in
                // onServiceConnected rather than here, and onDestroy unbinds only for this same
                // list type.
                bindService(new Intent(this, MusicService.class), mConnection, Context.BIND_AUTO_CREATE);
                break;
            case KEY_GENRE_FEATURED:
                title.setText(R.string.featured_songs);
                loadGenreFeatured();
                break;
            case KEY_GENRE_NEW_RELEASES:
                title.setText(R.string.new_releases);
                loadGenreNewRelease();
                break;
            case KEY_GENRE_UNDERGROUND:
                title.setText(R.string.underground_music);
                loadGenreUnderground();
                break;
        }
    }

    private void getRecent() {
        // Every loader in this class passes the same 0 and 100 arguments and replaces the adapter
        // data through setData with true.
        tracksService.getRecent(0, 100, new SimpleCallback<ReleasedCallback>() {
            @Override
            public void success(ReleasedCallback releasedCallback, Response response) {
                // Progress is hidden before the body is checked, so a null or unsuccessful body
                // leaves the list as it was but still clears the spinner.
                progress.setVisibility(View.GONE);
                if (releasedCallback == null || !releasedCallback.isSuccessFull()) {
                    return;
                }
                adapter.setData(releasedCallback.getReleased(), true);
            }

            @Override
            public void failure(RetrofitError error) {
                showMessage(R.string.msg_error_general);
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void getFeatured() {
        tracksService.getFeatured(0, 100, new SimpleCallback<FeaturedTrackCallback>() {
            @Override
            public void success(FeaturedTrackCallback featuredTrack, Response response) {
                if (featuredTrack != null && featuredTrack.isSuccessFull()) {
                    adapter.setData(featuredTrack.getData(), true);
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                showMessage(R.string.msg_error_general);
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void getTopTen() {
        tracksService.getTracks(0, 100, new SimpleCallback<TrackCallback>() {
            @Override
            public void success(TrackCallback trackCallback, Response response) {
                if (trackCallback != null && trackCallback.isSuccessFull()) {
                    List<Track> data = new ArrayList<>();
                    List<Track> tracks = trackCallback.getData();
                    // Takes at most the first ten entries and drops invalid ones, so fewer than
                    // ten may be shown. For example, 25 returned tracks with 2 invalid among the
                    // first ten give 8 rows, and 4 returned tracks give at most 4.
                    for (int i = 0; i < Math.min(trackCallback.getData().size(), 10); i++) {
                        if (tracks.get(i).valid()) {
                            data.add(tracks.get(i));
                        }
                    }
                    adapter.setData(data, true);
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                showMessage(R.string.msg_error_general);
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void loadUnderground() {
        tracksService.getUnderground(0, 100, new SimpleCallback<UndergroundResponse>() {
            @Override
            public void success(UndergroundResponse undergroundResponse, Response response) {
                if (undergroundResponse != null && undergroundResponse.isSuccessful()) {
                    // The underground response carries its tracks in a field named featured; that
                    // list is what gets shown.
                    adapter.setData(undergroundResponse.featured, true);
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                showMessage(R.string.msg_error_general);
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void loadGenreFeatured() {
        // Dereferences genre without a check, so this mode relies on ARG_GENRE having been
        // supplied.
        genreService.getFeaturedSongs(genre.getName(), 0, 100, new SimpleCallback<FeaturedSongResponse>() {
            @Override
            public void success(FeaturedSongResponse featuredSongResponse, Response response) {
                if (featuredSongResponse != null && featuredSongResponse.isSuccessful()) {
                    adapter.setData(featuredSongResponse.featured, true);
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                showMessage(R.string.msg_error_general);
                progress.setVisibility(View.GONE);
            }
        });

    }

    private void loadGenreNewRelease() {
        genreService.getReleasedTracks(genre.getName(), 0, 100, new SimpleCallback<ReleasedResponse>() {
            @Override
            public void success(ReleasedResponse releasedResponse, Response response) {
                if (releasedResponse != null && releasedResponse.isSuccessful()) {
                    adapter.setData(releasedResponse.released, true);
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                showMessage(R.string.msg_error_general);
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void loadGenreUnderground() {
        genreService.getUnderground(genre.getName(), 0, 100, new SimpleCallback<GenreUndergroundResponse>() {
            @Override
            public void success(GenreUndergroundResponse genreUndergroundResponse, Response response) {
                if (genreUndergroundResponse != null && genreUndergroundResponse.isSuccessful()) {
                    adapter.setData(genreUndergroundResponse.underground, true);
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                showMessage(R.string.msg_error_general);
                progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The play-all menu is left out in now-playing mode, which already lists the service's
        // queue.
        if (getListType() != KEY_NOW_PLAYING) {
            getMenuInflater().inflate(R.menu.feature_music, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Play-all sends whatever the adapter currently holds, starting from index 0. The call
        // still falls through to super so other items such as back keep working.
        if (item.getItemId() == R.id.play_all) MediaBus.playNormal(adapter.getData(), 0);
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    @DebugLog
    public void onMainThread(PlaybackStateChangedEvent event) {
        // Advert tracks are skipped, so the highlight stays on the last real track while an advert
        // plays.
        if (musicService != null && musicService.getPlayingTrack() != null && !musicService.getPlayingTrack().isAdvert()) {
            adapter.setCurrentTrack(musicService.getPlayingTrack());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding is limited to now-playing mode because only that mode called bindService.
        if (getListType() == KEY_NOW_PLAYING) {
            unbindService(mConnection);
        }
        BusProvider.getInstance().unregister(this);
    }
}
