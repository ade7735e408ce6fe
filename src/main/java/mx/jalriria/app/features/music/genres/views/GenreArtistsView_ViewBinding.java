/*
 * Binds GenreArtistsView's child views and its header click, and later undoes both. The
 * one-argument constructor uses the view itself as the search root. The two-argument constructor
 * looks up each required view, failing if one is missing or of the wrong type. It keeps the header
 * layout so unbind can detach the listener, and unbind may run only once.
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

public class GenreArtistsView_ViewBinding implements Unbinder {
  private GenreArtistsView target;

  /**
   * Kept only so unbind can remove the click listener from the header layout.
   */
  private View view2131296502;

  @UiThread
  public GenreArtistsView_ViewBinding(GenreArtistsView target) {
    // The view searches its own children, which come from its inflated content.
    this(target, target);
  }

  @UiThread
  public GenreArtistsView_ViewBinding(final GenreArtistsView target, View source) {
    this.target = target;

    View view;
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
    target.itemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemList'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_layout, "method 'onHeaderClick'");
    view2131296502 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding one to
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
    GenreArtistsView target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animator = null;
    target.progress = null;
    target.itemList = null;
    target.header = null;
    target.more = null;

    // Detaching the listener drops its captured reference to the target view.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
