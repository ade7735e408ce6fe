/*
 * Supplies four swipeable tour pages, each showing an illustration, a heading and body text picked
 * by position from three parallel arrays. instantiateItem inflates a page, binds the adapter's own
 * view fields to it, fills them and adds the page to the pager. destroyItem removes the page
 * again, and the page view itself is the key matched in isViewFromObject.
 */
package mx.jalriria.app.features.welcome;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;

import mx.jalriria.app.R;

public class TourPagerAdapter extends PagerAdapter {

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Index i of thumbs, titles and content describes page i, so the three arrays must stay the
     * same length. getCount counts only titles.
     */
    private int[] thumbs = new int[] {
            R.drawable.ilustration_hello,
            R.drawable.ilusstration_browse,
            R.drawable.illustration_radio,
            R.drawable.illustration_gift};
    private String[] titles = new String[]{"Hello", "Browse", "Radio", "Gift"};
    private int[] content = new int[] {R.string.hello_content, R.string.browse_content, R.string.radio_content, R.string.gift_content};
    @BindViews({R.id.heading, R.id.heading_content}) List<TextView> texts;
    @BindView(R.id.illustration) ImageView thumbnail;

    public TourPagerAdapter(Context mContext) {
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = mInflater.inflate(R.layout.tour, container, false);
        // Rebinding on every call points thumbnail and texts at the newly inflated page before
        // they are filled.
        ButterKnife.bind(this, page);
        thumbnail.setImageResource(thumbs[position]);
        // texts follows the @BindViews order: index 0 is the heading and index 1 is the body text.
        texts.get(0).setText(titles[position]);
        texts.get(1).setText(mContext.getResources().getString(content[position]));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
