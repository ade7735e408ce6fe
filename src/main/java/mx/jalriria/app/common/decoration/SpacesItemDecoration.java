package mx.jalriria.app.common.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Fixed spacing around RecyclerView items. With one size, every item gets it left, right and
 * below, and only the first item above, so neighbours are one size apart. With four sizes, each
 * item gets exactly those.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;
    private final boolean topOnFirstOnly;

    public SpacesItemDecoration(int space) {
        this(space, space, space, space, true);
    }

    public SpacesItemDecoration(int left, int right, int top, int bottom) {
        this(left, right, top, bottom, false);
    }

    private SpacesItemDecoration(int left, int right, int top, int bottom, boolean topOnFirstOnly) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.topOnFirstOnly = topOnFirstOnly;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
        outRect.top = !topOnFirstOnly || parent.getChildAdapterPosition(view) == 0 ? top : 0;
    }
}
