/*
 * Horizontal strip of underground tracks built on TracksHorizontalView. initViews sets the header
 * and more texts, newLoad shows the loading child and requests the first ten underground tracks,
 * and a successful response passes its featured list to setData. onLoadMore opens the full
 * underground track list.
 */
package mx.jalriria.app.features.music.views;

import android.content.Context;
import android.util.AttributeSet;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.data.remote.model.UndergroundResponse;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.common.ListTracksActivity;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class UndergroundMusicView extends TracksHorizontalView {

  public UndergroundMusicView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected boolean isAutoScroll() {
    return true;
  }

  @Override protected void initViews() {
    super.initViews();
    header.setText(R.string.underground_music);
    more.setText(R.string.more);
  }

  @Override protected void newLoad() {
    // Unlike the top-ten and recent strips, this one switches to the loading child itself before
    // each request.
    animator.setDisplayedChildId(R.id.loading);
    // Requests offset 0 with 10 items. A failure, or a null or unsuccessful response, switches
    // back to the list child without passing data.
    tracksService.getUnderground(0, 10, new SimpleCallback<UndergroundResponse>() {
      @Override
      public void failure(RetrofitError error) {
        super.failure(error);
        animator.setDisplayedChildId(R.id.list);
      }
      @Override
      public void success(UndergroundResponse resp, Response response) {
        if (resp != null && resp.isSuccessful()) {
          // The tracks are read from the response's featured field.
          setData(resp.featured);
        } else {
          animator.setDisplayedChildId(R.id.list);
        }
      }
    });
  }

  @Override protected void onLoadMore() {
    navigator.openListTrack(ListTracksActivity.KEY_UNDERGROUND);
  }
}
