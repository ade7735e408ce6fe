/*
 * Lists the cinemas showing a movie near the user. After its view is created it injects its
 * dependencies, shows a progress indicator, sets up a TimingsAdapter and asks MovieService for
 * venues using the movie id from its arguments and the current location. On success it hands the
 * venues to the adapter, hides progress and shows an empty message for an empty list. A failed
 * response or an error hides progress and shows a message.
 */
package mx.jalriria.app.features.movie.details;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Shows;
import mx.jalriria.app.data.remote.model.GetMovieCinemaResponse;
import mx.jalriria.app.data.remote.services.MovieService;
import mx.jalriria.app.features.movie.TimingsAdapter;
import mx.jalriria.app.utils.JalririaLocation;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShowingAtFragment extends BaseFragment {
  private static final String TAG = "ShowingAtFragment";

  @BindView(R.id.list)
  RecyclerView list;
  @BindView(R.id.progress)
  Progress progress;
  @BindView(R.id.txt_empty)
  TextView emptyView;
  private TimingsAdapter adapter;

  @Inject
  MovieService movieService;
  @Inject
  JalririaLocation mLocation;

  public static ShowingAtFragment newInstance(String movieId) {
    Bundle args = new Bundle();
    ShowingAtFragment fragment = new ShowingAtFragment();
    args.putString("movie_id", movieId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection must come first, because getFormattedLocation and getMovieDetails read mLocation
    // and movieService.
    parentActivity().activityComponent().inject(this);
    progress.setVisibility(View.VISIBLE);
    progress.start();
    list.setLayoutManager(new LinearLayoutManager(sender));
    // The adapter receives the location as a "latitude,longitude" string captured at this moment.
    adapter = new TimingsAdapter(getActivity(), getFormattedLocation());
    list.setAdapter(adapter);

    getMovieDetails();
  }

  @Override
  protected int getLayout() {
    return R.layout.movies_showing_at;
  }

  private void getMovieDetails() {
    double latitude = mLocation.getLatitude();
    double longitude = mLocation.getLongitude();
    movieService.getCinema(getMovieId(), latitude, longitude,
        new Callback<GetMovieCinemaResponse>() {
          @Override
          public void success(GetMovieCinemaResponse movieDetailsResponse, Response response) {
            // A null venues list is still passed to the adapter, but it does not show the empty
            // view.
            if (movieDetailsResponse.isSuccessful()) {
              setData(movieDetailsResponse.venues);
              if (movieDetailsResponse.venues != null) {
                if (movieDetailsResponse.venues.isEmpty()) {
                  emptyView.setVisibility(View.VISIBLE);
                }
              }
            } else {
              progress.stop();
              progress.setVisibility(View.GONE);
              // Shows the server's own message rather than the general error.
              sender.showMessage(movieDetailsResponse.getMessage());
            }
          }

          @Override
          public void failure(RetrofitError error) {
            progress.stop();
            progress.setVisibility(View.GONE);
            sender.showMessage(R.string.msg_error_general);
          }
        });
  }


  /**
   * Joins the two doubles with a comma, so 19.43 and -99.13 give "19.43,-99.13".
   */
  String getFormattedLocation() {
    return mLocation.getLatitude() + "," + mLocation.getLongitude();
  }

  /**
   * Replaces the adapter's data and ends the loading state. The caller passes the venues list as
   * received, including null.
   */
  public void setData(List<Shows> data) {
    adapter.setData(data);
    progress.stop();
    progress.setVisibility(View.GONE);
  }

  /**
   * Reads the id that newInstance stored, or returns an empty string when it is absent.
   */
  public String getMovieId() {
    return getArguments().getString("movie_id", "");
  }
}
