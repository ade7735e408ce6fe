/*
 * Lists cinemas near the device's current location, with pull-to-refresh. onViewCreated injects
 * services, wires the swipe layout, and builds a vertical list with dividers backed by a
 * CinemaAdapter. It then calls onRefresh, which each swipe also calls. onRefresh reads latitude
 * and longitude from the location helper and asks MovieService for the closest cinemas. The result
 * sets what the animator shows: the list when cinemas come back, the empty text when none do, and
 * a message on errors.
 */
package mx.jalriria.app.features.movie.cinema;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.common.views.ScrollChildSwipeRefreshLayout;
import mx.jalriria.app.data.remote.model.ClosestCinemasCallback;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ClosestCinemaFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.txt_empty)
    FontTextView txtEmpty;

    @BindView(R.id.animator)
    BetterViewAnimator animator;

    @Inject
    MovieService movieService;
    @Inject
    JalririaLocation mLocation;

    @BindView(R.id.swipeRefresh)
    ScrollChildSwipeRefreshLayout swipeRefresh;

    private CinemaAdapter cinemaAdapter;

    public ClosestCinemaFragment() {
    }

    /**
     * Attaches an empty arguments Bundle, and nothing in this class reads from it.
     */
    public static ClosestCinemaFragment newInstance() {
        Bundle args = new Bundle();
        ClosestCinemaFragment fragment = new ClosestCinemaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injection must come first, because onRefresh, called at the end of this method, uses
        // movieService and mLocation.
        sender.activityComponent().inject(this);
        swipeRefresh.setScrollUpChild(recyclerView);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);

        // Setup adapter
        cinemaAdapter = new CinemaAdapter();

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The drawable replaces the divider's default look from the theme.
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.bg_border_gray);
        dividerItemDecoration.setDrawable(divider);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(cinemaAdapter);

        //Refresh data
        onRefresh();
    }

    @Override
    public void onRefresh() {

        // The spinner is shown both on the first load and on swipe refreshes, and both callback
        // paths hide it again.
        UIUtils.showProgress(swipeRefresh);

        final Double latitude = mLocation.getLatitude();
        final Double longitude = mLocation.getLongitude();

        movieService.getClosestCinemas(latitude, longitude, new Callback<ClosestCinemasCallback>() {
            @Override
            public void success(ClosestCinemasCallback response, Response response2) {

                UIUtils.hideProgress(swipeRefresh);

                // When isSuccessful is false, the response's own message is shown, or the general
                // error if it has none. The displayed child stays as it was.
                if (response.isSuccessful()) {

                    // With a non-empty list, the recycler view is shown and the adapter data
                    // replaced. The method then returns so the empty view is not selected
                    // afterwards.
                    if (response.cinemas != null &&
                            !response.cinemas.isEmpty()) {

                        //Show list
                        animator.setDisplayedChildId(R.id.recycler_view);
                        cinemaAdapter.setDataSource(response.cinemas);

                        return;
                    }

                    //Show empty message
                    animator.setDisplayedChildId(R.id.txt_empty);

                } else {
                    sender.showMessage(Strings.valueOrDefault(response.getMessage(), sender.getString(R.string.msg_error_general)));
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // On a network failure the previous list or empty text stays visible, the spinner
                // is hidden and the general error is shown.
                UIUtils.hideProgress(swipeRefresh);
                sender.showMessage(R.string.msg_error_general);
            }
        });

    }

    @Override
    protected int getLayout() {
        // This layout must contain recycler_view, txt_empty, animator and swipeRefresh, since the
        // view binding requires all four.
        return R.layout.fragment_closest_cinema;
    }
}
