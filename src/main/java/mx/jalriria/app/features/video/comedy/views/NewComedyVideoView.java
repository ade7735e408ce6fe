/*
 * Loads new comedy videos and lays them out as thumbnail cells in a LinearLayout; tapping a cell
 * opens YoutubeForComedyActivity for that cell's video. The constructor injects the service and
 * the navigator, onFinishInflate binds the views and sets the header text, and onAttachedToWindow
 * starts the request. The animator shows the loading child until a non-null response arrives. Then
 * render rebuilds the cells and stopLoader switches to the content child. Tapping the header opens
 * the full comedy video list through the navigator.
 */
package mx.jalriria.app.features.video.comedy.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Video;
import mx.jalriria.app.data.remote.model.VideosResponse;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.features.video.comedy.YoutubeForComedyActivity;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.client.Response;

public class NewComedyVideoView extends LinearLayout {

    @BindView(R.id.animator)        BetterViewAnimator animator;
    @BindView(R.id.loading)         Progress progress;
    @BindView(R.id.music_items)     LinearLayout musicItems;
    @BindView(R.id.header_title)    TextView header;
    @BindView(R.id.txt_see_all)     TextView more;

    @Inject VideoService videoService;
    @Inject Navigator navigator;

    public NewComedyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        header.setText(R.string.new_videos);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attach issues the request again, and render clears the old cells first, so
        // reattaching does not duplicate rows.
        if (!isInEditMode()) {
            newLoad();
        }
    }

    @OnClick(R.id.header_layout)
    void onHeaderClick() {
        navigator.openListComedyVideo();
    };

    private void newLoad() {
        animator.setDisplayedChildId(R.id.loading);
        progress.setVisibility(VISIBLE);
        progress.start();

        // Passes 0 and 10 as paging arguments, which matches the ten-cell cap in render.
        videoService.getNewVideos(0, 10, new SimpleCallback<VideosResponse>() {
            @Override
            public void success(VideosResponse resp, Response response) {
                // A null response leaves the loader running. A response with null videos still
                // stops the loader, but it keeps whatever cells were already there.
                if (resp != null) {
                    if (resp.videos != null) {
                        render(resp.videos);
                    }
                    stopLoader();
                }
            }
        });
    }

    void stopLoader() {
        progress.stop();
        progress.setVisibility(GONE);
        animator.setDisplayedChildId(R.id.content);
    }

    void render(ArrayList<Video> videos) {
        LayoutInflater layoutInflater  = LayoutInflater.from(getContext());
        int margin       = UIUtils.dpToPx(4);

        // Caps the number of cells at ten: 14 videos give size 10, and 3 videos give size 3.
        int limit = 10;
        int size = Math.min(videos.size(), limit);

        // Clearing first keeps repeated loads from stacking new cells under old ones.
        musicItems.removeAllViews();


        for (int i = 0; i < size; i++) {
            Video video = videos.get(i);
            final View  cell = layoutInflater.inflate(R.layout.item_song_with_thumbnail, musicItems, false);
            // The click listener reads this index back from the tag to choose the video.
            cell.setTag(i);

            TextView title      = (TextView) ButterKnife.findById(cell, android.R.id.title);
            TextView subTitle   = (TextView) ButterKnife.findById(cell, R.id.sub_title);
            SimpleDraweeView thumbnailView  = (SimpleDraweeView) ButterKnife.findById(cell, R.id.thumbnail);

            GenericDraweeHierarchy hierarchy = thumbnailView.getHierarchy();
            hierarchy.setPlaceholderImage(R.drawable.placeholder_movie, ScalingUtils.ScaleType.CENTER_CROP);
            thumbnailView.setHierarchy(hierarchy);

            // Inflating with attachToRoot false still builds layout params from musicItems, so
            // this cast holds. The margins set below on the same object take effect when the cell
            // is added.
            LayoutParams params = (LayoutParams) cell.getLayoutParams();
            cell.setLayoutParams(params);

            // No outer margin on the first and last cell
            int left    = (i == 0)          ? 0 : margin;
            // m is 4 dp converted to pixels. With size 3 the horizontal margins come out as 0/m,
            // m/m and m/0. With a single cell, both sides are 0.
            int right   = (i == (size - 1)) ? 0 : margin;

            params.setMargins(left, margin, right, margin);

            title.setText(video.title);
            // The subtitle shows the video's comedian names joined by Strings.listToString.
            subTitle.setText(Strings.listToString(video.comedianNames));

            ThumbnailController.with(thumbnailView)
                    .uri(Uri.parse(video.thumbnail))
                    .loadDp(100, 124);

            cell.setOnClickListener((View v) -> {
                // The tag holds a loop index below size, so it always falls within videos.
                int index = (Integer) v.getTag();
                Video clickedVideo = videos.get(index);

                Context context = getContext();
                // Starts the activity from this view's context, using the intent that
                // YoutubeForComedyActivity.getIntent builds for the clicked video.
                context.startActivity(YoutubeForComedyActivity.getIntent(context, clickedVideo));
            });

            musicItems.addView(cell);
        }
    }
}
