/*
 * Lists the albums saved in the local database as a grid. onViewCreated sets up the grid, the
 * adapter and the refresh control, then starts a first load through loadAlbums. Each load queries
 * the album table off the main thread and hands the list to bindAlbums on the main thread, which
 * shows either the grid or an empty message. The spinner is hidden once the query ends, whether it
 * succeeds or fails. The single subscription field holds the load in flight, so loads never
 * overlap.
 */
package mx.jalriria.app.features.offline.album;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.AlbumsAdapter;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.decoration.GridSpacingItemDecoration;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.remote.services.AlbumService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.SyncDataCompletedEvent;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.UIUtils;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Grid of the albums stored in the local database. It reloads on pull-to-refresh, and on any
 * SyncDataCompletedEvent received between onStart and onStop.
 */
public class MyAlbumFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Bound from the layout returned by getLayout, so these views exist only from onViewCreated
   * until onDestroyView.
   */
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.refresh) SwipeRefreshLayout refresh;
  @BindView(R.id.txt_empty) TextView not_found;

  /**
   * Set during onCreate by the activity component; appDatabase is the source of every load.
   */
  @Inject AuthDataStore authDataStore;
  @Inject AlbumService albumService;
  @Inject Navigator navigator;
  @Inject AppDatabase appDatabase;

  private Subscription subscription;

  private AlbumsAdapter adapter;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs in onCreate, before onViewCreated, so navigator and appDatabase are already
    // set when the adapter is built and the first load starts.
    parentActivity().activityComponent().inject(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Setup RecyclerView
    int column_count = getResources().getBoolean(R.bool.isTablet) ? 3 : 2;
    // The grid has two columns, or three when the isTablet resource is true. coverWidth is passed
    // to UIUtils.getItemSpace along with that column count to get the gap between cells.
    int coverWidth = 170;
    int spaceH = UIUtils.getItemSpace(getContext(), coverWidth, column_count);

    list.setLayoutManager(new GridLayoutManager(sender, column_count));
    // The decoration uses the same column count as the layout manager, so its spacing lines up
    // with the actual grid columns.
    list.addItemDecoration(new GridSpacingItemDecoration(column_count, spaceH, true, 0));

    adapter = new AlbumsAdapter(sender, navigator, true);
    list.setAdapter(adapter);

    //TextViews
    not_found.setText(R.string.no_albums_found);

    //Refresh
    refresh.setColorSchemeResources(R.color.colorAccent);
    refresh.setOnRefreshListener(this);
    // The first load goes through onRefresh, so the spinner shows just as it does for a user pull.
    onRefresh();
  }

  /**
   * A user pull always shows the spinner; sync events call loadAlbums(false) instead.
   */
  @Override public void onRefresh() {
    loadAlbums(true);
  }

  /**
   * When showLoading is false the spinner is not shown, but it is still hidden when the query
   * finishes.
   */
  private void loadAlbums(boolean showLoading) {
    if (showLoading) UIUtils.showProgress(refresh);
    // Only the latest load is kept here: an earlier one is cancelled, and onDestroyView cancels this one.
    if (subscription != null) subscription.unsubscribe();
    // fromCallable defers the query until subscribe. subscribeOn(io) keeps the database read off
    // the main thread, and observeOn(mainThread) lets bindAlbums touch views. doAfterTerminate
    // hides the spinner after success or error. On error the failure is only logged and the grid
    // keeps its previous content.
    subscription =  //
        Single.fromCallable(() -> appDatabase.albumDao().queryAll()) //
            .subscribeOn(Schedulers.io()) //
            .observeOn(AndroidSchedulers.mainThread()) //
            .doAfterTerminate(() -> UIUtils.hideProgress(refresh)) //
            .subscribe(this::bindAlbums, throwable -> Timber.d("Cannot load offline tracks"));
  }

  void bindAlbums(List<Album> albums) {
    // A null or empty result shows the empty message and hides the grid; the adapter keeps
    // whatever data it had before.
    if (albums == null || albums.isEmpty()) {
      not_found.setVisibility(View.VISIBLE);
      list.setVisibility(View.GONE);
    } else {
      adapter.setData(albums);
      not_found.setVisibility(View.GONE);
      list.setVisibility(View.VISIBLE);
    }
    // The spinner is also hidden here, before the doAfterTerminate action runs.
    UIUtils.hideProgress(refresh);
  }

  @Override public void onStart() {
    // Registering before super.onStart and unregistering after super.onStop keeps the bus
    // subscription inside the started window.
    BusProvider.getInstance().register(this);
    super.onStart();
  }

  @Override public void onStop() {
    super.onStop();
    BusProvider.getInstance().unregister(this);
  }

  @Subscribe public void onMainThread(SyncDataCompletedEvent event) {
    // Otto calls the handler on the thread that posted the event, so the reload is moved to the UI
    // thread. requireActivity throws if the fragment is no longer attached.
    requireActivity().runOnUiThread(() -> loadAlbums(false));
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Cancels a pending load so that its callbacks never reach views that have been destroyed.
    if (subscription != null) subscription.unsubscribe();
  }

  @Override protected int getLayout() {
    // This layout must provide the list, refresh and txt_empty ids bound above.
    return R.layout.fragment_albums_tab;
  }
}
