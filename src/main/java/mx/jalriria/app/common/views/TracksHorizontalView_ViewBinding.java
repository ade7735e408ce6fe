/*
 * Binds TracksHorizontalView's animator, header, see-all text and list, routes taps on the see-all
 * text to onHeaderClick, and on unbind clears the fields and removes that listener.
 */
package mx.jalriria.app.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class TracksHorizontalView_ViewBinding implements Unbinder {
  private TracksHorizontalView target;

  /**
   * Keeps the see-all view so unbind can detach its click listener after the fields are cleared.
   */
  private View view2131296818;

  @UiThread
  public TracksHorizontalView_ViewBinding(TracksHorizontalView target) {
    // The view is its own source, so the ids are looked up in its own view hierarchy.
    this(target, target);
  }

  @UiThread
  public TracksHorizontalView_ViewBinding(final TracksHorizontalView target, View source) {
    this.target = target;

    View view;
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TextView.class);
    // The view is fetched once as a plain View so it can be both cast into the more field and
    // given the listener; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt_see_all, "field 'more' and method 'onHeaderClick'");
    target.more = Utils.castView(view, R.id.txt_see_all, "field 'more'", TextView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TracksHorizontalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animator = null;
    target.header = null;
    target.more = null;
    target.recyclerView = null;

    view2131296818.setOnClickListener(null);
    view2131296818 = null;
  }
}
