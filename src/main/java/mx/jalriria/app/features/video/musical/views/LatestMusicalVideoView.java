/*
 * Shows a horizontal strip of the latest music videos with the latest header, filled from the
 * video service when the base view asks for a fresh load. All UI fields and services come from
 * TracksHorizontalView. This subclass only sets the header text and adapter flags, requests the
 * newest videos, and picks which full list "more" opens. The request and the error paths match
 * FeaturedMusicalVideoView; only the service call, header and list key differ.
 */
package mx.jalriria.app.features.video.musical.views;

import android.content.Context;
import android.util.AttributeSet;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.data.remote.model.MusicalVideosResponse;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.features.video.musical.ListMusicalVideoActivity;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class LatestMusicalVideoView extends TracksHorizontalView {

    public LatestMusicalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        super.initViews();
        header.setText(R.string.latest_videos);
        // Must come after super.initViews(), which sets up the adapter these flags go on.
        tracksAdapter.setLimit(true);
        tracksAdapter.setYouTube(true);
    }

    @Override
    protected void newLoad() {
        // Passes 0 and 10 to getMusicalLatest, the same pair as the featured strip.
        videoService.getMusicalLatest(0, 10, new SimpleCallback<MusicalVideosResponse>() {
            @Override
            public void success(MusicalVideosResponse musicalVideosResponse, Response response) {
                // An unsuccessful response does not call setData; it only switches the animator to
                // the list child.
                if (musicalVideosResponse.isSuccessful()) {
                    setData(musicalVideosResponse.videos);
                } else {
                    animator.setDisplayedChildId(R.id.list);
                }
            }

            @Override public void failure(RetrofitError error) {
                // Keeps SimpleCallback's failure handling, then switches to the list child like
                // the unsuccessful branch.
                super.failure(error);
                animator.setDisplayedChildId(R.id.list);
            }
        });
    }

    @Override
    protected void onLoadMore() {
        // The key picks which full list opens. The featured strip passes FEATURE_VIDEO.
        navigator.openListMusicalVideo(ListMusicalVideoActivity.LATEST_VIDEO);
    }

    @Override
    protected boolean isAutoScroll() {
        // Auto-scroll stays off for this strip, as for the featured one.
        return false;
    }
}
