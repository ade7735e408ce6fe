/*
 * Shows a movie's comments in a pull-to-refresh list and lets the user post a comment with an
 * optional rating. onViewCreated injects the service, sets up the list and runs the first load
 * through onRefresh. A successful post adds the returned comment to the adapter, and a rating
 * above zero hides the rating row and posts a UserRatedEvent. Between onStart and onStop the
 * fragment is on the bus, where a MovieLoadedEvent can replace the movie.
 */
package mx.jalriria.app.features.movie.details;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.CommentsAdapter;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.decoration.SimpleDividerItemDecoration;
import mx.jalriria.app.data.models.Movie;
import mx.jalriria.app.data.remote.model.CommentCallback;
import mx.jalriria.app.data.remote.model.CommentsCallback;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.MovieLoadedEvent;
import mx.jalriria.app.events.bus.UserRatedEvent;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MovieCommentsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.list) RecyclerView recyclerView;
    @BindView(R.id.no_comments) TextView no_comments;
    @BindView(R.id.comment_edit) EditText comment;
    @BindView(R.id.rating) MaterialRatingBar ratingBar;
    @BindView(R.id.ratingLayout) LinearLayout ratingLayout;
    @BindView(R.id.refresh) SwipeRefreshLayout refreshLayout;

    @Inject MovieService movieService;

    /**
     * Starts as the movie from the arguments and can be replaced by a MovieLoadedEvent. Its id is
     * used for both fetching and posting.
     */
    private Movie movie;
    private CommentsAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_movie_comments;
    }

    public static MovieCommentsFragment newInstance(Movie movie) {
        Bundle args = new Bundle();
        MovieCommentsFragment fragment = new MovieCommentsFragment();
        // The key must match the one getMovie reads.
        args.putParcelable("ARG_MOVIE", movie);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onRefresh, because the load goes through movieService.
        sender.activityComponent().inject(this);

        movie = getMovie();
        adapter = new CommentsAdapter(sender);
        recyclerView.setLayoutManager(new LinearLayoutManager(sender));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(sender));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);

        // The rating row is hidden when this movie was already rated.
        if(movie.is_rated) {
            ratingLayout.setVisibility(View.GONE);
        }

        onRefresh();
    }

    @OnClick(R.id.send)
    public void onSend() {
        UIUtils.hideSoftKeyboard(requireActivity());
        // The text is trimmed, so input made only of spaces counts as blank and is rejected. The
        // rating is final so the callback can read it.
        String comment_txt = comment.getText().toString().trim();
        final float rating = ratingBar.getRating();
        if(Strings.isBlank(comment_txt)) {
            Toast.makeText(sender, R.string.msg_coment_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stops here without sending when sender.shouldLogin() returns true.
        if(sender.shouldLogin()) return;
        sender.showProgress();
        movieService.postComment(movie.id, comment_txt, rating, new Callback<CommentCallback>() {
            @Override
            public void success(CommentCallback callback, Response response) {
                sender.hideProgress();
                // An unsuccessful result only hides progress; the typed text stays in the box.
                if(callback.isSuccessful()) {
                    adapter.add(callback.getComment());
                    comment.setText("");
                    recyclerView.smoothScrollToPosition(0);
                    no_comments.setVisibility(View.GONE);
                    // A rating of 0 means none was given. For example, 3.5 hides the row and posts
                    // the event, while 0 leaves the row showing.
                    if(rating > 0) {
                        ratingLayout.setVisibility(View.GONE);
                        BusProvider.getInstance().post(new UserRatedEvent());
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                sender.hideProgress();
                sender.showMessage(R.string.msg_error_general);
            }
        });
    }

    public Movie getMovie() {
        // Assumes arguments exist, as newInstance sets them.
        return getArguments().getParcelable("ARG_MOVIE");
    }

    @Override
    public void onRefresh() {
        UIUtils.showProgress(refreshLayout);
        movieService.getComments(movie.id, new Callback<CommentsCallback>() {
            @Override
            public void success(CommentsCallback commentsCallback, Response response) {
                UIUtils.hideProgress(refreshLayout);
                // Replaces the whole list. The comments list must not be null, since isEmpty is
                // called on it next.
                adapter.setComments(commentsCallback.comments);
                if(commentsCallback.comments.isEmpty()) {
                    no_comments.setVisibility(View.VISIBLE);
                } else {
                    no_comments.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                UIUtils.hideProgress(refreshLayout);
                sender.showMessage(R.string.msg_error_general);
            }
        });
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onMainThread(MovieLoadedEvent movieLoadedEvent) {
        // A null movie is ignored. The row is only ever hidden here, never shown again.
        if(movieLoadedEvent.movie != null) {
            this.movie = movieLoadedEvent.movie;
            if(movie.is_rated) {
                ratingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arrive only while the fragment is started.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }
}
