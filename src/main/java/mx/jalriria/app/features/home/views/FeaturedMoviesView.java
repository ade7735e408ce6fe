/*
 * Shows up to ten featured movies on the home screen as a row of cards. When attached to a window
 * it requests movies, and if the response is successful with a non-empty featured list it inflates
 * one card per movie with title, genres and a thumbnail. The progress indicator is stopped and
 * hidden on every path: cards rendered, an empty or unsuccessful response, or a failed request.
 * Injection happens in the constructor and view binding in onFinishInflate, both before
 * onAttachedToWindow starts the load. Tapping the header opens the movies screen, and tapping a
 * card opens that movie's details.
 */
package mx.jalriria.app.features.home.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Movie;
import mx.jalriria.app.data.remote.model.GetMoviesResponse;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.features.movie.details.MovieDetailsActivity;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeaturedMoviesView extends RelativeLayout {

    @Inject
    MovieService movieService;

    @Inject
    Navigator navigator;

    @BindView(R.id.movie_items)
    LinearLayout movieItems;

    @BindView(R.id.header_title)
    TextView header;

    @BindView(R.id.loading)
    Progress progress;

    public FeaturedMoviesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        header.setText(R.string.featured_movies);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            newLoad();
        }
    }

    @OnClick(R.id.header_layout)
    void onHeaderClick(){
        navigator.openMovies();
    }

    void newLoad() {
        progress.start();
        // Passes 0 and 10 as the first two arguments. Only the featured list of the response is
        // used here.
        movieService.getMovies(0, 10, new SimpleCallback<GetMoviesResponse>() {
            @Override
            public void success(GetMoviesResponse getMoviesResponse, Response response) {
                if (getMoviesResponse != null && getMoviesResponse.isSuccessful()) {
                    // A null or empty featured list falls through to hideProgress, and the
                    // container keeps whatever cards it already had.
                    if (getMoviesResponse.featured != null && !getMoviesResponse.featured.isEmpty()) {
                        render(getMoviesResponse.featured);
                        return;
                    }
                }
                hideProgress();
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                hideProgress();
            }
        });
    }

    private void hideProgress() {
        progress.stop();
        progress.setVisibility(GONE);
    }

    void render(List<Movie> movies) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final int margin = UIUtils.dpToPx(4);
        // At most ten cards are shown, even if the response carries more.
        int count = Math.min(movies.size(), 10);
        movieItems.removeAllViews();

        for (int i = 0; i < count; i++) {
            View view = inflater.inflate(R.layout.item_movie_featured, movieItems, false);
            TextView name = ButterKnife.findById(view, android.R.id.title);
            TextView genre = ButterKnife.findById(view, android.R.id.summary);
            SimpleDraweeView imgThumb = ButterKnife.findById(view, R.id.thumbnail);

            // The params come from inflating with movieItems as parent, so they are LinearLayout
            // params. The same object is set and then changed below, so the margins take effect
            // when the view is added.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            view.setLayoutParams(params);
            // Outer edges get no horizontal margin. With three cards, card 0 has left 0, card 1
            // has the margin on both sides, and card 2 has right 0. A single card gets 0 on both
            // sides, and top and bottom always use the 4dp margin in pixels.
            params.setMargins(i == 0 ? 0 : margin,
                    margin,
                    i == count - 1 ? 0 : margin, margin);

            Movie item = movies.get(i);
            name.setText(item.title);
            genre.setText(item.getGenresString());
            // Passes 100 and 140 as dp sizes to the thumbnail loader.
            ThumbnailController.with(imgThumb)
                    .uri(Uri.parse(item.image))
                    .loadDp(100, 140);

            // The lambda captures this iteration's movie, so each card opens its own details
            // screen.
            view.setOnClickListener(v -> {
                Context context = getContext();
                context.startActivity(MovieDetailsActivity.getIntent(context, item));
            });
            movieItems.addView(view);
        }

        hideProgress();
    }
}
