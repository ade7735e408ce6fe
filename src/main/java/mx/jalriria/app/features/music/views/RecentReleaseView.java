/*
 * Horizontal strip of recently released tracks built on TracksHorizontalView. initViews sets the
 * header texts and turns on the adapter's limit, newLoad fetches recent tracks and passes them to
 * setData, and onLoadMore opens more content. bindHomeScreen changes the more action from opening
 * the recent-tracks list to selecting the music menu item in MainActivity, and it relabels the
 * link.
 */
package mx.jalriria.app.features.music.views;

import android.content.Context;
import android.util.AttributeSet;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.data.remote.model.ReleasedCallback;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.main.MenuItem;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.common.ListTracksActivity;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecentReleaseView extends TracksHorizontalView {

  /**
   * False until bindHomeScreen runs, and read only by onLoadMore.
   */
  private boolean isHomeScreen;

  public RecentReleaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void bindHomeScreen() {
    this.isHomeScreen = true;
    // Replaces the see_all label that initViews sets.
    more.setText(R.string.more);
  }

  @Override protected boolean isAutoScroll() {
    return true;
  }

  @Override protected void initViews() {
    super.initViews();
    header.setText(R.string.recent_release);
    more.setText(R.string.see_all);
    tracksAdapter.setLimit(true);
  }

  @Override protected void newLoad() {
    // Requests offset 0 with 50 items. A null or unsuccessful response, or a failure, switches the
    // animator to the list child without passing new data.
    tracksService.getRecent(0, 50, new SimpleCallback<ReleasedCallback>() {
      @Override
      public void success(ReleasedCallback resp, Response response) {
        if (resp != null && resp.isSuccessFull()) {
          setData(resp.getReleased());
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
    if (isHomeScreen) {
      ((MainActivity) getContext()).onItemSelected(
          new MenuItem(R.string.menu_music, 0));
    } else {
      navigator.openListTrack(ListTracksActivity.KEY_RECENT);
    }
  }
}
