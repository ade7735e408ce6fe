/*
 * When inflated from XML, fills a horizontal row with three copies of the stack_items layout, each
 * 100 dp wide with 2 dp padding on every side.
 */
package mx.jalriria.app.features.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import mx.jalriria.app.R;
import mx.jalriria.app.utils.Utils;

public class FeaturedView extends LinearLayout {

    public FeaturedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Values in dp are converted to pixels so the items keep the same physical size across
        // screen densities.
        int width = Utils.convertDpToPixel(100);
        int padding = Utils.convertDpToPixel(2);

        for (int i = 0; i < 3; i++) {
            // Inflating with a null parent drops the root layout params, so the width and height
            // are set explicitly below.
            View view = mInflater.inflate(R.layout.stack_items, null);

            ButterKnife.bind(this, view);

            view.setLayoutParams(new LayoutParams(width, LayoutParams.WRAP_CONTENT));
            view.setPadding(padding, padding, padding, padding);
            addView(view);
        }

    }

}
