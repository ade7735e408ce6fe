/*
 * Lists a genre's artists with a name search box and swipe-to-refresh. The genre comes from the
 * launching intent, onRefresh requests the genre's artists and hands them to ArtistAdapter or
 * shows the empty text, and each edit of the search text runs the adapter's filter. After a
 * successful response the refresh gesture is turned off.
 */
package mx.jalriria.app.features.music.genres;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.decoration.SimpleDividerItemDecoration;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.remote.model.genre.ArtistsResponse;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.UIUtils;

import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ArtistsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.txt_empty) TextView emptyView;

    private ArtistAdapter adapter;
    private Genre genre;

    @Inject GenreService genreService;
    @Inject Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before setContentView and onRefresh, which rely on navigator and
        // genreService.
        Injector.activityComponent(this).inject(this);

        // Must be present: onRefresh calls genre.getName() straight away.
        genre = Parcels.unwrap(getIntent().getParcelableExtra("ARG_GENRE"));

        setContentView(R.layout.activity_artists);

        onRefresh();
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
        hideLogoIcon();

        title.setText(R.string.artists_title);
        title.setAllCaps(true);

        // Both the search handler and the refresh callback write to this adapter, so it has to
        // exist before either runs.
        adapter = new ArtistAdapter(navigator);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new SimpleDividerItemDecoration(this));
        list.setAdapter(adapter);

        emptyView.setText(R.string.no_artists_found);
        refresh.setColorSchemeResources(R.color.colorAccent);
        refresh.setOnRefreshListener(this);
    }

    /**
     * Each edit of edt_search starts an asynchronous filter pass; its matches reach the list
     * through ArtistsFilter.publishResults, which calls adapter.setData.
     */
    @OnTextChanged(R.id.edt_search)
    void onTextChanged(CharSequence text){
        adapter.getFilter().filter(text);
    }

    @Override
    public void onRefresh() {
        UIUtils.showProgress(refresh);
        genreService.getArtists(genre.getName(), 0, 100, new Callback<ArtistsResponse>() {
            @Override
            public void success(ArtistsResponse artistsResponse, Response response) {
                // Only a successful response replaces the data, but the emptiness check below runs
                // regardless, so null or empty artists always show the empty text.
                if(artistsResponse.isSuccessful()){
                    adapter.setData(artistsResponse.artists);
                    emptyView.setVisibility(View.GONE);
                }

                if(artistsResponse.artists == null || artistsResponse.artists.isEmpty())
                    emptyView.setVisibility(View.VISIBLE);

                refresh.setRefreshing(false);
                // Any success callback disables the swipe gesture, so no further pull-to-refresh
                // is possible; the failure path leaves it enabled.
                refresh.setEnabled(false);
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure stops the spinner and shows the general error, leaving any rows already
                // loaded in place.
                refresh.setRefreshing(false);
                showMessage(R.string.msg_error_general);
            }
        });
    }
}
