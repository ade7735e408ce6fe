/*
 * Loads the full genre list into a grid of two or three columns and opens a genre when its tile is
 * tapped. onRefresh uses the refresh view and the adapter that setupViews creates, so setupViews
 * has to run before the first onRefresh in onCreate; later pulls call onRefresh again. Failures
 * leave the current tiles in place.
 */
package mx.jalriria.app.features.music;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.decoration.GridSpacingItemDecoration;
import mx.jalriria.app.data.remote.model.GenresCallback;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Every genre and mood in a grid, pulled to refresh; a tile opens that genre's page.
 */
public class GenresMoodsActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject TracksService tracksService;
    @Inject GenreService genreService;
    @Inject JalririaLocation location;

    private RecyclerView list;
    private SwipeRefreshLayout refresh;
    private TextView emptyView;
    private GenreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, so genreService is set before onRefresh calls it.
        activityComponent().inject(this);
        setContentView(R.layout.activity_genres);
        onRefresh();
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
        hideLogoIcon();
        title.setText(R.string.genres_moods);

        list = findViewById(R.id.list);
        refresh = findViewById(R.id.refresh);
        emptyView = findViewById(R.id.txt_empty);

        // Three columns on tablets and two elsewhere; the layout manager and the spacing
        // decoration get the same count, so the gaps match the columns.
        int columns = getResources().getBoolean(R.bool.isTablet) ? 3 : 2;
        adapter = new GenreAdapter(this);
        list.setLayoutManager(new GridLayoutManager(this, columns));
        list.addItemDecoration(new GridSpacingItemDecoration(columns,
                getResources().getDimensionPixelSize(R.dimen.spacing_micro), true, 0));
        list.setAdapter(adapter);

        refresh.setColorSchemeResources(R.color.colorAccent);
        refresh.setOnRefreshListener(this);
        emptyView.setText(R.string.no_genres_found);
    }

    @Override
    public void onRefresh() {
        UIUtils.showProgress(refresh);
        genreService.getGenres(new Callback<GenresCallback>() {
            @Override
            public void success(GenresCallback callback, Response response) {
                UIUtils.hideProgress(refresh);
                // On an unsuccessful body the adapter keeps its earlier tiles, so the empty text
                // follows what it already holds: an empty first load shows it, and a rejected
                // refresh over loaded tiles does not.
                if (callback != null && callback.isSuccessful()) {
                    adapter.setData(callback.getGenres());
                }
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                // A network or conversion failure hides the spinner and shows a general message
                // without touching the list or the empty view.
                UIUtils.hideProgress(refresh);
                showMessage(R.string.msg_error_general);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position comes from the adapter's holder, so it indexes the same list that getData
        // returns.
        navigator.openGenre(adapter.getData().get(position));
    }
}
