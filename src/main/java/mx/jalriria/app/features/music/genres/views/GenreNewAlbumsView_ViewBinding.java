/*
 * Connects a GenreNewAlbumsView to its inflated layout. The constructor looks up five required
 * child views by id into the target's fields and sends clicks on the header layout to
 * onHeaderClick. unbind later clears those fields and the listener. The one-argument constructor
 * searches the view's own children, and unbind may run only once.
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

public class GenreNewAlbumsView_ViewBinding implements Unbinder {
  private GenreNewAlbumsView target;

  /**
   * Kept so unbind can detach the header click listener that the constructor installed.
   */
  private View view2131296502;

  @UiThread
  public GenreNewAlbumsView_ViewBinding(GenreNewAlbumsView target) {
    this(target, target);
  }

  @UiThread
  public GenreNewAlbumsView_ViewBinding(final GenreNewAlbumsView target, View source) {
    this.target = target;

    View view;
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
    target.itemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemList'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_layout, "method 'onHeaderClick'");
    view2131296502 = view;
    // The debouncing listener collapses rapid repeated taps into one accepted click, so a double
    // tap does not call onHeaderClick twice.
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
    GenreNewAlbumsView target = this.target;
    // A second unbind fails fast here, because the first call nulled target and released the
    // header view, which leaves nothing to clear.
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
