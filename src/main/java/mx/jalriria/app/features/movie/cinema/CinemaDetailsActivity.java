/*
 * Shows the movies playing at one cinema in a grid. A caller builds the launching Intent with
 * getIntent, which stores the Cinema as an extra. onCreate injects dependencies, reads the cinema
 * back, sets up the grid and calls getMovies. getMovies requests that cinema's movies by alias and
 * hands them to a NowPlayingAdapter. setupViews and getMovies both read the cinema field, so it
 * has to be set before either runs.
 */
package mx.jalriria.app.features.movie.cinema;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Cinema;
import mx.jalriria.app.data.remote.model.MoviesOfCinemaResponse;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.features.movie.NowPlayingAdapter;
import mx.jalriria.app.utils.Strings;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CinemaDetailsActivity extends BaseActivity {

    /**
     * getIntent stores the extra under this key and getCinema reads it back, so both sides share
     * the same constant.
     */
    private static final String ARG_CINEMA = "ARA_CINEMA";

    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.now_showing_items_loader)
    Progress progress;

    private NowPlayingAdapter mListAdapter;
    private Cinema cinema;

    @Inject
    MovieService movieService;

    public static Intent getIntent (Context context, Cinema cinema){
        Intent intent = new Intent(context, CinemaDetailsActivity.class);
        // The Cinema goes in as a Parcelable extra, to match getParcelableExtra in getCinema.
        intent.putExtra(ARG_CINEMA, cinema);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get data extras
        activityComponent().inject(this);
        // Injection has just run, so movieService is set before getMovies uses it. The cinema is
        // read before the layout is set, and before getMovies uses its alias.
        cinema = getCinema();

        setContentView(R.layout.activity_cinema_details);

        //Setup recycler view
        mListAdapter = new NowPlayingAdapter();
        mListAdapter.setType(NowPlayingAdapter.AdapterType.NowPlaying);
        // The adapter is attached while it is still empty, and getMovies fills it later through
        // setData.
        recyclerView.setAdapter(mListAdapter);

        //Scale list according screen
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // Tablets get 4 columns and other devices 3, based on the isTablet boolean resource.
        int colSpan = (isTablet) ? 4 : 3;
        recyclerView.setLayoutManager(new GridLayoutManager(this, colSpan));

        getMovies();
    }

    @Override
    public void setupViews() {
        title.setText(cinema.name);
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
    }

    public void getMovies (){
        showLoading();

        // The request is keyed by the cinema's alias, not by its display name.
        movieService.getMoviesOfCinema(cinema.alias, new Callback<MoviesOfCinemaResponse>() {
            @Override
            public void success(MoviesOfCinemaResponse response, Response response2) {
                hideLoading();

                // A response can reach success and still report failure through isSuccessful. In
                // that case the response's own message is shown, or the general error text when
                // the message is missing.
                if (response.isSuccessful()) {

                    // A null or empty movie list leaves the adapter untouched, so the grid stays
                    // empty and no message is shown.
                    if (response.movies != null && !response.movies.isEmpty()) {
                        mListAdapter.setData(response.movies);
                    }

                } else {
                    showMessage(Strings.valueOrDefault(response.getMessage(), getString(R.string.msg_error_general)));
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Both callbacks hide the loader first, so the progress indicator stops however
                // the call ends.
                hideLoading();
                showMessage(R.string.msg_error_general);
            }
        });
    }

    private void showLoading() {
        progress.start();
        progress.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        progress.stop();
        progress.setVisibility(View.GONE);
    }

    private Cinema getCinema(){
        // The activity expects to be started through getIntent; without the extra, this returns
        // null.
        return getIntent().getParcelableExtra(ARG_CINEMA);
    }
}
