/*
 * Shows a twelve-page image guide in a ViewPager with a circle indicator, and a skip button that
 * appears only on later pages. Pressing skip records that the guide was opened, opens the home
 * task and finishes the activity. The inner ImageAdapter builds one image view per page from its
 * drawable array. It adds and removes each page view by hand and uses that view as the page key.
 */
package mx.jalriria.app.features.welcome;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.injection.qualitiers.OpenedGuide;

public class GuideActivity extends BaseActivity {

    @Inject
    @OpenedGuide
    Preference<Boolean> openedGuide;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.indicator)
    CircleIndicator indicator;

    @BindView(R.id.btn_skip)
    Button btnSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.activityComponent(this).inject(this);
        // The layout must be set before the adapter and listener go on the bound views.
        setContentView(R.layout.activity_guide_slider);

        viewPager.setAdapter(new ImageAdapter(this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so skip shows from index 5, the sixth of the twelve pages,
                // and hides again when paging back below it.
                btnSkip.setVisibility(position > 4 ? View.VISIBLE : View.GONE);
            }
        });
        // Attached after setAdapter, so the indicator can read the page count from the adapter.
        indicator.setViewPager(viewPager);
    }

    @OnClick(R.id.btn_skip)
    public void onNext() {
        // The flag is saved before navigating away.
        openedGuide.set(true);
        navigator.openHomeTask();
        finish();
    }

    private class ImageAdapter extends PagerAdapter {

        private Context context;

        /**
         * Page order follows this array, and its length sets the page count that getCount returns.
         */
        public int[] guides = new int[]{
                R.drawable.guide_1,
                R.drawable.guide_2,
                R.drawable.guide_3,
                R.drawable.guide_4,
                R.drawable.guide_5,
                R.drawable.guide_6,
                R.drawable.guide_7,
                R.drawable.guide_8,
                R.drawable.guide_9,
                R.drawable.guide_10,
                R.drawable.guide_11,
                R.drawable.guide_12
        };

        ImageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup parent, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with attachToRoot false and then added by hand below; a PagerAdapter has to
            // add the view to the parent itself.
            View layout = inflater.inflate(R.layout.item_image_guide, parent, false);
            SimpleDraweeView draweeView = (SimpleDraweeView) layout;

            // Builds a Fresco "res" URI whose path is the drawable's resource id, so the image
            // loads from app resources.
            draweeView.setImageURI(new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(guides[position]))
                    .build());

            // Tags the view with its page index.
            draweeView.setTag(position);
            parent.addView(draweeView);
            // Returns the view as its own key, so isViewFromObject can compare the two by
            // identity.
            return draweeView;
        }

        @Override
        public void destroyItem(ViewGroup parent, int position, Object view) {
            // Removes the same view that instantiateItem returned for this position.
            parent.removeView((View) view);
        }

        @Override
        public int getCount() {
            return guides.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
