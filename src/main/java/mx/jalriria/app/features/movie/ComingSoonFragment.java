/*
 * Shows upcoming movies twice: as an auto-advancing page carousel and as a grid, both filled from
 * a single getMovies request. onViewCreated injects dependencies and builds the grid and pager
 * with empty adapters. It then either starts the request or, with no network, hides the loaders
 * and reports an error. A non-empty coming list is handed to both adapters and starts the slide
 * timer, which lives on the shared handler and is cleared in onDestroyView.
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

public class ComingSoonFragment extends BaseFragment {

	@BindView(R.id.list) RecyclerView recyclerView;
	@BindView(R.id.pager) ViewPager viewPager;
	@BindView(R.id.txt_empty) TextView emptyView;
	/**
	 * Index 0 is the carousel loader and index 1 the grid loader, following the order of the ids;
	 * setUpCarousel and hideLoading rely on that order.
	 */
	@BindViews({R.id.crousel_loader, R.id.now_showing_items_loader}) List<Progress> progress;
	@Inject MovieService movieService;
	/**
	 * Runs the carousel timer; its posted callbacks are removed before a new timer starts and when
	 * the view is destroyed.
	 */
	private final Handler handler = new Handler();
	private CarouselAdapter adapter;
	private NowPlayingAdapter mListAdapter;

	public static ComingSoonFragment newInstance() {
		Bundle args = new Bundle();
		ComingSoonFragment fragment = new ComingSoonFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override protected int getLayout() {
		return R.layout.now_playing;
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		sender.activityComponent().inject(this);

		// Tablets get four columns and phones three; the spacing comes from passing 120 and that
		// column count to getItemSpace.
		int cols = getResources().getBoolean(R.bool.isTablet) ? 4 : 3;
		int space = UIUtils.getItemSpace(getContext(), 120, cols);

		recyclerView.setLayoutManager(new GridLayoutManager(sender, cols));
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setFocusableInTouchMode(false);
		recyclerView.addItemDecoration(
				new GridSpacingItemDecoration(cols, space, true, 0));

		mListAdapter = new NowPlayingAdapter();
		mListAdapter.setType(NowPlayingAdapter.AdapterType.ComingSoon);

		recyclerView.setAdapter(mListAdapter);

		adapter = new CarouselAdapter();
		viewPager.setAdapter(adapter);

		if (NetworkUtils.isAvailable(getContext())) setUpCarousel();
		else {
			hideLoading();
			sender.showMessage(R.string.msg_error_general);
		}
	}

	private void setUpCarousel() {
		progress.get(0).start();
		progress.get(1).start();
		movieService.getMovies(0, 100, new Callback<GetMoviesResponse>() {
			// Both loaders are hidden first on success and on failure, so neither keeps spinning
			// whatever the outcome.
			@Override public void success(GetMoviesResponse body, Response response) {
				hideLoading();
				// A body reporting failure shows its own message, while a null or empty coming
				// list shows the empty text and leaves both adapters empty.
				if (body.isSuccessful()) {

					if (body.coming != null && !body.coming.isEmpty()) {

						adapter.setMovies(body.coming);
						mListAdapter.setData(body.coming);
						emptyView.setVisibility(View.GONE);
						setSlideData();

					} else {
						emptyView.setVisibility(View.VISIBLE);
					}
				} else {
					sender.showMessage(body.getMessage());
				}
			}

			@Override public void failure(RetrofitError error) {
				hideLoading();
				sender.showMessage(R.string.msg_error_general);
			}
		});
	}

	/**
	 * Every 5000 ms the pager moves one page forward. With 3 movies, max is 2, so the pages go 0,
	 * 1, 2, 0. Earlier callbacks are removed first, so repeated successes never stack timers.
	 */
	private void setSlideData() {

		final int DELAY = 5000;
		// Advances the carousel every few seconds, wrapping back to the first page
		final Runnable run = new Runnable() {
			public void run() {
				int max = adapter.getCount() - 1;
				int currentItem = viewPager.getCurrentItem();
				int position = (currentItem == max) ? 0 : currentItem + 1;
				viewPager.setCurrentItem(position, true);
				// Reposting itself keeps the loop alive until the handler's callbacks are removed.
				handler.postDelayed(this, DELAY);
			}
		};
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(run, DELAY);
	}

	@Override public void onDestroyView() {
		// Stops the carousel loop so it no longer moves the pager once the view is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	public void hideLoading() {
		progress.get(1).stop();
		progress.get(1).setVisibility(View.GONE);
		progress.get(0).stop();
		progress.get(0).setVisibility(View.GONE);
	}

	/**
	 * Pages over the coming movies. Each page is a freshly inflated layout tagged with its
	 * position, so a click opens the details of that movie.
	 */
	public class CarouselAdapter extends PagerAdapter {

		private List<Movie> movies = Collections.emptyList();

		public CarouselAdapter() {
		}

		public void setMovies(List<Movie> movies) {
			this.movies = movies;
			notifyDataSetChanged();
		}

		@Override public int getCount() {
			return movies.size();
		}

		@Override public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override public Object instantiateItem(ViewGroup container, int position) {
			View layout =
					sender.getLayoutInflater().inflate(R.layout.now_playing_item, container, false);
			// Binding rewrites the thumbnail field with the view of the page being built, so it is
			// used only within this call.
			ButterKnife.bind(this, layout);

			String url = movies.get(position).getCover();

			thumbnail.getHierarchy().setProgressBarImage(new ProgressBarDrawable());

			// A blank cover leaves the image unloaded; a cover that is present is sized to the
			// screen width by 200 dp.
			if (Strings.isNotBlank(url)) {
				ThumbnailController.with(thumbnail)
						.uri(Uri.parse(url))
						.dimensPx(UIUtils.getScreenWidth(getContext()), UIUtils.dpToPx(200))
						.loadPx();
			}

			layout.setTag(position);
			layout.setOnClickListener(v -> {
				int index = (int) v.getTag();
				startActivity(MovieDetailsActivity.getIntent(getContext(), movies.get(index)));
			});
			container.addView(layout);
			return layout;
		}

		@Override public void destroyItem(ViewGroup container, int position, Object object) {
			// isViewFromObject compares identity, so this works because instantiateItem returns
			// the layout itself as the page object.
			container.removeView((View) object);
		}

		@BindView(R.id.thumbnail) SimpleDraweeView thumbnail;
	}
}
