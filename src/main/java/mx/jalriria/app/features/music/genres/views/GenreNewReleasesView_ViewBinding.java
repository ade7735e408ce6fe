/*
 * Connects a GenreNewReleasesView to its layout when the view's onFinishInflate calls
 * ButterKnife.bind. The constructor fills the animator, progress, item list, header and see-all
 * fields by id and routes header-layout clicks to onHeaderClick. unbind reverses both steps. Any
 * missing required id makes the lookup throw, and unbind may run only once.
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

public class GenreNewReleasesView_ViewBinding implements Unbinder {
  private GenreNewReleasesView target;

  /**
   * Held only so unbind can remove the header click listener it set.
   */
  private View view2131296502;

  @UiThread
  public GenreNewReleasesView_ViewBinding(GenreNewReleasesView target) {
    this(target, target);
  }

  @UiThread
  public GenreNewReleasesView_ViewBinding(final GenreNewReleasesView target, View source) {
    this.target = target;

    View view;
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
    target.itemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemList'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_layout, "method 'onHeaderClick'");
    view2131296502 = view;
    // Debouncing keeps a burst of taps on the header from opening the track list several times.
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
    GenreNewReleasesView target = this.target;
    // Calling unbind again throws, since the first call already nulled target and the stored view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animator = null;
    target.progress = null;
    target.itemList = null;
    target.header = null;
    target.more = null;

    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
