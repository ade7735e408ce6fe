/*
 * Shows one movie's details. When its view is created it asks MovieService for the details of the
 * id stored in its arguments, fills the cover, text fields, rating and cast on the UI thread, and
 * then posts a MovieLoadedEvent on the shared bus. While the fragment is started it is registered
 * on that bus, so a UserRatedEvent triggers the same request again and refreshes the screen. The
 * loaded movie is kept in a field that the trailer button reads to open the player.
 */
package mx.jalriria.app.features.movie.details;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.models.Movie;
import mx.jalriria.app.data.remote.model.GetMovieDetailsResponse;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.MovieLoadedEvent;
import mx.jalriria.app.events.bus.UserRatedEvent;
import mx.jalriria.app.features.player.YoutubePlayerActivity;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MoviesDetailsFragment extends BaseFragment {

  @BindView(R.id.thumbnail)
  SimpleDraweeView thumbnail;

  @BindView(R.id.cast)
  CastView cast;

  /**
   * Order matters because setMovieData writes by index: 0 is the title, 1 the duration, 2 the
   * genres, 3 the plot (pitch) and 4 the content rating.
   */
  @BindViews({android.R.id.title, android.R.id.summary, R.id.genre, R.id.plot, R.id.content_rating})
  List<TextView> texts;

  @BindView(R.id.user_rating)
  MaterialRatingBar userRating;

  @BindView(R.id.ratingLabel)
  TextView ratingLabel;

  @BindView(R.id.ratingValue)
  TextView ratingValue;

  @Inject
  MovieService movieService;

  /**
   * Stays null until a successful response arrives with a movie, and watchTrailerClick relies on
   * that to show a toast instead of starting the player.
   */
  private Movie movie;


  /**
   * Stores the id under "movie_id", the same key getMovieId reads back.
   */
  public static MoviesDetailsFragment newInstance(String movieId) {
    Bundle args = new Bundle();
    MoviesDetailsFragment fragment = new MoviesDetailsFragment();
    args.putString("movie_id", movieId);
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs here, before onViewCreated, so movieService is already set when the first
    // request is made.
    sender.activityComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_movie_details;
  }

  @OnClick(R.id.watch_trailer)
  public void watchTrailerClick() {
    if (movie != null && !TextUtils.isEmpty(movie.youtube_id)) {
      startActivity(YoutubePlayerActivity.getIntent(getContext(), movie.youtube_id));
    } else {
      Toast.makeText(sender, R.string.trailer_is_not_available, Toast.LENGTH_SHORT).show();
    }
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getMovieDetails();

  }

  /**
   * Runs when the view is created and again on each UserRatedEvent. A response that reports
   * failure is ignored, while a network or conversion error shows the general error message.
   */
  private void getMovieDetails() {

    movieService.getMovieDetails(getMovieId(), new Callback<GetMovieDetailsResponse>() {
      @Override
      public void success(GetMovieDetailsResponse movieDetailsResponse, Response response) {
        if (movieDetailsResponse.isSuccessful()) {

          setMovieData(movieDetailsResponse.movie);
          // Posts the stored field, which is null when the response carried no movie.
          BusProvider.getInstance().post(new MovieLoadedEvent(movie));

        }
      }

      @Override
      public void failure(RetrofitError error) {
        sender.showMessage(R.string.msg_error_general);
      }
    });
  }


  /**
   * The field is updated even when movie is null, which clears it and leaves the views unchanged.
   * All view updates go through runOnUiThreadIfFragmentAlive.
   */
  private void setMovieData(final Movie movie) {
    this.movie = movie;

    if (this.movie == null) {
      return;
    }

    runOnUiThreadIfFragmentAlive(() -> {

      String cover = movie.getCover();
      if (Strings.isNotBlank(cover)) {
        ThumbnailController.with(thumbnail).uri(Uri.parse(cover))
            .dimensPx(UIUtils.getScreenWidth(getContext()), UIUtils.dpToPx(196)).loadPx();
      }

      texts.get(0).setText(movie.getTitle());
      texts.get(1).setText(movie.duration);
      // The genre view is only switched to visible here, and only when the joined genres string is
      // non-blank.
      if (!Strings.isBlank(movie.getGenresString())) {
        texts.get(2).setVisibility(View.VISIBLE);
      }
      texts.get(2).setText(movie.getGenresString());
      texts.get(3).setText(movie.pitch);
      texts.get(4).setText(movie.rating);
      userRating.setRating(movie.ratings.average);
      ratingLabel.setText(
          Strings.format(getResources(), R.plurals.users_rated, R.string.no_users_rated,
              movie.ratings.totalUser));
      // With 0 users or fewer the label is hidden; with 3 users it shows the users_rated plural
      // text.
      if (movie.ratings.totalUser <= 0) {
        ratingLabel.setVisibility(View.GONE);
      } else {
        ratingLabel.setVisibility(View.VISIBLE);
      }
      ratingValue.setText(getString(R.string.rating_value, movie.ratings.average));
      cast.setActors(movie.cast);

    });

  }

  public String getMovieId() {
    // Falls back to an empty id when the key is absent. getArguments() must be non-null, which
    // newInstance ensures.
    return getArguments().getString("movie_id", "");
  }


  @Subscribe
  public void onMainThread(UserRatedEvent event) {
    getMovieDetails();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Because the fragment registers in onStart and unregisters in onStop, UserRatedEvent
    // refreshes only arrive while it is started.
    BusProvider.getInstance().register(this);
  }


  @Override
  public void onStop() {
    super.onStop();
    BusProvider.getInstance().unregister(this);
  }
}
