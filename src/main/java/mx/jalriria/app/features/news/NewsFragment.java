/*
 * Shows a paged news list under a carousel pager. onViewCreated injects services, builds both
 * adapters and the Paginate helper, then fetches the carousel only when a network is available.
 * Paginate asks isLoading and hasLoadedAllItems to decide when to call onLoadMore, which requests
 * the next page starting at the list's current item count. mIsLoading is the flag shared between
 * onLoadMore, its callbacks and Paginate.
 */
package mx.jalriria.app.features.news;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemCreator;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.decoration.SimpleDividerItemDecoration;
import mx.jalriria.app.common.holders.LoadingHolder;
import mx.jalriria.app.common.views.Pager;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.remote.model.GetNewsResponse;
import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.utils.NetworkUtils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsFragment extends BaseFragment implements Paginate.Callbacks {
		        /**
		         * The argument bundle is empty; nothing is read from it in this class.
		         */
		        public static NewsFragment newInstance() {
			        Bundle            args           = new Bundle();
			        NewsFragment newsFragment = new NewsFragment();
			        newsFragment.setArguments(args);
			        return newsFragment;
        }

			        @Inject NewsService   newsService;

			        @BindView (R.id.list) RecyclerView    rvNews;
			        @BindView (R.id.pager)
			        ViewPager             pager;

			    	private NewsAdapter            newsAdapter;

			    	private Paginate               paginate;
			    	private NewsCarouselAdapter    mNewsCarouselAdapter;

			/**
			 * True from the start of a page request until its callback finishes, so Paginate does
			 * not start a second request for the same offset.
			 */
			private boolean mIsLoading;

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
			        super.onViewCreated(view, savedInstanceState);
			        sender.setTitle(R.string.menu_news);
			        sender.activityComponent().inject(this);

			        setup();

			        // Without a network the list is hidden and no carousel request is made. The
			        // list still has its adapter and Paginate attached from setup.
			        if (NetworkUtils.isAvailable(getContext())) {
				        setUpCarousel();
			        }
			        else {
						sender.showMessage(R.string.msg_error_general);
						rvNews.setVisibility(View.GONE);
			        }

			        // Reports a content view event named after this class on every view creation.
			        ContentViewEvent event = new ContentViewEvent();
			        event.putContentName(NewsFragment.class.getSimpleName());
			        Answers.getInstance().logContentView(event);
		        }

			    	public void setup() {

			    		mNewsCarouselAdapter = new NewsCarouselAdapter(sender);
			    		pager.setAdapter(mNewsCarouselAdapter);

			    		newsAdapter = new NewsAdapter(sender);

			    		rvNews.setLayoutManager(new LinearLayoutManager(sender));
			    		rvNews.addItemDecoration(new SimpleDividerItemDecoration(sender));
				    	rvNews.setAdapter(newsAdapter);

				    	// Paginate asks for more when the user scrolls within 4 items of the end,
				    	// and shows a loading row built by creator while a request runs.
				    	paginate = Paginate.with(rvNews, this)
						    .setLoadingTriggerThreshold(4)
						    .addLoadingListItem(true)
						    .setLoadingListItemCreator(creator)
						    .build();
			    	}

			    	private void setUpCarousel() {

			    		// Loads the first 10 items into the carousel only. Pager.attach runs only
			    		// after a successful response.
			    		newsService.getLatestNews(0, 10, new SimpleCallback<GetNewsResponse>() {
					    	@Override
					    	public void success(GetNewsResponse response, Response response2) {
						    	if (response.isSuccessful()) {
							    	mNewsCarouselAdapter.setData(response.newses);
							    	Pager.attach(pager, 8000);
						    	}

					    	}

				    	});
					    }

				    	/**
				    	 * The loading row's view holder. Its Progress animation starts each time
				    	 * the row is bound.
				    	 */
				    	private LoadingListItemCreator creator = new LoadingListItemCreator() {

				@Override
				public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

					return new LoadingHolder(LayoutInflater.from(parent.getContext())
							.inflate(R.layout.item_loading, parent, false));
				}

				@Override
				public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

					Progress progress = (Progress)holder.itemView.findViewById(R.id.progress);
					progress.start();
				}

			};

		/**
		 * Requests up to 100 items starting at the current count; for example, with 100 items
		 * shown the next request starts at offset 100. An empty page stops further paging. The
		 * flag is cleared on failure too, so Paginate can try again later.
		 */
		@Override
		public synchronized void onLoadMore() {
			// Set before the request, so isLoading reports true while the call is in flight.
			mIsLoading = true;

			int itemCount = newsAdapter.getItemCount();

			newsService.getLatestNews(itemCount, 100, new SimpleCallback<GetNewsResponse>() {
				@Override
				public void success(GetNewsResponse response, Response response2) {

					if (response.isSuccessful()) {
						if (!response.newses.isEmpty()) {
							newsAdapter.appendItems(response.newses);
						}
						else {
							paginate.setHasMoreDataToLoad(false);
						}
					}

					mIsLoading = false;
				}

				@Override
				public void failure(RetrofitError error) {
					mIsLoading = false;
					sender.showMessage(R.string.msg_error_general);
				}

			});
		}

		@Override
		public boolean isLoading() {
			return mIsLoading;
		}

		// A page shorter than 100 items means the end of the list was reached
		@Override
		public boolean hasLoadedAllItems() {
			// Worked cases: 0 items gives 0 % 100 = 0, so loading continues; 137 items gives 37,
			// so everything is loaded. A total that is an exact multiple of 100 instead ends when
			// an empty page arrives in onLoadMore.
			return newsAdapter.getItemCount() % 100 != 0;
		}

		@Override protected int getLayout() {
			return R.layout.news_main;
		}
	}
