package mx.jalriria.app.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

/**
 * A ViewAnimator whose children are picked by view id rather than by index, so a layout can order
 * its states (loading, content, empty...) freely.
 */
public class BetterViewAnimator extends ViewAnimator {

  public BetterViewAnimator(Context context) {
    super(context);
  }

  public BetterViewAnimator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Shows the child with this id. Throws IllegalArgumentException when no direct child has it.
   */
  public void setDisplayedChildId(int id) {
    View current = getChildAt(getDisplayedChild());
    if (current != null && current.getId() == id) {
      return;
    }
    for (int i = 0, count = getChildCount(); i < count; i++) {
      if (getChildAt(i).getId() == id) {
        setDisplayedChild(i);
        return;
      }
    }
    throw new IllegalArgumentException("No child view with id 0x" + Integer.toHexString(id));
  }
}
