/*
 * ButterKnife binder for LatestNewsView that assigns its three child-view fields by id and wires
 * the header layout's click to onHeaderClick. unbind undoes both: it nulls the fields and removes
 * the header's listener. unbind may run only once per binder.
 */
package mx.jalriria.app.features.home.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.Progress;

public class LatestNewsView_ViewBinding implements Unbinder {
  private LatestNewsView target;

  /**
   * The header layout view, kept so unbind can remove the click listener set on it.
   */
  private View view2131296502;

  @UiThread
  public LatestNewsView_ViewBinding(LatestNewsView target) {
    // The view serves as its own search root.
    this(target, target);
  }

  @UiThread
  public LatestNewsView_ViewBinding(final LatestNewsView target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
    target.newsItems = Utils.findRequiredViewAsType(source, R.id.latest_news_items, "field 'newsItems'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TextView.class);
    // A missing header_layout fails here, with a message naming onHeaderClick.
    view = Utils.findRequiredView(source, R.id.header_layout, "method 'onHeaderClick'");
    view2131296502 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding one to
    // onHeaderClick.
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
    LatestNewsView target = this.target;
    // Nulling target before clearing anything makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.newsItems = null;
    target.header = null;

    // Removing the listener drops the header's hold on target, which the anonymous listener
    // captures.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
