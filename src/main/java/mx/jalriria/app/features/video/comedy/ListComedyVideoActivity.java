/*
 * Screen that lists new videos with pull-to-refresh. onCreate injects dependencies before setting
 * the content view. setupViews prepares the refresh control, the vertical list with dividers and
 * its adapter, and then starts a first load. Each refresh asks the video service for one batch of
 * videos; on reply the progress indicator is hidden, and either the view animator shows the list
 * or the empty-state text, or an error message is shown.
 */
package mx.jalriria.app.features.video.comedy;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.ScrollChildSwipeRefreshLayout;
import mx.jalriria.app.data.remote.model.VideosResponse;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ListComedyVideoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ComedyVideoAdapter comedyVideoAdapter;

    @Inject
    VideoService videoService;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txt_empty)
    TextView emptyView;
    @BindView(R.id.animator)
    BetterViewAnimator animator;
    @BindView(R.id.swipeRefresh)
    ScrollChildSwipeRefreshLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills videoService, which every call to onRefresh needs.
        Injector.activityComponent(this).inject(this);
        setContentView(R.layout.activity_list_comedy_vide);
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        hideLogoIcon();
        setBackButtonEnabled();
        title.setText(R.string.new_videos);
        emptyView.setText(R.string.no_videos_found);


        swipeRefresh.setScrollUpChild(recyclerView);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);

        comedyVideoAdapter = new ComedyVideoAdapter();

        RecyclerView.LayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(lm);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_list);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(comedyVideoAdapter);

        // The first load runs here, so the list is fetched as soon as the views exist, with the
        // same progress display as a pull.
        onRefresh();
    }


    @Override
    public void onRefresh() {
        UIUtils.showProgress(swipeRefresh);

        // The request is fixed at the arguments 0 and 100; each refresh repeats it and replaces
        // the whole list.
        videoService.getNewVideos(0, 100, new Callback<VideosResponse>() {

            @Override
            public void success(VideosResponse videosResponse, Response response) {
                UIUtils.hideProgress(swipeRefresh);
                // A reply can arrive yet be flagged unsuccessful in its body; then its own message
                // is shown, falling back to the general error text through valueOrDefault.
                if (videosResponse.isSuccessful()) {
                    // A null or empty video list switches to the empty-state text and leaves the
                    // adapter's old data in place.
                    if (videosResponse.videos != null && !videosResponse.videos.isEmpty()) {
                        animator.setDisplayedChildId(R.id.recycler_view);
                        comedyVideoAdapter.setData(videosResponse.videos);
                    } else {
                        animator.setDisplayedChildId(R.id.txt_empty);
                    }
                } else {
                    String defaultMsg = getString(R.string.msg_error_general);
                    showMessage(Strings.valueOrDefault(videosResponse.getMessage(), defaultMsg));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Any failed request ends here, and progress is hidden first so the spinner does
                // not stay on.
                UIUtils.hideProgress(swipeRefresh);
                showMessage(R.string.msg_error_general);
            }
        });
    }
}
