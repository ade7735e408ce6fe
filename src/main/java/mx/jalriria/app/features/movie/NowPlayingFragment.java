/*
 * Drives the home screen. Once its views exist, it injects the movie service, sets up a grid of
 * now-showing movies and a paged carousel of featured movies, and requests movies if a network is
 * available. The request callback hides both loaders and fills both views. It shows the empty
 * label when there are no showing movies, and starts a repeating handler task that pages the
 * carousel every DELAY_MILLIS. onDestroyView removes that task, because the task reads the pager
 * and its adapter. The inner CarouselAdapter builds one clickable cover image per featured movie
 * and opens the details screen for the tapped one.
 */
package mx.jalriria.app.features.movie;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.decoration.GridSpacingItemDecoration;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Movie;
import mx.jalriria.app.data.remote.model.GetMoviesResponse;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.features.movie.details.MovieDetailsActivity;
import mx.jalriria.app.utils.NetworkUtils;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Home fragment of this app, shows a carousel of featured movies and the list of movies now showing.
 */

public class NowPlayingFragment extends BaseFragment {

    /**
     * Milliseconds to wait both before the first carousel step and between later steps.
     */
    public static final int DELAY_MILLIS = 5000;
    /**
     * Bound to the looper of the thread that constructs the fragment; it carries only the carousel
     * task and is emptied in onDestroyView.
     */
    private final Handler handler = new Handler();
    @BindView(R.id.txt_empty)
    TextView emptyView;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    /**
     * Index 0 is the carousel loader and index 1 the list loader, in the order of the ids; load()
     * and hideLoading() rely on these indices.
     */
    @BindViews({R.id.crousel_loader, R.id.now_showing_items_loader})
    List<Progress> progress;
    @Inject
    MovieService movieService;

    private NowPlayingAdapter mListAdapter;
    private CarouselAdapter adapter;

    public NowPlayingFragment() {
    }

    public static NowPlayingFragment newInstance() {
        Bundle args = new Bundle();
        NowPlayingFragment fragment = new NowPlayingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills movieService; this has to run before load(), which calls it.
        sender.activityComponent().inject(this);

        // Three grid columns normally, four where the isTablet resource is true.
        int columns = getResources().getBoolean(R.bool.isTablet) ? 4 : 3;

        int space = UIUtils.getItemSpace(getContext(), 120, columns);

        recyclerView.setLayoutManager(new GridLayoutManager(sender, columns));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(columns, space, true, 0));

        adapter = new CarouselAdapter();
        viewPager.setAdapter(adapter);

        mListAdapter = new NowPlayingAdapter();
        mListAdapter.setType(NowPlayingAdapter.AdapterType.NowPlaying);
        recyclerView.setAdapter(mListAdapter);

        // Without a network no request is made: the loaders are hidden and a general error message
        // is shown, leaving the carousel and list empty and the empty label as the layout set it.
        if (NetworkUtils.isAvailable(getContext())) {
            load();
        } else {
            hideLoading();
            sender.showMessage(R.string.msg_error_general);
        }

    }

    /**
     * Starts both loaders, then fetches movies asynchronously; the callback fills the list from
     * res.showing and the carousel from res.featured.
     */
    private void load() {
        progress.get(0).start();
        progress.get(1).start();
        movieService.getMovies(0, 100, new Callback<GetMoviesResponse>() {
            @Override
            public void success(GetMoviesResponse res, Response response) {
                // Loaders are hidden on any successful response, even when isSuccessful() is
                // false, in which case nothing else changes.
                hideLoading();
                if (res.isSuccessful()) {
                    if (res.showing != null && !res.showing.isEmpty()) {
                        mListAdapter.setData(res.showing);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    // The auto-advance task is only scheduled when there is at least one featured
                    // movie.
                    if (res.featured != null && !res.featured.isEmpty()) {
                        adapter.setMovies(res.featured);
                        // Auto-advance the carousel, wrapping around after the last page
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                final int lastPage = adapter.getCount() - 1;
                                int currentItem = viewPager.getCurrentItem();
                                // With 3 pages, current page 2 wraps to 0 and page 0 moves to 1;
                                // with a single page it stays at 0.
                                currentItem = currentItem == lastPage ? 0 : ++currentItem;
                                viewPager.setCurrentItem(currentItem, true);

                                // Reposts itself, so it keeps paging until the handler's callbacks
                                // are removed.
                                handler.postDelayed(this, DELAY_MILLIS);
                            }
                        }, DELAY_MILLIS);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the loaders are hidden and the same general error as in the offline
                // case is shown.
                hideLoading();
                sender.showMessage(R.string.msg_error_general);
            }
        });
    }

    private void hideLoading() {

        progress.get(1).stop();
        progress.get(1).setVisibility(View.GONE);

        progress.get(0).stop();
        progress.get(0).setVisibility(View.GONE);

    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback and message on this handler, stopping the
        // carousel task before the bound views are released.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.now_playing;
    }

    /**
     * Pager adapter over the featured movies; it starts with an empty list, so getCount() is 0
     * until setMovies() is called.
     */
    public class CarouselAdapter extends PagerAdapter {

        private List<Movie> movies = Collections.emptyList();

        /**
         * Replaces the list and notifies the pager so it rebuilds its pages.
         */
        public void setMovies(List<Movie> list) {
            this.movies = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return movies.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            View view = sender.getLayoutInflater().inflate(R.layout.now_playing_item, container, false);
            // Binds this page's view into the adapter's thumbnail field, which the following lines
            // use for the page being built.
            ButterKnife.bind(this, view);
            Movie movie = movies.get(position);
            String url = movie.getCover();
            thumbnail.getHierarchy().setProgressBarImage(new ProgressBarDrawable());
            // A blank cover url leaves only the progress image; otherwise the cover is requested
            // at screen width by 200dp.
            if (Strings.isNotBlank(url)) {
                ThumbnailController.with(thumbnail)
                        .uri(Uri.parse(url))
                        .dimensPx(UIUtils.getScreenWidth(getContext()), UIUtils.dpToPx(200))
                        .loadPx();
            }
            // The position is kept as the view's tag so the click listener knows which movie to
            // open.
            view.setTag(position);
            view.setOnClickListener(v -> {
                int tag = (int) v.getTag();
                startActivity(MovieDetailsActivity.getIntent(getContext(), movies.get(tag)));
            });

            container.addView(view);

            return view;
        }

        @BindView(R.id.thumbnail)
        SimpleDraweeView thumbnail;

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            // instantiateItem returns the page view itself, so the object can be removed from the
            // container directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            return view == object;

        }
    }
}
