/*
 * Shows one news article, with its thumbnail, title, date and HTML body in a WebView, followed by
 * its comment thread and a box for posting a new comment. The arguments carry either an id or a
 * parcelled NewsItem. An id triggers network fetches of the article and its comments. A parcelled
 * item is bound at once when its content is non-blank. The newsItem field is the shared state:
 * binding, sharing and posting all read it, and they do nothing or show an error while it is null.
 * Comments live in one list that is shared with ParentCommentAdapter. Loading replaces that list's
 * contents, and posting inserts at position 0. Song and album links in the article body are routed
 * to the in-app navigator.
 */
package mx.jalriria.app.features.news;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.ParentCommentAdapter;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Comment;
import mx.jalriria.app.data.models.NewsItem;
import mx.jalriria.app.data.models.User;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.CommentCallback;
import mx.jalriria.app.data.remote.model.CommentsCallback;
import mx.jalriria.app.data.remote.model.GetNewsDetailResponse;
import mx.jalriria.app.data.remote.services.CommentService;
import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.jetbrains.annotations.NotNull;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailsFragment extends BaseFragment implements ParentCommentAdapter.Listener {

			    /**
			     * Argument keys. Each newInstance sets only one of them, and onViewCreated checks
			     * ARG_NEWS_ID before ARG_NEWS.
			     */
			    static final String ARG_NEWS_ID = "ARG_NEWS_ID";
			    static final String ARG_NEWS = "ARG_NEWS";

			    @Inject NewsService                  newsService;
			    @Inject
			    CommentService                       commentService;
			    @Inject AuthDataStore                authDataStore;
			    @Inject
			    ShareProvider                        shareProvider;
	    @Inject
	    Navigator                            navigator;

	        @BindView(R.id.web)
	        WebView     webView;
	        @BindView(R.id.scroll_view)
	        NestedScrollView scrollView;
	        @BindView(R.id.web_progress)
	        Progress     progress;
	        @BindView(R.id.thumb)
	        SimpleDraweeView     mNewsThumb;
	        @BindView(R.id.list)
	        RecyclerView recyclerView;
	        @BindView (R.id.comment_edit)
	        EditText     comment;
	        @BindView (R.id.txt_see_all)
	        TextView     seeAll;
	        @BindView(R.id.no_comments)
	        TextView emptyView;
	        @BindViews ({ R.id.title, android.R.id.title })
	        List<TextView> mNewsTitleView;

			        /**
			         * Built in onViewCreated over the same comments list, so every change to
			         * comments must be followed by one of its notify calls.
			         */
			        private ParentCommentAdapter adapter;

			        private MenuItem   newsMenuItem;

			        /**
			         * Backing list handed to the adapter by reference, newest comment first. It is
			         * never reassigned; only its contents change.
			         */
			        private ArrayList<Comment> comments = new ArrayList<>();

			        /**
			         * Null until the arguments supply an item or loadNews succeeds.
			         */
			        private NewsItem             newsItem;
			        /**
			         * Width in pixels of 400dp, computed once when the field is initialised and
			         * requested as the thumbnail width. The height comes from a dimension
			         * resource.
			         */
			        private int full_width = Utils.convertDpToPixel(400);

			        /**
			         * Id-only variant: the article body always has to be fetched from the network.
			         */
			        public static NewsDetailsFragment newInstance(String id) {
			        	NewsDetailsFragment newsDetailsFragment = new NewsDetailsFragment();
			        	Bundle              bundle              = new Bundle();
			        	bundle.putString(ARG_NEWS_ID, id);
			        	newsDetailsFragment.setArguments(bundle);
			        	return newsDetailsFragment;
			        }

			        /**
			         * Item variant: if the parcelled item already has content, no detail request
			         * is made.
			         */
			        public static NewsDetailsFragment newInstance(NewsItem newsItem) {
		        	NewsDetailsFragment newsDetailsFragment = new NewsDetailsFragment();
		        	Bundle              bundle              = new Bundle();
		        	bundle.putParcelable(ARG_NEWS, newsItem);
		        	newsDetailsFragment.setArguments(bundle);
		        	return newsDetailsFragment;
		        }

		        @Override protected int getLayout() { return R.layout.news_details; }

		        @Override
		        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        	inflater.inflate(R.menu.news_details, menu);

        	newsMenuItem = menu.findItem(R.id.share);
        }

			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
		    	// The share item is consumed even while newsItem is null, so in that case nothing
		    	// happens and super never sees the event.
		    	if (item.getItemId() == R.id.share) {

			    	if (newsItem != null) {
				    	// Title and link are joined by a single space; for example, title
				    	// "Concert" and link "x" give "Concert x".
				    	String sendMessage = newsItem.title + " " + newsItem.link;
				    	shareProvider.nativeShare(sendMessage);
			    	}

			    	return true;
		    	}
		    	return super.onOptionsItemSelected(item);
	    	}

	    	@Override
	    	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        	super.onViewCreated(view, savedInstanceState);
        	// Without this, onCreateOptionsMenu is never called and the share item never appears.
        	setHasOptionsMenu(true);

        	// Injection must run before authDataStore and the services below are touched, or those
        	// fields are still null.
        	sender.activityComponent().inject(this);

        	recyclerView.setLayoutManager(new LinearLayoutManager(sender));
        	// Nested scrolling is turned off so that the list scrolls as part of the
        	// NestedScrollView instead of scrolling on its own.
        	recyclerView.setNestedScrollingEnabled(false);

        	User user = authDataStore.getUser();

        	adapter = new ParentCommentAdapter(sender, comments);
        	adapter.setListener(this);
        	// The user id is passed to the adapter only when a user is stored.
        	if (user != null) {
	        	adapter.setUserId(user.id);
        	}
        	recyclerView.setAdapter(adapter);

        	// The WebView is configured before any bindNews call can load content into it.
        	setUpWebView();

        	Bundle bundle = getArguments();
        	if (bundle != null) {

		        // If both keys are present, the id wins and the parcelled item is ignored.
		        if (bundle.containsKey(ARG_NEWS_ID)) {

			        String newsId = bundle.getString(ARG_NEWS_ID);
			        loadNews(newsId);
			        loadComments(newsId);

		        }
		        else if (bundle.containsKey(ARG_NEWS)) {

			        newsItem = bundle.getParcelable(ARG_NEWS);

			        // A parcelled item with blank content still needs the full fetch. Comments are
			        // fetched by the item's id in either case.
			        if (Strings.isNotBlank(newsItem.content)) {
				        bindNews();
			        }
			        else {
				        loadNews(newsItem.id);
			        }

			        loadComments(newsItem.id);
		        }
	        }
        }

			        /**
			         * Asynchronous: on a successful response that carries news, newsItem is
			         * replaced and rebound. The progress view is hidden on both the success and
			         * the error branch of this method.
			         */
			        public void loadNews(String id) {
				        newsService.getNews(id, new SimpleCallback<GetNewsDetailResponse>() {
					        @Override
					        public void success(GetNewsDetailResponse response, Response response2) {
				        if (response.isSuccessful() && response.news != null) {
							        newsItem = response.news;
							        bindNews();
					        progress.setVisibility(View.GONE);
				        }
				        else {
					        progress.setVisibility(View.GONE);
							        sender.showMessage(R.string.msg_error_general);
				        }

					}
				});
			}

			private void bindNews() {
				if (newsItem == null) {
					return;
				}

				mNewsTitleView.get(0).setText(Strings.valueOrDefault(newsItem.title, ""));
				// created_at is formatted by reading it with this ISO-like pattern: date, a
				// literal T, then time with milliseconds.
				mNewsTitleView.get(1).setText(Strings.dateTimeFormat(newsItem.created_at, "yyyy-MM-dd'T'HH:mm:ss.SSS"));

				int height = getResources().getDimensionPixelSize(R.dimen.top_banner_height);

				ThumbnailController.with(mNewsThumb)
						.uri(Uri.parse(newsItem.thumbnail))
						.dimensPx(full_width, height)
						.loadPx();

				// Blank content leaves the WebView and the progress view unchanged.
				if (Strings.isNotBlank(newsItem.content)) {
					// The body is loaded as an HTML string decoded as UTF-8, with no base URL.
					webView.loadDataWithBaseURL(null, newsItem.content, "text/html; charset=utf-8", "utf-8", null);
					progress.setVisibility(View.GONE);
				}
			}

			        /**
			         * JavaScript is off, caching is off, text zoom is fixed at 100% and the layout
			         * is a single column. The client below intercepts link taps and drives the
			         * progress view.
			         */
			        private void setUpWebView() {
        	webView.setFocusableInTouchMode(false);

        	WebSettings settings = webView.getSettings();
        	settings.setDisplayZoomControls(false);
        	settings.setJavaScriptEnabled(false);
        	settings.setTextZoom(100);
        	settings.setPluginState(WebSettings.PluginState.ON);
        	settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        	settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        	settings.setDomStorageEnabled(true);
        	settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        	webView.setWebViewClient(new WebViewClient() {

		// Older overload. Returning false lets the WebView load the URL itself; returning true
		// means the app handled it.
		@Override
			        public boolean shouldOverrideUrlLoading(WebView view, String url) {

						Logger.d("shouldOverrideUrlLoading: %s", url);

						// Song and album links open inside the app
						if (url.contains("/in/song/") || url.contains("/in/album/details/")) {
							navigator.openDeepLink(url);
							return true;
						}

						return false;
					}

			// API 21+ overload. It must keep the same song and album rule as the string overload
			// so that behaviour is identical on every API level.
			@TargetApi (Build.VERSION_CODES.LOLLIPOP)
			@Override
					public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
						String url = request.getUrl().toString();

						Logger.d("shouldOverrideUrlLoading: %s", url);

						if (url.contains("/in/song/") || url.contains("/in/album/details/")) {
							navigator.openDeepLink(url);
							return true;
						}

						return false;
					}

			// The WebView's error description is shown as-is in a short toast.
			@Override
			        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			            Toast.makeText(sender, description, Toast.LENGTH_SHORT).show();
        	}

        	// Each page load makes the progress view visible and starts its animation;
        	// onPageFinished stops and hides it.
        	@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				if (progress.getVisibility() == View.GONE) {
					progress.setVisibility(View.VISIBLE);
				}
				progress.start();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
        		super.onPageFinished(view, url);
        		progress.stop();
        		progress.setVisibility(View.GONE);
        	}
        });
    }

		        /**
		         * Posting defers the scroll until after layout, so recyclerView.getTop() reflects
		         * the list's current position inside the scroll view.
		         */
		        @OnClick (R.id.comment_count) public void onComments() {

			scrollView.post(() -> scrollView.smoothScrollTo(0, recyclerView.getTop()));

    }

			        /**
			         * Fetches the thread for the key built by getCommentId, then shows it newest
			         * first and toggles the empty view to match.
			         */
			        public void loadComments(String id) {
			            commentService.getComments(getCommentId(id), new Callback<CommentsCallback>() {
				    	@Override
				    	public void success(CommentsCallback response, Response response2) {

				    		if (response.isSuccessful()) {

							        // Reverses the response list in place, so the last comment the
							        // server sent is displayed first.
							        Collections.reverse(response.comments);
				    			setComments(response.comments);

							        if (response.comments.isEmpty()) {
								        emptyView.setVisibility(View.VISIBLE);
							        }
							        else {
								        emptyView.setVisibility(View.GONE);
							        }
				    		}
				    		else {
							        sender.showMessage(response.getMessage());
				    		}

				    	}

				    	@Override
				    	public void failure(RetrofitError error) {
				    		sender.showMessage(R.string.msg_error_general);
							}
						});
					}

			        /**
			         * Runs its checks in order: blank text shows a toast, then the method returns
			         * if sender.shouldLogin() is true, then a null newsItem shows an error. Only
			         * after all three does it post.
			         */
			        @OnClick (R.id.send)
			        public void onSend() {

				    	String text = comment.getText().toString().trim();

				    	if (Strings.isBlank(text)) {
					    	Toast.makeText(sender, R.string.msg_coment_empty, Toast.LENGTH_SHORT).show();
					    	return;
				    	}

				    	if (sender.shouldLogin()) {
					    	return;
				    	}

				    	if (newsItem == null) {
					    	sender.showMessage(R.string.msg_error_general);
					    	return;
				    	}

				    	UIUtils.hideSoftKeyboard(requireActivity());
				    	sender.showProgress();

				    	// Posts against the article id with type "news", the trimmed text, and the
				    	// same thread key used by loadComments.
				    	commentService.postComment(newsItem.id, "news", text, getCommentId(newsItem.id), new Callback<CommentCallback>() {
				    		@Override
				    		public void success(CommentCallback response, Response response2) {
							sender.hideProgress();

							if (response.isSuccessful()) {
				    				// Inserted at 0 to keep the newest-first order produced by
				    				// loadComments.
				    				comments.add(0, response.getComment());
								adapter.notifyParentItemRangeInserted(0, 1);
								recyclerView.smoothScrollToPosition(0);
								emptyView.setVisibility(View.GONE);
				    				comment.setText("");
				    			}
				    			else {
							        sender.showMessage(response.getMessage());
				    			}
				    		}

				    		@Override
				    		public void failure(RetrofitError error) {
							// The error body is parsed as a BaseCallback so that a server message
							// can be shown. Without a message, the general error text is used.
							BaseCallback errResponse = (BaseCallback)error.getBodyAs(BaseCallback.class);

						if (errResponse != null && errResponse.getMessage() != null) {
							sender.showMessage(errResponse.getMessage());
						}
				    			else {
							    sender.showMessage(R.string.msg_error_general);
				    			}
							sender.hideProgress();

					}
				});
			}

			        /**
			         * Replaces the contents in place so the list the adapter holds stays the same
			         * object.
			         */
			        private void setComments(List<Comment> mComments) {
				    	comments.clear();
        	comments.addAll(mComments);
        	adapter.notifyParentItemRangeInserted(0, comments.size());
		}

			    	/**
			    	 * Thread key for comments: NewsDetailsActivity.COMMENT_ID_PREFIX followed by
			    	 * the id, so id "42" becomes the prefix plus "42".
			    	 */
			    	public String getCommentId(String id) {
		    		return NewsDetailsActivity.COMMENT_ID_PREFIX + id;
		    	}

		    	/**
		    	 * Called from the adapter. After the login check it opens the comments screen for
		    	 * the tapped comment's id.
		    	 */
		    	@Override
		    	public void onReply(Comment comment, boolean fromParent) {
				if (sender.shouldLogin()) {
					return;
				}

				navigator.openComments(comment.id);
		    	}
	    	}
