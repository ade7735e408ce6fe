/*
 * Runs the offline-songs screen. It loads every stored track on an IO thread, shows them with a
 * downloaded-of-total count, and reloads on swipe-to-refresh and on three bus events. Tapping a
 * row plays the list when the track is offline. The options button opens a bottom sheet that
 * remembers selectedTrack. Confirming a delete asks the server first, then queues local file
 * deletion followed by an offline sync. Bus registration lasts from onStart to onStop. Each load
 * replaces the previous query subscription, and onDestroyView cancels it.
 */
package mx.jalriria.app.features.offline.songs;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.events.bus.RefreshTracksEvent;
import mx.jalriria.app.events.bus.SyncDataCompletedEvent;
import mx.jalriria.app.events.bus.TrackDownloadedEvent;
import mx.jalriria.app.events.works.DeleteTrackWorker;
import mx.jalriria.app.events.works.SyncOfflineWorker;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Lists the offline tracks stored in the local database.
 */
public class MySongsFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, MySongsAdapter.Listener {

    @Inject TracksService tracksService;
    @Inject AuthDataStore authDataStore;
    @Inject AppDatabase appDatabase;

    @BindView(R.id.my_coordinator_layout)  CoordinatorLayout coordinatorLayout;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.bottom_sheet) View bottomSheet;
    /**
     * Index 0 is the empty-list message and index 1 is the downloaded count summary.
     */
    @BindViews({R.id.txt_empty, R.id.song_numbers}) List<TextView> texts;
    @BindView(R.id.top_layout) View topLayout;

    /**
     * Holds the in-flight database query. It is replaced on each load.
     */
    private Subscription subscription;
    private MySongsAdapter adapter;

    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set by onOptionClicked and read by deleteTrack when the user confirms.
     */
    private Track selectedTrack;

    @Override
    protected int getLayout() {
        return R.layout.my_song_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs here, after the base view setup. It must come before onRefresh below,
        // because loadTracks needs appDatabase.
        parentActivity().activityComponent().inject(this);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        texts.get(0).setText(R.string.no_songs_found);
        // Shuffle and the count stay hidden until setTracks finds at least one track.
        topLayout.setVisibility(View.GONE);

        adapter = new MySongsAdapter(sender, this);
        list.setLayoutManager(new LinearLayoutManager(sender));
        list.setAdapter(adapter);
        refresh.setColorSchemeResources(R.color.colorAccent);
        refresh.setOnRefreshListener(this);
        onRefresh();
    }

    @OnClick(R.id.shuffle)
    public void onShuffle() {
        if (adapter != null && adapter.getDataSource() != null) {
            // Shuffles a copy so the adapter's own order is left untouched. Playback then starts
            // at index 0 of the shuffled list.
            ArrayList<Track> tracks = new ArrayList<>(adapter.getDataSource());
            Collections.shuffle(tracks);
            MediaBus.playNormal(tracks, 0);
        }
    }

    @OnClick(R.id.btn_delete)
    public void onDeleteSelected(){
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.msg_delete_song)
                .setNegativeButton(R.string.delete, (dialog, which) -> {
                    deleteTrack();
                    dialog.dismiss();
                }).setPositiveButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelSelected(){
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onRefresh() {
        loadTracks(true);
    }

    private void loadTracks(boolean showProgress) {
        if (showProgress) UIUtils.showProgress(refresh);
        texts.get(0).setVisibility(View.GONE);
        // Unsubscribing from the previous query stops an older, slower result from overwriting a
        // newer one.
        if (subscription != null) subscription.unsubscribe();
        // queryAll runs on the IO scheduler and the result arrives on the main thread, where the
        // views are changed.
        subscription = Single.fromCallable(() -> appDatabase.trackDao().queryAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> UIUtils.hideProgress(refresh))
                .subscribe(this::setTracks, error -> Timber.d("Cannot load offline tracks"));
    }

    private void setTracks(List<Track> tracks) {
        if (tracks.isEmpty()) {
            texts.get(0).setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
        } else {
            texts.get(0).setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
        }
        int downloads = downloadTrackCount(tracks);
        // For example, five tracks with three offline gives the downloaded string the arguments 3
        // and 5.
        texts.get(1).setText(getString(R.string.downloaded, downloads, tracks.size()));
        adapter.setDataSource(tracks);
    }

    /**
     * Counts the tracks whose status is STATUS_OFFLINE. For statuses offline, failed, offline the
     * result is 2.
     */
    private int downloadTrackCount(List<Track> tracks) {
        int downloads = 0;
        for (Track track : tracks) {
            // Status 3 marks a downloaded track
            if (track.status == Track.STATUS_OFFLINE) downloads++;
        }
        return downloads;
    }

    void deleteTrack() {
        // Does nothing until a track has been chosen through the options button.
        if (selectedTrack == null) return;
        sender.showProgress();
        tracksService.deleteOfflineTrack(selectedTrack.id, new Callback<BaseCallback>() {
            @Override
            public void success(BaseCallback baseCallback, Response response) {
                sender.hideProgress();
                if (baseCallback.isSuccessful()) {
                    // The local file is removed and a re-sync queued only after the server reports
                    // success. The list row and the count are updated right after.
                    deleteAndReSync(selectedTrack.localUri);
                    adapter.removeItem(selectedTrack);
                    int downloads = downloadTrackCount(adapter.getDataSource());
                    texts.get(1).setText(getString(R.string.downloaded, downloads,
                            adapter.getDataSource().size()));
                }
                // Any server message is shown whether or not the deletion succeeded.
                if (!Strings.isBlank(baseCallback.getMessage())) {
                    Toast.makeText(sender, baseCallback.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                sender.hideProgress();
                Toast.makeText(sender, R.string.msg_error_general, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void deleteAndReSync(String trackUri) {
        OneTimeWorkRequest deleteRequest =
                new OneTimeWorkRequest.Builder(DeleteTrackWorker.class)
                        .setInputData(
                                new Data.Builder().putString("ARG_TRACK_URI", trackUri).build()
                        ).build();
        OneTimeWorkRequest syncRequest =
                new OneTimeWorkRequest.Builder(SyncOfflineWorker.class).build();
        // WorkManager runs the sync only after the delete work finishes successfully.
        WorkManager.getInstance().beginWith(deleteRequest).then(syncRequest).enqueue();
    }

    @Override
    public void onStart() {
        // Registers before super.onStart and unregisters after super.onStop, so bus events are
        // handled only while the fragment is started.
        BusProvider.getInstance().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onMainThread(TrackDownloadedEvent event) {
        Timber.d("TrackDownloadedEvent");
        // The bus delivers on the posting thread, so the reload is moved to the UI thread.
        // requireActivity throws if the fragment is detached.
        requireActivity().runOnUiThread(() -> {
            // Only a successful download reloads, and it does so without the refresh spinner.
            if (event.isOk()) loadTracks(false);
        });
    }

    @Subscribe
    public void onMainThread(RefreshTracksEvent event) {
        Timber.d("TrackDownloadedEvent");
        requireActivity().runOnUiThread(() -> loadTracks(false));
    }

    @Subscribe
    public void onMainThread(SyncDataCompletedEvent event) {
        Timber.d("SyncDataCompletedEvent");
        requireActivity().runOnUiThread(() -> loadTracks(false));
    }

    @Override
    public void onItemClicked(Track track, int index) {
        // Only offline tracks play. Any other track shows its notes, or the default message when
        // notes are empty.
        if (track.status == Track.STATUS_OFFLINE) {
            // The whole list is passed with the tapped index, so playback starts at that track.
            MediaBus.playNormal(adapter.getDataSource(), index);
        } else {
            String defaultMessage = getString(R.string.message_not_available_offline);
            sender.showToastText(Strings.valueOrDefault(track.notes, defaultMessage));
        }
    }

    @Override
    public void onOptionClicked(Track track) {
        selectedTrack = track;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending query from calling setTracks after the views are gone.
        if (subscription != null) subscription.unsubscribe();
    }
}
