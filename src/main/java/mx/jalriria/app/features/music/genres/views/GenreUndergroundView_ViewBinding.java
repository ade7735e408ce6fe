/*
 * Connects a GenreUndergroundView to its child views. The constructor looks up five required views
 * by id, assigns them to the view's fields, and attaches a debounced click listener to the header
 * layout that calls onHeaderClick. unbind reverses all of this by nulling the fields and removing
 * the listener, and it may be called only once.
 */
package mx.jalriria.app.features.music.genres.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.Progress;

public class GenreUndergroundView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the check in unbind relies on that to detect a second call.
   */
  private GenreUndergroundView target;

  /**
   * Holds on to the header layout so that unbind can remove its click listener.
   */
  private View view2131296502;

  @UiThread
  public GenreUndergroundView_ViewBinding(GenreUndergroundView target) {
    // With one argument, the view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public GenreUndergroundView_ViewBinding(final GenreUndergroundView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has another type, and the quoted string
    // names the field in that error.
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
    target.itemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemList'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_layout, "method 'onHeaderClick'");
    view2131296502 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens the list only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenreUndergroundView target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.animator = null;
    target.progress = null;
    target.itemList = null;
    target.header = null;
    target.more = null;

    view2131296502.setOnClickListener(null);
    view2131296502 = null;

    this.target = null;
  }
}
