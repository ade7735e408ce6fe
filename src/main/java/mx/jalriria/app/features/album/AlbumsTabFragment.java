/*
 * Shows one album list in a pull-to-refresh grid, picking the list from the tab index stored in
 * its arguments. onViewCreated injects dependencies, builds the grid and adapter, then calls
 * onRefresh. onRefresh asks AlbumService for the tab's category. The callback then picks the
 * matching list from the response, feeds the adapter and toggles the empty view. The tab index
 * chooses both the request and the response field, so the two choices must stay aligned: 0 top, 1
 * featured, anything else released.
 */
package mx.jalriria.app.features.album;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.AlbumsAdapter;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.decoration.GridSpacingItemDecoration;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.remote.model.AlbumsCallback;
import mx.jalriria.app.data.remote.services.AlbumService;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlbumsTabFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    AlbumService albumService;
    @Inject
    Navigator navigator;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.txt_empty)
    TextView emptyView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    private AlbumsAdapter adapter;
    /**
     * Shared key written by newInstance and read by getTabIndex.
     */
    public static final String ARG_TAB_INDEX = "ARG_TAB_INDEX";

    public static AlbumsTabFragment newInstance(int tabIndex) {

        Bundle args = new Bundle();
        args.putInt(ARG_TAB_INDEX, tabIndex);

        AlbumsTabFragment fragment = new AlbumsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getTabIndex() {
        // A missing key falls back to 0, the top-albums tab. This relies on arguments having been
        // set through newInstance.
        return getArguments().getInt(ARG_TAB_INDEX, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // albumService and navigator must be injected before onRefresh at the end of this method
        // uses them.
        parentActivity().activityComponent().inject(this);
        super.onViewCreated(view, savedInstanceState);

        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // Tablets get 3 columns and phones 2. The same count drives both the layout manager and
        // the spacing decoration.
        final int columns = isTablet ? 3 : 2;
        int space = UIUtils.getItemSpace(getContext(), 170, columns);
        adapter = new AlbumsAdapter(sender, navigator);
        recyclerView.setLayoutManager(new GridLayoutManager(sender, columns));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(columns,
                space, true, 0));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        emptyView.setText(R.string.no_albums_found);
        // The first load starts right away, without waiting for a swipe.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Both callback paths below end with setRefreshing(false), which stops this indicator.
        UIUtils.showProgress(refreshLayout);
        Callback<AlbumsCallback> listCallback = new Callback<AlbumsCallback>() {
            @Override
            public void success(AlbumsCallback callback, Response response) {
                ArrayList<Album> items;
                // The response carries several lists, and only the one for this tab is used. For
                // example, tab index 2 or higher reads callback.released.
                if (getTabIndex() == 0) {
                    items = callback.top;
                } else if (getTabIndex() == 1) {
                    items = callback.featured;
                } else {
                    items = callback.released;
                }

                // The adapter changes only on a successful result. After an unsuccessful one, the
                // previously shown albums stay in place.
                if (callback.isSuccessful()) {
                    adapter.setData(items);
                    emptyView.setVisibility(View.GONE);
                }

                // This runs whether or not the call succeeded. A successful but empty featured
                // list first hides the empty view above, then shows it again here.
                if (items == null || items.isEmpty()) emptyView.setVisibility(View.VISIBLE);

                refreshLayout.setRefreshing(false);
            }

            @Override
            public void failure(RetrofitError error) {
                refreshLayout.setRefreshing(false);
                // On failure the current list and empty-view state are left unchanged, and only a
                // general error message appears.
                sender.showMessage(R.string.msg_error_general);
            }
        };

        // Index 2 and any larger value fall through to the released-albums request, matching the
        // response choice above.
        switch (getTabIndex()) {
            case 0:
                albumService.getTopAlbums(0, 25, listCallback);
                break;
            case 1:
                albumService.getFeaturedAlbums(0, 25, listCallback);
                break;
            default:
                albumService.getReleasedAlbums(0, 25, listCallback);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_albums_tab;
    }
}
