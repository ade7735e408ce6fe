/*
 * Shows either a list of playlists or the tracks of one selected playlist in a single
 * RecyclerView, swapping between a PlaylistAdapter and a SongsAdapter. The selectedPlaylist field
 * decides the mode: onRefresh, onBackClick and the BackClickedEvent subscriber all route through
 * it. Each load goes to PlaylistService with Retrofit callbacks that update the list, the empty
 * text, the shuffle button and the refresh spinner. For the user's own playlists it also adds an
 * options menu for creating playlists, a slide-up panel to play or delete a playlist, and a bottom
 * sheet to remove a track. Removing a track deletes it on the server, then queues a local delete
 * followed by an offline resync.
 */
package mx.jalriria.app.features.playlist;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.otto.Subscribe;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.PlaylistAdapter;
import mx.jalriria.app.common.adapters.SongsAdapter;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.views.MenuUtils;
import mx.jalriria.app.common.views.models.Menu;
import mx.jalriria.app.data.models.Playlist;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.PlaylistItemCallback;
import mx.jalriria.app.data.remote.model.PlistCallback;
import mx.jalriria.app.data.remote.model.SavedTrackCallback;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.events.bus.BackClickedEvent;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.events.works.DeleteTrackWorker;
import mx.jalriria.app.events.works.SyncOfflineWorker;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.ItemListener;
import mx.jalriria.app.utils.callbacks.SimpleAnimationListener;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.jetbrains.annotations.NotNull;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class PlaylistFragment extends BaseFragment implements
        ItemListener.OnItemClick,
        SwipeRefreshLayout.OnRefreshListener,
        SongsAdapter.Listener {
    /**
     * Bundle keys read in onViewCreated; ARG_PLAYLIST is present only when the fragment is built
     * through newInstance(Playlist).
     */
    private static final String ARG_MY_PLAYLIST = "ARG_MY_PLAYLIST";
    private static final String ARG_PLAYLIST = "ARG_PLAYLIST";

    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(android.R.id.title)
    TextView title;
    @BindView(R.id.txt_empty)
    TextView no_songs;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.shuffle)
    View shuffleButton;
    @BindView(R.id.overlay)
    View overlay;
    @BindView(R.id.panel)
    LinearLayout panel;

    /**
     * Index 0 is the blurred background and index 1 the sharp thumbnail, following the order of
     * the ids; setupBottomMenu relies on that order.
     */
    @BindViews({R.id.blur_bg, R.id.thumb_sharp})
    List<SimpleDraweeView> thumbnails;
    @BindView(R.id.bottom_sheet)
    View bottomSheet;
    @BindView(R.id.my_coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Inject
    PlaylistService playlistService;

    /**
     * Position in data of the playlist whose options panel was opened last; the panel's play and
     * delete actions read it.
     */
    int pos;
    private List<Menu> menu = new ArrayList<>();
    /**
     * Playlists from the last successful load; null until then, and left unchanged by a failed or
     * unsuccessful load.
     */
    private List<Playlist> data;
    private PlaylistAdapter playlistAdapter;
    private SongsAdapter songAdapter;
    private Playlist selectedPlaylist;
    private Animation slide, slide_down;
    /**
     * Views returned by MenuUtils.setMenu in the order the menu items were added: index 0 is play,
     * index 1 is delete.
     */
    private List<View> menuViews;

    /**
     * 60 dp converted to pixels, used as both the width and the height of the sharp thumbnail.
     */
    int width = Utils.convertDpToPixel(60);

    /**
     * Assigned only in setupBottomSheet, that is only for the user's own playlists.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Track whose option button was tapped last; deleteTrack acts on it.
     */
    private Track selectedTrack;

    private boolean isMyPlaylist = false;

    /**
     * true lists the user's own playlists with editing controls, false lists recommended
     * playlists; both start on the playlist list.
     */
    public static PlaylistFragment newInstance(boolean myPlaylist) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_MY_PLAYLIST, myPlaylist);
        PlaylistFragment fragment = new PlaylistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens directly on the given playlist's tracks; because ARG_MY_PLAYLIST is false, no options
     * menu, panel or bottom sheet is set up.
     */
    public static PlaylistFragment newInstance(Playlist playlist) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_MY_PLAYLIST, false);
        args.putParcelable(ARG_PLAYLIST, playlist);
        PlaylistFragment fragment = new PlaylistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.playlist_layout;
    }

    @Override
    public void onViewCreated(@NotNull View rootView, Bundle state) {
        super.onViewCreated(rootView, state);
        // Injection has to come before the final onRefresh, which calls playlistService.
        sender.activityComponent().inject(this);
        isMyPlaylist = getArguments().getBoolean(ARG_MY_PLAYLIST, false);
        songAdapter = new SongsAdapter(sender);
        songAdapter.setListener(this);
        // Track option buttons are enabled only for the user's own playlists, the only case in
        // which the bottom sheet that handles them exists.
        songAdapter.setOptionMenu(isMyPlaylist);
        playlistAdapter = new PlaylistAdapter(sender, isMyPlaylist);
        playlistAdapter.setCallback(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(sender));
        recyclerView.setAdapter(playlistAdapter);
        no_songs.setText(R.string.no_playlist_found);
        shuffleButton.setVisibility(View.GONE);
        refresh.setOnRefreshListener(this);

        if (isMyPlaylist) {
            setHasOptionsMenu(true);
            setupBottomMenu();
            setupBottomSheet();
        }

        // The playlist is restored before onRefresh, so a fragment from newInstance(Playlist)
        // loads tracks instead of the playlist list.
        if (getArguments().containsKey(ARG_PLAYLIST)) {
            selectedPlaylist = getArguments().getParcelable(ARG_PLAYLIST);
        }

        onRefresh();
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mymusic, menu);
    }

    /**
     * Returns true for every item, including ids other than add_playlist.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.add_playlist) {
            showDialog();
        }
        return true;
    }

    private void showDialog() {
        CreatePlaylistDialog createPlaylistDialog = new CreatePlaylistDialog();
        // When the dialog reports a playlist, the dialog is closed and the list is reloaded from
        // the server so the new entry appears.
        createPlaylistDialog.setListener((Playlist playlist) -> {
            createPlaylistDialog.dismiss();
            onRefresh();
        }).show(getChildFragmentManager(), "playlist");
    }

    private void setupBottomMenu() {

        // slide shows the overlay and panel as it starts so the slide-in is visible; slide_down
        // hides them only when it ends so the slide-out can play.
        slide = AnimationUtils.loadAnimation(sender, R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(sender, R.anim.slide_down);
        slide.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                overlay.setVisibility(View.VISIBLE);
                panel.setVisibility(View.VISIBLE);
            }
        });

        slide_down.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                overlay.setVisibility(View.GONE);
                panel.setVisibility(View.GONE);
            }
        });

        // The order of these additions fixes positions 0 (play) and 1 (delete) used by the click
        // handler below and by menuViews.
        menu.add(new Menu(getString(R.string.play_songs), R.drawable.ic_video));
        menu.add(new Menu(getString(R.string.delete), R.drawable.ic_unfollow));

        menuViews = MenuUtils.setMenu(getContext(), panel, menu, position -> {
            // pos was set by the options tap that opened the panel, so the action applies to that
            // playlist.
            String id = data.get(pos).getId();
            switch (position) {
                case 0:
                    // Play fetches the tracks and starts playback without switching the list into
                    // track mode.
                    loadTracks(id, true);
                    break;
                case 1:
                    // Favorite playlists are never deleted here; their delete item is also hidden
                    // when the panel opens.
                    if (!data.get(pos).is_favorite) {
                        delete(id, pos);
                    }
                    break;
            }
        });

        // The lambda parameter shadows the field, so it is copied into this.pos for the panel
        // actions.
        playlistAdapter.setOnOptionsClick(pos -> {
            this.pos = pos;
            Playlist playlist = data.get(pos);
            // With a cover, the background is loaded blurred with radius 15 and the thumbnail at
            // width by width pixels; without one, both use drawable placeholders.
            if (!TextUtils.isEmpty(playlist.getCover())) {
                ThumbnailController.with(thumbnails.get(0))
                        .from(sender)
                        .uri(Uri.parse(playlist.getCover()))
                        .blur(15);
                ThumbnailController.with(thumbnails.get(1))
                        .from(sender)
                        .uri(Uri.parse(playlist.getCover()))
                        .dimensPx(width, width)
                        .loadPx();
            } else {
                thumbnails.get(0).setImageURI(UriUtil.getUriForResourceId(R.drawable.bg_orange));
                thumbnails.get(1).setImageURI(UriUtil.getUriForResourceId(R.drawable.placeholder_music));
            }
            // Play is hidden when the loaded playlist model has no tracks, and delete is hidden
            // for favorites.
            menuViews.get(0).setVisibility(playlist.getTracks().isEmpty() ? View.GONE : View.VISIBLE);
            menuViews.get(1).setVisibility(playlist.is_favorite ? View.GONE : View.VISIBLE);
            title.setText(data.get(pos).getName());
            panel.startAnimation(slide);
        });
    }

    /**
     * The sheet can be hidden and starts hidden; onOptionClicked expands it.
     */
    private void setupBottomSheet() {
        bottomSheet.setVisibility(View.VISIBLE);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }


    /**
     * Returns true when it used the back press to leave track mode and reload the playlist list;
     * on the list it returns false so the caller handles back.
     */
    public boolean onBackClick() {
        if (selectedPlaylist == null) {
            return false;
        } else {
            selectedPlaylist = null;
            onRefresh();
            return true;
        }
    }

    /**
     * Single entry point for swipe refresh, back handling, the bus event and playlist creation;
     * the adapter is swapped to match the mode before loading.
     */
    @Override
    public void onRefresh() {
        if (selectedPlaylist != null) {
            recyclerView.setAdapter(songAdapter);
            loadTracks(selectedPlaylist.getId(), false);
        } else {
            recyclerView.setAdapter(playlistAdapter);
            loadPlaylist();
        }
    }

    /**
     * Hides the list while loading; the callback then shows either the list or the empty text.
     */
    private void loadPlaylist() {
        UIUtils.showProgress(refresh);
        shuffleButton.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        if (isMyPlaylist) {
            sender.title.setText(R.string.my_playlist);
        } else {
            sender.title.setText(R.string.recommended_playlist);
        }
        Callback<PlistCallback> plistCallback = new Callback<PlistCallback>() {
            @Override
            public void success(PlistCallback plistCallback, Response response) {
                // An unsuccessful response leaves data as it was, so the emptiness check below
                // looks at the previous list.
                if (plistCallback != null && plistCallback.isSuccessful()) {
                    data = plistCallback.getData();
                    playlistAdapter.setData(data);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (data == null || data.isEmpty()) {
                    no_songs.setText(R.string.no_playlist_found);
                    no_songs.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    no_songs.setVisibility(View.GONE);
                }
                refresh.setRefreshing(false);
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list stays hidden and only an error message is shown.
                refresh.setRefreshing(false);
                sender.showMessage(R.string.msg_error_general);
            }
        };

        // The mode picks the endpoint, and both use the same callback.
        if (isMyPlaylist) {
            playlistService.getMyPlaylist(plistCallback);
        } else {
            playlistService.getRecommendPlaylist(plistCallback);
        }

    }

    /**
     * With isPlay true it plays the playlist without changing the screen; with false it shows the
     * tracks in the list under the selected playlist's title.
     */
    private void loadTracks(String id, boolean isPlay) {
        // Play comes from the options panel over the playlist list, where none is selected.
        if (selectedPlaylist == null && !isPlay) {
            return;
        }
        if (!isPlay) {
            // selectedPlaylist is non-null here, because the guard above returned in the non-play
            // case when it was null.
            sender.title.setText(selectedPlaylist.getName());
        }
        // Loading tracks from the panel's play action first slides the options panel away.
        if (panel.getVisibility() == View.VISIBLE) {
            closePanel();
        }
        if (!isPlay) {
            recyclerView.setVisibility(View.GONE);
        }
        UIUtils.showProgress(refresh);
        playlistService.getPlaylistItems(id, new Callback<PlaylistItemCallback>() {
            @Override
            public void success(PlaylistItemCallback callback, Response response) {
                refresh.setRefreshing(false);
                // Only the first PlaylistModel in the response is used.
                ArrayList<PlaylistItemCallback.PlaylistModel> playlist = callback.getPlaylist();
                if (isPlay) {
                    // Playback starts at index 0 of the first model's tracks; an unsuccessful
                    // response, no models, or a first model with no tracks gives a toast instead.
                    if (callback.isSuccessful() && !playlist.isEmpty() && !playlist.get(0).getTracks().isEmpty()) {
                        MediaBus.playNormal(playlist.get(0).getTracks(), 0);
                    } else {
                        Toast.makeText(sender, "Empty Playlist", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    ArrayList<Track> tracks = null;
                    // tracks stays null when the response is unsuccessful or has no models, which
                    // falls through to the empty text while the list stays hidden.
                    if (callback.isSuccessful() && playlist.size() > 0) {
                        tracks = playlist.get(0).getTracks();
                        songAdapter.setData(tracks, true);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (tracks == null || tracks.isEmpty()) {
                        no_songs.setText(R.string.no_item_found);
                        no_songs.setVisibility(View.VISIBLE);

                    } else {
                        // Shuffle is offered only when at least one track was shown.
                        shuffleButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                refresh.setRefreshing(false);
                shuffleButton.setVisibility(View.GONE);
                sender.showMessage(R.string.msg_error_general);
            }
        });
    }

    /**
     * position is captured when the request is made, and the adapter row at that position is
     * removed on success; the panel closes and the server's message is shown whatever the outcome.
     */
    void delete(String id, int position) {
        sender.showProgress();

        playlistService.deleteById(id, new Callback<SavedTrackCallback>() {
            @Override
            public void success(SavedTrackCallback callback, Response response) {
                sender.hideProgress();
                closePanel();
                if (callback.isSuccessful()) {
                    playlistAdapter.delete(position);
                }
                Toast.makeText(sender, callback.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                closePanel();
                sender.hideProgress();
                sender.showMessage(R.string.msg_error_general);
            }
        });
    }

    /**
     * Also bound to the close button; slide_down's end listener hides the overlay and the panel.
     */
    @OnClick(R.id.close)
    public void closePanel() {
        panel.startAnimation(slide_down);
    }

    /**
     * Tapping a playlist row enters track mode, doing the same work as onRefresh with a selection.
     */
    @Override
    public void onClick(int position) {
        selectedPlaylist = data.get(position);
        recyclerView.setAdapter(songAdapter);
        loadTracks(selectedPlaylist.getId(), false);
    }

    /**
     * Collections.shuffle reorders the list returned by getData in place, then playback starts at
     * its first entry.
     */
    @OnClick(R.id.shuffle)
    public void onShuffle() {
        List<Track> shuffledList = songAdapter.getData();
        Collections.shuffle(shuffledList);
        MediaBus.playNormal(shuffledList, 0);
    }

    /**
     * A back event from the bus reloads whichever mode is current.
     */
    @Subscribe
    public void onMainThread(BackClickedEvent event) {
        onRefresh();
    }

    @Override
    public void onStart() {
        // Events are received only between onStart and onStop.
        BusProvider.getInstance().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onItemClicked(Track clickedObj, int position) {

    }

    /**
     * Remembers the track and expands the bottom sheet, whose delete and cancel buttons act on it.
     */
    @DebugLog
    @Override
    public void onOptionClicked(Track track) {
        Timber.d(track.getName());
        selectedTrack = track;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The sheet is hidden before the confirmation; the negative button labelled delete runs
     * deleteTrack, and the positive button labelled cancel only dismisses.
     */
    @OnClick(R.id.btn_delete)
    public void onDeleteSelected() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.msg_delete_song)
                .setNegativeButton(R.string.delete, (dialog, id) -> {
                    deleteTrack();
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.cancel, (dialog, id) -> dialog.dismiss())
                .show();
    }

    @OnClick(2131296354)
    public void onCancelSelected() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Removes selectedTrack from the current playlist on the server, reading both fields when the
     * request is built.
     */
    void deleteTrack() {
        if (selectedTrack == null) return;
        sender.showProgress();
        playlistService.deleteTrackFromPlaylist(selectedPlaylist.getId(), selectedTrack.id, new Callback<BaseCallback>() {
            @Override
            public void success(BaseCallback callback, Response response) {
                sender.hideProgress();
                // On success the local delete and resync are queued first, then the row leaves the
                // songs adapter.
                if (callback.isSuccessful()) {
                    deleteAndReSync(selectedTrack.localUri);
                    songAdapter.removeItem(selectedTrack);
                }
                // The server's message is shown only when it is not blank.
                if (!Strings.isBlank(callback.getMessage())) {
                    Toast.makeText(sender, callback.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                sender.hideProgress();
                Toast.makeText(sender, R.string.msg_error_general, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //delete by one time work request then resync
    private void deleteAndReSync(String path) {
        // The track's path is passed to the delete worker as input data under ARG_TRACK_URI.
        OneTimeWorkRequest deleteTrackWorker = new OneTimeWorkRequest.Builder(DeleteTrackWorker.class)
                .setInputData(
                        new Data.Builder()
                                .putString("ARG_TRACK_URI", path)
                                .build()
                )
                .build();
        OneTimeWorkRequest syncWorker = new OneTimeWorkRequest.Builder(SyncOfflineWorker.class).build();
        // Chaining with then makes WorkManager start the sync only after the delete work finishes
        // successfully.
        WorkManager.getInstance().beginWith(deleteTrackWorker).then(syncWorker).enqueue();
    }

}
