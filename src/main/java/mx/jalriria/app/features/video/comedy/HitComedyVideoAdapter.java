/*
 * Pages through featured videos in a ViewPager, each page showing a blurred backdrop, a small
 * thumbnail, the title and the comedians' names. setData replaces the list, and because
 * getItemPosition always returns POSITION_NONE, every existing page is destroyed and rebuilt from
 * the new list. instantiateItem inflates a page, binds the shared thumbnails and texts lists to
 * that page's views, fills them and adds the page to the container. The page view itself is the
 * key object that isViewFromObject compares. A tap on a page opens the YouTube player screen for
 * that page's video.
 */
package mx.jalriria.app.features.video.comedy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Video;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class HitComedyVideoAdapter extends PagerAdapter {

    private List<Video> videos = Collections.emptyList();
    private Context context;

    /**
     * Index 0 is the blurred backdrop and index 1 the thumbnail; these lists are rebound for each
     * page built, so they only point at the latest page.
     */
    @BindViews({R.id.blur, R.id.thumbnail})
    List<SimpleDraweeView> thumbnails;

    @BindViews({R.id.song_name, R.id.artist_title})
    List<TextView> texts;

    public HitComedyVideoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Video> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.item_hit_comedy_video, container, false);
        ButterKnife.bind(this, view);
        // The size check guards against a position past the end of the list; the page is then
        // still added, but left empty.
        if (videos.size() > position) {
            Video video = videos.get(position);
            texts.get(0).setText(video.title);
            texts.get(1).setText(Strings.listToString(video.comedianNames));
            setImage(video);
        }
        view.setOnClickListener(v -> {
            // The list may have been replaced by a shorter one since this page was built, so the
            // position is checked again on tap.
            if (videos.size() <= position) {
                return;
            }
            Video video = videos.get(position);
            Context context = HitComedyVideoAdapter.this.context;
            Intent intent = YoutubeForComedyActivity.getIntent(context, video);
            context.startActivity(intent);
        });
        view.setTag(position);
        container.addView(view);
        return view;
    }

    private void setImage(Video video) {
        Uri uri = Uri.parse(video.thumbnail);
        int width = UIUtils.getScreenWidth(context);
        int height = 168;
        int pixelHeight = Utils.convertDpToPixel(height);
        ThumbnailController.with(thumbnails.get(0)).from(context).uri(uri)
                .dimensPx(width, pixelHeight).blur(25);

        int dim = 76;
        int pixels = Utils.convertDpToPixel(dim);
        ThumbnailController.with(thumbnails.get(1)).uri(uri).dimensPx(pixels, pixels).loadPx();
    }
}
