/*
 * Lists a genre's new albums in a grid with pull-to-refresh. The genre comes from the launching
 * intent, setupViews builds the grid, adapter and refresh views, and onRefresh asks GenreService
 * for albums and either fills the adapter or shows the empty text. onCreate calls onRefresh right
 * after setContentView, and the request and its callback use genre, adapter, refreshLayout and
 * emptyView, so all of these must be ready by then.
 */
package mx.jalriria.app.features.music.genres;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.AlbumsAdapter;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.decoration.GridSpacingItemDecoration;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.remote.model.genre.AlbumsResponse;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.UIUtils;

import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlbumsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.txt_empty) TextView emptyView;
    @BindView(R.id.list) RecyclerView recyclerView;
    @BindView(R.id.refresh) SwipeRefreshLayout refreshLayout;

    private AlbumsAdapter adapter;
    private Genre genre;

    @Inject GenreService genreService;
    @Inject Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView and onRefresh, so genreService and navigator are
        // set before anything later in onCreate uses them.
        Injector.activityComponent(this).inject(this);
        // The genre is read from the ARG_GENRE parcelable extra; onRefresh calls genre.getName(),
        // so the launching intent must carry it.
        genre = Parcels.unwrap(getIntent().getParcelableExtra("ARG_GENRE"));
        setContentView(R.layout.activity_albums);

        onRefresh();
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
        hideLogoIcon();

        title.setText(R.string.new_albums);
        title.setAllCaps(true);

        // Two columns by default, three when the isTablet resource is true; the same count feeds
        // both the layout manager and the spacing decoration so they agree.
        int columns = 2;
        if(getResources().getBoolean(R.bool.isTablet)){
            columns = 3;
        }
        // Item spacing comes from UIUtils.getItemSpace, given an item width of 170 and the column
        // count.
        int space = UIUtils.getItemSpace(this, 170, columns);
        adapter = new AlbumsAdapter(this, navigator);

        recyclerView.setLayoutManager(new GridLayoutManager(this, columns));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(columns, space, true, 0));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);

        emptyView.setText(R.string.no_albums_found);
    }



    @Override
    public void onRefresh() {
        UIUtils.showProgress(refreshLayout);
        // Sends the genre name with the fixed arguments 0 and 100; the callback below handles the
        // reply.
        genreService.getNewAlbums(genre.getName(), 0, 100, new Callback<AlbumsResponse>() {
            @Override
            public void success(AlbumsResponse albumsResponse, Response response) {
                // Data is replaced only when the response reports success, but the emptiness check
                // below runs either way, so a null or empty released list always shows the empty
                // text, even right after this branch hid it.
                if(albumsResponse.isSuccessful()){
                    adapter.setData(albumsResponse.released);
                    emptyView.setVisibility(View.GONE);
                }

                if(albumsResponse.released == null || albumsResponse.released.isEmpty())
                    emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void failure(RetrofitError error) {
                // A network failure stops the spinner and shows the general error, leaving the
                // list and empty view as they were.
                refreshLayout.setRefreshing(false);
                showMessage(R.string.msg_error_general);
            }
        });
    }
}
