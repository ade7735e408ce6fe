/*
 * Connects GenrePlaylistView to its layout. It looks up five required children, sends clicks on
 * the load-more view to onGenreSongsLoadMore and reads the thumbnail width dimension into the
 * width field. unbind clears the view fields and the listener but leaves width, which is a plain
 * int holding no view reference.
 */
package mx.jalriria.app.features.music.genres.views;

import android.content.res.Resources;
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

public class GenrePlaylistView_ViewBinding implements Unbinder {
  private GenrePlaylistView target;

  /**
   * Held so unbind can detach the load-more listener.
   */
  private View view2131296559;

  @UiThread
  public GenrePlaylistView_ViewBinding(GenrePlaylistView target) {
    this(target, target);
  }

  @UiThread
  public GenrePlaylistView_ViewBinding(final GenrePlaylistView target, View source) {
    this.target = target;

    View view;
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
    target.itemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemList'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.load_more, "method 'onGenreSongsLoadMore'");
    view2131296559 = view;
    // Debouncing collapses quick repeated taps, so onGenreSongsLoadMore is not called twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenreSongsLoadMore();
      }
    });

    Resources res = source.getContext().getResources();
    // Resolved from the source view's resources at bind time. getDimensionPixelSize converts it to
    // a whole number of pixels.
    target.width = res.getDimensionPixelSize(R.dimen.thumbnail_song_width);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenrePlaylistView target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animator = null;
    target.progress = null;
    target.itemList = null;
    target.header = null;
    target.more = null;

    view2131296559.setOnClickListener(null);
    view2131296559 = null;
  }
}
