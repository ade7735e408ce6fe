/*
 * Shows a comedian's header, related videos and related events. It starts from either a parceled
 * Comedian or just a name passed in the launching intent. onCreate injects dependencies and reads
 * the extras. setupViews then configures both lists, fills the header from any comedian already
 * known, and requests full details by name or by id. The network callback replaces the comedian,
 * refills the header, and switches each animator between its list and its empty message.
 */
package mx.jalriria.app.features.video.comedy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.data.models.Comedian;
import mx.jalriria.app.data.remote.model.ComedianDetailsResponse;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.features.artist.ArtistShowAdapter;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComedianDetailsActivity extends BaseActivity {

    @BindView(R.id.blur_bg) SimpleDraweeView blurBg;
    @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;
    @BindView(R.id.comedian_name) FontTextView comedianLabel;
    @BindView(R.id.video_number) FontTextView videoNumber;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.txt_empty) TextView emptyView;
    @BindView(R.id.txt_empty_event) TextView emptyViewEvent;
    @BindView(R.id.animator) BetterViewAnimator animator;
    @BindView(R.id.rvEvents)RecyclerView rvEvents;
    @BindView(R.id.animatorEvents)BetterViewAnimator animatorEvents;

    @Inject VideoService videoService;

    private Comedian comedian;
    private ComedyVideoAdapter comedyVideoAdapter;
    private ArtistShowAdapter showAdapter;
    private String comedianName;

    /**
     * Puts a full Comedian under ARG_COMEDIAN, so the header can be drawn before the details
     * request returns.
     */
    public static Intent getIntent(Context context, Comedian comedian) {
        Intent intent = new Intent(context, ComedianDetailsActivity.class);
        intent.putExtra("ARG_COMEDIAN", comedian);
        return intent;
    }

    /**
     * Passes only a name under ARG_COMEDIAN_NAME. The header then stays empty until the server
     * answers, and the request is made by name.
     */
    public static Intent getIntent(Context context, String comedianName) {
        Intent intent = new Intent(context, ComedianDetailsActivity.class);
        intent.putExtra("ARG_COMEDIAN_NAME", comedianName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so videoService is already set for anything the
        // base class does while creating.
        activityComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The extras are read before the layout is installed, so comedian or comedianName is
        // already in place for view setup.
        getComedian();
        setContentView(R.layout.activity_comedian_details);
    }

    public void getComedian() {
        // If both extras are present, the parceled comedian wins and comedianName stays null. If
        // neither is present, both fields stay null.
        if (getIntent().hasExtra("ARG_COMEDIAN")) {
            comedian = getIntent().getParcelableExtra("ARG_COMEDIAN");
        } else if (getIntent().hasExtra("ARG_COMEDIAN_NAME")) {
            comedianName = getIntent().getStringExtra("ARG_COMEDIAN_NAME");
        }
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        hideLogoIcon();
        setBackButtonEnabled();

        // With only a name, the toolbar title shows it at once, before any details load.
        if (comedianName != null) {
            title.setText(comedianName);
        }

        emptyView.setText(R.string.no_videos_found);
        comedyVideoAdapter = new ComedyVideoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off, presumably so both lists scroll with the enclosing
        // layout rather than on their own.
        recyclerView.setNestedScrollingEnabled(false);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_list));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(comedyVideoAdapter);

        emptyViewEvent.setText(R.string.no_events_found);
        showAdapter = new ArtistShowAdapter();
        showAdapter.setLayout(R.layout.item_artist_show_dark);
        rvEvents.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvEvents.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvEvents.setNestedScrollingEnabled(false);
        rvEvents.setAdapter(showAdapter);



        // setData draws only what is already known, and getComedianDetail then refreshes it from
        // the server. Both adapters must exist before this, because the callback writes into them.
        setData();
        getComedianDetail();
    }

    private void setData() {
        // On the name-only path no comedian exists yet, so the header is left untouched until the
        // response arrives.
        if (comedian == null) return;

        title.setText(Strings.valueOrDefault(comedian.name, ""));
        comedianLabel.setText(Strings.valueOrDefault(comedian.name, ""));
        videoNumber.setText(Strings.format(getResources(), R.plurals.video_count, R.string.no_videos, comedian.totalVideo));
        // Converts 76dp to pixels for a square thumbnail. The same size is passed for width and
        // height.
        int size = Utils.convertDpToPixel(76);
        // The same image URI feeds both a blurred background, at radius 18, and the sharp square
        // thumbnail.
        ThumbnailController.with(blurBg)
                .from(this)
                .uri(Uri.parse(comedian.image))
                .blur(18);
        ThumbnailController.with(thumbnail)
                .uri(Uri.parse(comedian.image))
                .dimensPx(size, size)
                .loadPx();
    }

    public void getComedianDetail(){

        Callback<ComedianDetailsResponse> callback = new Callback<ComedianDetailsResponse>() {
            @Override
            public void success(ComedianDetailsResponse comedianDetailsResponse, Response response) {
                // A response can arrive and still report failure. In that case no view changes and
                // only a message is shown.
                if (comedianDetailsResponse.isSuccessful()) {
                    // A response without a comedian keeps whatever comedian was already set, so
                    // the header from the intent stays.
                    if (comedianDetailsResponse.comedian != null) {
                        comedian = comedianDetailsResponse.comedian;
                        setData();
                    }

                    // Related videos
                    if (comedianDetailsResponse.videos != null && !comedianDetailsResponse.videos.isEmpty()) {
                        animator.setDisplayedChildId(R.id.recycler_view);
                        comedyVideoAdapter.setData(comedianDetailsResponse.videos);
                    } else {
                        animator.setDisplayedChildId(R.id.txt_empty);
                    }

                    //  Related events
                    if (comedianDetailsResponse.events != null && !comedianDetailsResponse.events.isEmpty()) {
                        animatorEvents.setDisplayedChildId(R.id.rvEvents);
                        showAdapter.setDataSource(comedianDetailsResponse.events);
                    } else {
                        animatorEvents.setDisplayedChildId(R.id.txt_empty_event);
                    }
                } else {
                    // Prefers the server's own message and falls back to the general error text
                    // when it is missing.
                    showMessage(Strings.valueOrDefault(comedianDetailsResponse.getMessage(), getString(R.string.msg_error_general)));
                }
            }
            @Override
            public void failure(RetrofitError error) {
              // Transport or conversion failures show only the general error. Both animators keep
              // whatever child they last displayed.
              showMessage(R.string.msg_error_general);
            }

        };

        // A non-blank name takes priority. Otherwise the lookup uses the id of the comedian
        // parceled in the intent.
        if (!Strings.isBlank(comedianName)) {
            videoService.getComedianByName(comedianName,callback);
        } else {
            videoService.getComedianById(comedian.id, callback);
        }

    }


}
