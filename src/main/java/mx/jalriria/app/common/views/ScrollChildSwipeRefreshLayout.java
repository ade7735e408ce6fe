package mx.jalriria.app.common.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A SwipeRefreshLayout whose scrolling child need not be its direct child: pull-to-refresh starts
 * only when the view given to setScrollUpChild is scrolled to its top.
 */
public class ScrollChildSwipeRefreshLayout extends SwipeRefreshLayout {

  private View scrollUpChild;

  public ScrollChildSwipeRefreshLayout(Context context) {
    super(context);
  }

  public ScrollChildSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean canChildScrollUp() {
    if (scrollUpChild != null) {
      return scrollUpChild.canScrollVertically(-1);
    }
    return super.canChildScrollUp();
  }

  public void setScrollUpChild(View view) {
    scrollUpChild = view;
  }
}
