/*
 * LinearLayoutManager whose smoothScrollToPosition runs a slower LinearSmoothScroller aimed at the
 * requested position. The scroller asks the manager for the scroll direction and uses a fixed time
 * per inch scaled by screen density.
 */
package mx.jalriria.app.common;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class MyCustomLayoutManager extends LinearLayoutManager {
    private static final float MILLISECONDS_PER_INCH = 100f;
    /**
     * Kept for building the smooth scroller, because smoothScrollToPosition receives no context of
     * its own.
     */
    private Context mContext;

    public MyCustomLayoutManager(Context context, int orientation,
                                 boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mContext = context;
    }

    public MyCustomLayoutManager(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, int position) {

        // A new scroller is built on each call; startSmoothScroll replaces any scroll already
        // running.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(
                mContext) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return MyCustomLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            // Slower scroll: a larger value means more time per pixel
            @Override
            protected float calculateSpeedPerPixel(
                    DisplayMetrics displayMetrics) {
                // Time per pixel equals 100 ms divided by dots per inch. At 480 dpi this gives
                // about 0.21 ms per pixel, so a 1000 pixel scroll takes about 208 ms, and the time
                // per inch stays the same on every density.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                // Only the horizontal preference is overridden: in a horizontal list the target
                // item lines up with the start edge.
                return SNAP_TO_START;
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
