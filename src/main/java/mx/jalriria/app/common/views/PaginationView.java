/*
 * Shows a horizontal row of dot buttons for a ViewPager's pages and keeps the highlighted dot in
 * step with the selected page. setViewPager stores the pager and page count, creates the dots
 * through init, starts a self-repeating 6000 ms auto-advance and registers a page listener that
 * calls sync. Tapping a dot moves the pager to that dot's index.
 */
package mx.jalriria.app.common.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import mx.jalriria.app.R;
import mx.jalriria.app.utils.Utils;

public class PaginationView extends LinearLayout {
    private ViewPager pager;
    private int pageCount;

    public PaginationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public PaginationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public PaginationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        // Defaults to three pages. This count sets both the number of dots and the wrap point of
        // the auto-advance, independent of the adapter's item count.
        setViewPager(pager, 3);
    }

    public void setViewPager(final ViewPager pager, final int size) {
        this.pager = pager;
        this.pageCount = size;
        init();

        pager.postDelayed(new Runnable() {

            @Override
            public void run() {
                int current = pager.getCurrentItem();
                // Wraps after the last page: with size 3, current 2 gives next 0, and current 1
                // gives 2.
                int next = current == size - 1 ? 0 : current + 1;
                pager.setCurrentItem(next, true);
                pager.postDelayed(this, 6000);
            }
        }, 6000);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                sync(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void init() {
        Context context = getContext();
        // Each dot is 8 dp square with 4 dp margins. Dot i carries tag i, and only dot 0 starts
        // selected, matching a pager on its first page. Children already present are kept, and the
        // dots are appended after them.
        for (int i = 0; i < pageCount; i++) {
            Button bt = new Button(context);
            int size = (int) Utils.convertDpToPixel(8, context);
            int margin = (int) Utils.convertDpToPixel(4, context);
            bt.setBackgroundResource(i == 0 ? R.drawable.oval_selected : R.drawable.oval);
            bt.setDuplicateParentStateEnabled(true);
            bt.setOnClickListener(listener);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            bt.setLayoutParams(lp);
            bt.setTag(i);
            addView(bt);
        }
    }

    public void sync(int position) {
        try {
            // getChildAt returns null for a position with no child. The resulting
            // NullPointerException is caught before the loop runs, so every dot stays unchanged.
            View v = getChildAt(position);
            v.setBackgroundResource(R.drawable.oval_selected);
            for (int i = 0; i < this.getChildCount(); i++) {
                if (i != position) {
                    getChildAt(i).setBackgroundResource(R.drawable.oval);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag is the index set in init, so it is also the pager position.
            int position = (Integer) v.getTag();
            pager.setCurrentItem(position, true);
            sync(position);
        }
    };

}
