/*
 * Home panel that shows up to three hit tracks as pages of a CustomViewPager, with a pagination
 * indicator and a progress loader. onFinishInflate binds the child views and installs the pager
 * adapter. Each attach to a window then calls newLoad, which requests tracks 0 to 3. setData fills
 * the adapter, links the pagination view and hides the loader. Any other outcome only hides the
 * loader.
 */
package mx.jalriria.app.features.home.views;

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
import mx.jalriria.app.data.remote.model.TrackCallback;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.features.home.HomePagerAdapter;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.CustomViewPager;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class HitMusicView extends RelativeLayout {
    @Inject TracksService tracksService;

    @BindView(R.id.pagination)        PaginationView  pagination;
    @BindView(R.id.music_pager)       CustomViewPager viewPager;
    @BindView(R.id.hit_music_loading) Progress        loading;

    private HomePagerAdapter pagerAdapter;

    public HitMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            // In the layout editor preview injection is skipped, and onAttachedToWindow makes no
            // request there either.
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The adapter must exist before newLoad can call setData, and that holds because inflation
        // finishes before the view is attached.
        pagerAdapter = new HomePagerAdapter(getContext());
        viewPager.setAdapter(pagerAdapter);
        // With at most three pages, an off-screen limit of 3 keeps every page alive once created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setScrollDurationFactor(2.0);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            newLoad();
        }
    }

    private void newLoad() {
        // The loader keeps running until the request completes, with or without hits.
        loading.setVisibility(VISIBLE);
        loading.start();
        tracksService.getTracks(0, 3, new SimpleCallback<TrackCallback>() {
            @Override public void success(TrackCallback trackCallback, Response response) {
                // If the call fails, or there are no hits, the pager keeps whatever data it
                // already had and only the loader is hidden.
                if (trackCallback.isSuccessFull()) {
                    ArrayList<Track> hits = trackCallback.getHits();
                    if (hits != null) {
                        setData(hits);
                        return;
                    }
                }
                hideLoading();
            }

            @Override public void failure(RetrofitError error) {
                super.failure(error);
                hideLoading();
            }
        });
    }

    private void setData(List<Track> data) {
        pagerAdapter.setData(data);
        // Linked after the adapter is filled, so the pager it receives already holds the new
        // pages.
        pagination.setViewPager(viewPager);
        hideLoading();
    }

    private void hideLoading() {
        loading.stop();
        loading.setVisibility(GONE);
    }

}
