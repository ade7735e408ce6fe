/*
 * ButterKnife binding for FeaturedMoviesView. The constructor finds the progress view, card
 * container and header title in source, stores them on the target, and routes clicks on the header
 * layout to onHeaderClick. unbind clears those fields and the header listener so the view is no
 * longer referenced.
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

public class FeaturedMoviesView_ViewBinding implements Unbinder {
  private FeaturedMoviesView target;

  private View view2131296502;

  @UiThread
  public FeaturedMoviesView_ViewBinding(FeaturedMoviesView target) {
    // Searches within the view itself, matching ButterKnife.bind(this) in onFinishInflate.
    this(target, target);
  }

  @UiThread
  public FeaturedMoviesView_ViewBinding(final FeaturedMoviesView target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
    target.movieItems = Utils.findRequiredViewAsType(source, R.id.movie_items, "field 'movieItems'", LinearLayout.class);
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
    FeaturedMoviesView target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.movieItems = null;
    target.header = null;

    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
