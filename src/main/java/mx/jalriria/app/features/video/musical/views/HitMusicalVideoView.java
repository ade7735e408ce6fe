/*
 * Shows the top ten "hit" music videos in a swipeable pager with a pagination indicator and a
 * spinner while loading. The constructor injects the video service, onFinishInflate binds the
 * views and attaches the adapter, and onAttachedToWindow starts the request. Every path out of the
 * request ends in hideLoading. setData feeds the same track list to both the adapter and the
 * pagination view.
 */
package mx.jalriria.app.features.video.musical.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.PaginationView;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.MusicalVideosResponse;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.features.home.HomePagerAdapter;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.CustomViewPager;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class HitMusicalVideoView extends RelativeLayout {

    @Inject
    VideoService videoService;

    @BindView(R.id.music_pager)
    CustomViewPager viewPager;

    @BindView(R.id.pagination)
    PaginationView pagination;

    @BindView(R.id.hit_music_loading)
    Progress loading;

    private HomePagerAdapter pagerAdapter;

    /**
     * In the layout editor there is no activity component, so injection is skipped there and
     * videoService stays unset.
     */
    public HitMusicalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bound fields are null until this call, so the adapter setup below must come after
        // it.
        ButterKnife.bind(this);

        pagerAdapter = new HomePagerAdapter(getContext());
        // Turns on the adapter's musical mode, so this pager shares HomePagerAdapter with the home
        // screen but in musical mode.
        pagerAdapter.setMusical(true);
        viewPager.setAdapter(pagerAdapter);
        // Sets the custom pager's scroll duration factor to 2 for page changes.
        viewPager.setScrollDurationFactor(2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A request starts on every attach, so the view reloads each time it is re-attached. The
        // editor check matches the constructor, because videoService is only injected outside the
        // editor.
        if (!isInEditMode()) {
            newLoad();
        }
    }

    private void newLoad() {
        // The spinner is made visible before the request; success with data, an unsuccessful
        // response and a failure all end in hideLoading.
        loading.setVisibility(VISIBLE);
        loading.start();

        videoService.getMusicalHit(0, 10, new SimpleCallback<MusicalVideosResponse>() {
            @Override
            public void success(MusicalVideosResponse musicalVideosResponse, Response response) {
                if (musicalVideosResponse.isSuccessful()) {
                    ArrayList<Track> tracks = musicalVideosResponse.videos;
                    // A null list stops the spinner and leaves the pager empty.
                    if (tracks != null) {
                        setData(tracks);
                        return;
                    }
                }
                // Reached for an unsuccessful response, or a successful one with no list.
                hideLoading();
            }

            @Override public void failure(RetrofitError error) {
                super.failure(error);
                hideLoading();
            }
        });
    }

    private void setData(List<Track> tracks) {
        pagerAdapter.setData(tracks);
        // The pagination page count is the list size, so ten tracks give ten pages. An empty list
        // passes 0.
        pagination.setViewPager(viewPager, tracks.size());
        hideLoading();
    }

    private void hideLoading() {
        loading.stop();
        loading.setVisibility(GONE);
    }
}
