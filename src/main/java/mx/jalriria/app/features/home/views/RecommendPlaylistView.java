/*
 * Shows a horizontal row of recommended playlists. initViews wires the RecyclerView to a
 * RecommendPlaylistAdapter. newLoad fetches playlists from PlaylistService and hands at most ten
 * of them to that adapter, and the animator switches to the list child whatever the outcome. A tap
 * on a row opens that playlist through Navigator.
 */
package mx.jalriria.app.features.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.support.v7.widget.LinearLayoutManager;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.MyCustomLayoutManager;
import mx.jalriria.app.common.adapters.RecommendPlaylistAdapter;
import mx.jalriria.app.common.decoration.SpacesItemDecoration;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.data.models.Playlist;
import mx.jalriria.app.data.remote.model.PlistCallback;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.AutoScrollHelper;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecommendPlaylistView extends TracksHorizontalView implements AdapterView.OnItemClickListener {
    private RecommendPlaylistAdapter playlistAdapter;
    @Inject PlaylistService playlistService;
    @Inject Navigator navigator;

    public RecommendPlaylistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped in the layout editor preview, so playlistService and navigator stay
        // null in that mode.
        if (!isInEditMode()) Injector.activityComponent(context).inject(this);
    }

    @Override protected void initViews() {
        header.setText(R.string.recommended_playlist);
        header.setTextSize(20f);
        more.setText(R.string.see_all);
        animator.setMinimumHeight(UIUtils.dpToPx(150));

        int space = getResources().getDimensionPixelSize(R.dimen.spacing_micro);
        // The adapter receives this view, which implements OnItemClickListener, so row taps come
        // back to onItemClick.
        playlistAdapter = new RecommendPlaylistAdapter(getContext(), this);
        recyclerView.setLayoutManager(new MyCustomLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacesItemDecoration(space, space, 0, 0));
        // Fixed size lets adapter updates skip re-measuring the RecyclerView itself. Disabling
        // nested scrolling keeps this horizontal row out of the scrolling of an enclosing parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(playlistAdapter);
    }

    @Override protected void newLoad() {
        playlistService.getRecommendPlaylist(new SimpleCallback<PlistCallback>() {
            @Override public void success(PlistCallback playlistCallback, Response response) {
                if (playlistCallback != null && playlistCallback.isSuccessful()) {
                    // On failure or null the animator switches back to the list unchanged.
                    animator.setDisplayedChildId(R.id.list);
                    // Caps the row at ten playlists: with 25 results subList(0, 10) is used, and
                    // with 4 it is subList(0, 4). An empty result gives subList(0, 0) and an empty
                    // row.
                    int min = Math.min(playlistCallback.getData().size(), 10);
                    playlistAdapter.setData(playlistCallback.getData().subList(0, min));
                    // isAutoScroll is overridden below to return false, so this view never starts
                    // AutoScrollHelper.
                    if (isAutoScroll()) AutoScrollHelper.start(recyclerView);
                } else {
                    animator.setDisplayedChildId(R.id.list);
                }
            }

            @Override public void failure(RetrofitError error) {
                // SimpleCallback's own failure handling runs before the list child is shown again.
                super.failure(error);
                animator.setDisplayedChildId(R.id.list);
            }
        });
    }

    @Override protected void onLoadMore() {
        navigator.openPlaylist(false);
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current data, which is the capped sub-list set in
        // newLoad.
        Playlist playlist = playlistAdapter.getData().get(position);
        navigator.openPlaylist(playlist);
    }

    @Override protected boolean isAutoScroll() {
        return false;
    }
}
