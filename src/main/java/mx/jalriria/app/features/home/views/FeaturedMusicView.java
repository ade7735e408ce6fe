/*
 * Home-screen strip of featured tracks that reuses TracksHorizontalView's list setup and adapter,
 * setting its own header text and turning on the adapter's limit flag. newLoad asks the tracks
 * service for featured tracks, passing 0 and 50 as the first two arguments, and hands a successful
 * result to setData. For an unsuccessful result or a failed request, the animator is switched to
 * the list child instead. The more link opens the track list keyed as featured.
 */
package mx.jalriria.app.features.home.views;

import android.content.Context;
import android.util.AttributeSet;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.data.remote.model.FeaturedTrackCallback;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.common.ListTracksActivity;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeaturedMusicView extends TracksHorizontalView {

    public FeaturedMusicView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        super.initViews();
        header.setText(R.string.featured_music);
        tracksAdapter.setLimit(true);
    }

    @Override
    protected void newLoad() {
        tracksService.getFeatured(0, 50, new SimpleCallback<FeaturedTrackCallback>() {
            @Override
            public void success(FeaturedTrackCallback featuredTrackCallback, Response response) {
                if (featuredTrackCallback.isSuccessFull()) {
                    setData(featuredTrackCallback.getData());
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

    @Override
    protected void onLoadMore() {
        navigator.openListTrack(ListTracksActivity.KEY_FEATURED);
    }

    @Override
    protected boolean isAutoScroll() {
        return false;
    }
}
