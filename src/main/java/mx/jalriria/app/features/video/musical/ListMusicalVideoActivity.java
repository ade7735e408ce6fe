/*
 * Shows a vertical list of musical videos, featured or latest, according to the VIDEO_TYPE extra.
 * onCreate injects dependencies, sets the layout, picks the title and starts one VideoService
 * request, while setupViews wires the RecyclerView to a MusicalVideoAdapter. The request callback
 * hides the progress view and then either passes the videos to the adapter or shows a general
 * error.
 */
package mx.jalriria.app.features.video.musical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.remote.model.MusicalVideosResponse;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ListMusicalVideoActivity extends BaseActivity {

  /**
   * Extra key read in onCreate, where its value is matched against FEATURE_VIDEO and LATEST_VIDEO.
   */
  public static final String VIDEO_TYPE = "VIDEO_TYPE";
  public static final String FEATURE_VIDEO = "FEATURE_VIDEO";
  public static final String LATEST_VIDEO = "LATEST_VIDEO";

  @Inject VideoService videoService;

  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.recent_progress) Progress progress;

  private MusicalVideoAdapter adapter;
  private String type;

  /**
   * Intent para inciar la activity
   */
  public static Intent getIntent(Context context, String videoType) {
    // onCreate only loads videos when videoType is FEATURE_VIDEO or LATEST_VIDEO.
    Intent intent = new Intent(context, ListMusicalVideoActivity.class);
    intent.putExtra(VIDEO_TYPE, videoType);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before the load calls below, which use videoService.
    activityComponent().inject(this);
    setContentView(R.layout.activity_list_video);

    // A missing extra makes the switch throw NullPointerException, and any other unknown value
    // sets no title and starts no request.
    type = getIntent().getStringExtra(VIDEO_TYPE);
    switch (type) {
      case FEATURE_VIDEO:
        title.setText(R.string.featured_video);
        loadFeaturedVideos();
        break;
      case LATEST_VIDEO:
        title.setText(R.string.latest_videos);
        loadLatestVideos();
        break;
    }
  }

  @Override public void setupViews() {
    setSupportActionBar(toolbar);

    hideLogoIcon();

    setBackButtonEnabled();

    // The adapter starts empty, so no rows show until a request succeeds.
    adapter = new MusicalVideoAdapter();
    list.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
        DividerItemDecoration.VERTICAL);
    itemDecoration.setDrawable(
        ContextCompat.getDrawable(this, R.drawable.divider_list));
    list.addItemDecoration(itemDecoration);
    list.setAdapter(adapter);
  }

  private void loadFeaturedVideos() {
    // Uses the fixed arguments 0 and 100, and on failure the list keeps its contents; either way
    // the progress view is hidden.
    videoService.getMusicalFeatured(0, 100, new SimpleCallback<MusicalVideosResponse>() {
      @Override public void success(MusicalVideosResponse model, Response response) {
        progress.setVisibility(View.GONE);
        adapter.setData(model.videos);
      }

      @Override public void failure(RetrofitError error) {
        showMessage(R.string.msg_error_general);
        progress.setVisibility(View.GONE);
      }
    });
  }

  private void loadLatestVideos() {
    // Same flow as loadFeaturedVideos, but for the latest videos.
    videoService.getMusicalLatest(0, 100, new SimpleCallback<MusicalVideosResponse>() {
      @Override public void success(MusicalVideosResponse model, Response response) {
        progress.setVisibility(View.GONE);
        adapter.setData(model.videos);
      }

      @Override public void failure(RetrofitError error) {
        showMessage(R.string.msg_error_general);
        progress.setVisibility(View.GONE);
      }
    });
  }
}
