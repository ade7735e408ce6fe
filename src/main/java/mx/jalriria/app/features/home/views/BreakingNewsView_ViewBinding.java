/*
 * ButterKnife binding for BreakingNewsView. The constructor looks up the four annotated child
 * views in source, stores them on the target, and routes clicks on the header layout to
 * onHeaderClick. unbind reverses this by nulling those fields and the click listener, so the
 * binding holds no views afterwards.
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

public class BreakingNewsView_ViewBinding implements Unbinder {
  private BreakingNewsView target;

  private View view2131296502;

  @UiThread
  public BreakingNewsView_ViewBinding(BreakingNewsView target) {
    // Uses the view itself as the root to search, which is what ButterKnife.bind(this) in
    // onFinishInflate relies on.
    this(target, target);
  }

  @UiThread
  public BreakingNewsView_ViewBinding(final BreakingNewsView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the requested type, naming the field in the
    // message.
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'txtMore'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
    target.newsItems = Utils.findRequiredViewAsType(source, R.id.breaking_news_items, "field 'newsItems'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_layout, "method 'onHeaderClick'");
    view2131296502 = view;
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
    BreakingNewsView target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMore = null;
    target.progress = null;
    target.newsItems = null;
    target.header = null;

    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
