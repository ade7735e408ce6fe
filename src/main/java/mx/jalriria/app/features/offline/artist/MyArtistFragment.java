/*
 * Lists the artists saved in the local database, following the same flow as the album tab.
 * onViewCreated injects dependencies, sets up a vertical list with dividers, the adapter and the
 * refresh control, then starts a first load. loadArtists queries the artist table on the io
 * scheduler, and bindArtists shows either the list or an empty message on the main thread. The
 * subscription field holds the load in flight; a new load or onDestroyView cancels it.
 */
package mx.jalriria.app.features.offline.artist;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.decoration.SimpleDividerItemDecoration;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.remote.services.ArtistService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.SyncDataCompletedEvent;
import mx.jalriria.app.utils.UIUtils;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * List of the artists stored in the local database. It reloads on pull-to-refresh, and on any
 * SyncDataCompletedEvent received between onStart and onStop.
 */
public class MyArtistFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @Inject AuthDataStore authDataStore;
    @Inject ArtistService artistService;
    @Inject AppDatabase appDatabase;
    private Subscription subscription;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.txt_empty) TextView not_found;

    private MyArtistAdapter adapter;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here, in onViewCreated, and must come before onRefresh because
        // loadArtists reads appDatabase.
        parentActivity().activityComponent().inject(this);

        adapter = new MyArtistAdapter(sender);
        list.setLayoutManager(new LinearLayoutManager(sender));
        list.addItemDecoration(new SimpleDividerItemDecoration(sender));
        list.setAdapter(adapter);

        not_found.setText(R.string.no_artists_found);

        //Refresh
        refresh.setColorSchemeResources(R.color.colorAccent);
        refresh.setOnRefreshListener(this);
        // The first load goes through onRefresh, so the spinner is shown.
        onRefresh();
    }

    @Override public void onRefresh() {
        loadArtists(true);
    }

    /**
     * Sync events pass false, so the spinner stays hidden for background reloads. Any earlier load
     * is cancelled before the new one starts.
     */
    private void loadArtists(boolean showLoading) {
        if (showLoading) UIUtils.showProgress(refresh);
        if (subscription != null) subscription.unsubscribe();
        // The query runs on the io scheduler and the result is delivered on the main thread. The
        // spinner is hidden after success or error, and an error is only logged.
        subscription =  //
            Single.fromCallable(() -> appDatabase.artistDao().queryAll()) //
            .subscribeOn(Schedulers.io()) //
            .observeOn(AndroidSchedulers.mainThread()) //
            .doAfterTerminate(() -> UIUtils.hideProgress(refresh)) //
            .subscribe(this::bindArtists, throwable -> Timber.d("Cannot load offline tracks"));
    }

    void bindArtists(List<Artist> artists) {
        // A null or empty result hides the list but leaves the adapter's previous rows in place.
        if (artists == null || artists.isEmpty()) {
            not_found.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        } else {
            not_found.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            adapter.setData(artists);
        }
        UIUtils.hideProgress(refresh);
    }

    @Override public void onStart() {
        // Registration happens before super.onStart and unregistration after super.onStop.
        BusProvider.getInstance().register(this);
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe public void onMainThread(SyncDataCompletedEvent event) {
        // Otto calls the handler on the posting thread, so the reload is moved to the UI thread.
        // requireActivity throws if the fragment is detached.
        requireActivity().runOnUiThread(() -> loadArtists(false));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending load so that bindArtists never runs after the views are destroyed.
        if (subscription != null) subscription.unsubscribe();
    }

    @Override protected int getLayout() {
        // Reuses the album tab layout, which supplies the list, refresh and txt_empty ids bound
        // above.
        return R.layout.fragment_albums_tab;
    }
}
