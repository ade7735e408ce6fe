/*
 * Backs a ViewPager carousel with at most four news pages. instantiateItem inflates a page per
 * position, binds its views into the adapter's shared fields, sets the title, loads the thumbnail
 * at screen width and banner height, and opens the details screen on tap. destroyItem removes the
 * page view again, and each page's view is its own key object.
 */
package mx.jalriria.app.features.news;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.NewsItem;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class NewsCarouselAdapter extends PagerAdapter
        implements View.OnClickListener {

    /**
     * Rebound on every instantiateItem call, so these hold the most recently inflated page's views
     * only.
     */
    @BindView(R.id.news_title)
    TextView title;
    @BindViews({R.id.thumbnail, R.id.news_thumb})
    List<SimpleDraweeView> thumbnails;

    private List<NewsItem> data = Collections.emptyList();
    private Activity context;

    public NewsCarouselAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<NewsItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Caps the pager at four pages, and a null list gives none: 10 items give 4 pages, 2 items
        // give 2.
        return data != null ? Math.min(data.size(), 4) : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        NewsItem item = data.get(position);
        LayoutInflater li = LayoutInflater.from(container.getContext());
        View v = li.inflate(R.layout.news_pager_item, container, false);
        // Points title and thumbnails at this new page's views before they are filled below.
        ButterKnife.bind(this, v);
        v.setOnClickListener(this);

        // The image is requested at full screen width and banner height in pixels.
        int thumbnailHeight = context.getResources()
                .getDimensionPixelSize(R.dimen.top_banner_height);
        int thumbnailWidth = UIUtils.getScreenWidth(context);

        title.setText(item.getTitle());

        loadThumb(thumbnails.get(0), thumbnailHeight, thumbnailWidth,
                item.getThumbnail());

        // The lambda captures this page's item, so each page opens its own news details.
        v.setOnClickListener(view -> {
            NewsDetailsActivity.start(context, item);
        });

        // The page must be added to the container by the adapter itself; returning it as the key
        // pairs with isViewFromObject.
        container.addView(v);
        return v;
    }

    @Override
    public void onClick(View view) {
    }

    private void loadThumb(SimpleDraweeView imageView, int thumbnailHeight, int thumbnailWidth,
                           String url) {

        ThumbnailController.with(imageView)
                .dimensPx(thumbnailWidth, thumbnailHeight)
                .uri(Uri.parse(url))
                .loadPx();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
