/*
 * Loads hot videos from VideoService into a paged carousel with a page indicator, showing a
 * progress view while the request runs. onFinishInflate binds the views and installs the pager
 * adapter, and onAttachedToWindow starts the request. Each outcome ends by hiding the progress
 * view: videos arriving, an unsuccessful response or one with no videos, or a failure.
 */
package mx.jalriria.app.features.video.comedy.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.PaginationView;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Video;
import mx.jalriria.app.data.remote.model.VideosResponse;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.features.video.comedy.HitComedyVideoAdapter;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.CustomViewPager;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class HitComedyVideoView extends RelativeLayout {

    @BindView(R.id.pagination)          PaginationView pagination;
    @BindView(R.id.music_pager)         CustomViewPager viewPager;
    @BindView(R.id.hit_music_loading)   Progress loading;

    @Inject VideoService videoService;

    private HitComedyVideoAdapter pagerAdapter;

    public HitComedyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
        pagerAdapter = new HitComedyVideoAdapter(getContext());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScrollDurationFactor(2.0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            newLoad();
        }
    }

    private void newLoad()  {
        // The loader is hidden in setData, or when the response fails or has no videos.
        loading.setVisibility(VISIBLE);
        loading.start();
        // Passes 0 and 10 as the request's paging arguments.
        videoService.getHotVideos(0, 10, new SimpleCallback<VideosResponse>() {
            @Override
            public void success(VideosResponse resp, Response response) {
                // A null videos list is handled like an unsuccessful response, so setData never
                // receives null.
                if (resp.isSuccessful() && resp.videos != null) {
                    setData(resp.videos);
                } else {
                    hideLoading();
                }
            }

            @Override public void failure(RetrofitError error) {
                // super.failure keeps SimpleCallback's own failure handling, and the loader is
                // hidden after it.
                super.failure(error);
                hideLoading();
            }
        });
    }

    private void setData(List<Video> videos) {
        pagerAdapter.setData(videos);
        // The indicator takes its page count from the size of this same list, so it follows the
        // number of videos just given to the adapter.
        pagination.setViewPager(viewPager, videos.size());
        hideLoading();
    }

    private void hideLoading() {
        loading.stop();
        loading.setVisibility(GONE);
    }
}
