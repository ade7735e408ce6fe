/*
 * Horizontal strip of top tracks built on TracksHorizontalView. initViews sets the header and
 * see-all texts, newLoad fetches tracks from TracksService and hands them to setData, and
 * onLoadMore opens the full top-ten list. Unlike RecentReleaseView, it does not call setLimit on
 * the adapter.
 */
package mx.jalriria.app.features.music.views;

import android.content.Context;
import android.util.AttributeSet;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.data.remote.model.TrackCallback;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.common.ListTracksActivity;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TopTenView extends TracksHorizontalView {

  public TopTenView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected boolean isAutoScroll() {
    return true;
  }

  @Override protected void initViews() {
    super.initViews();
    header.setText(R.string.music_top_ten);
    more.setText(R.string.see_all);
  }

  @Override protected void newLoad() {
    // Requests offset 0 with 50 items. A null or unsuccessful response, or a failure, switches the
    // animator to the list child without passing data.
    tracksService.getTracks(0, 50, new SimpleCallback<TrackCallback>() {
      @Override
      public void success(TrackCallback resp, Response response) {
        if (resp != null && resp.isSuccessFull()) {
          setData(resp.getData());
        } else {
          animator.setDisplayedChildId(R.id.list);
        }
      }

      @Override public void failure(RetrofitError error) {
        super.failure(error);
        animator.setDisplayedChildId(R.id.list);
      }
    });
  }

  @Override protected void onLoadMore() {
    navigator.openListTrack(ListTracksActivity.KEY_TOP_TEN);
  }
}
