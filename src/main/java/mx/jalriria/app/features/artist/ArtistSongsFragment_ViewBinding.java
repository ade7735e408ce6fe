/*
 * Binds the list, the empty message and the shuffle button into ArtistSongsFragment, and routes
 * shuffle clicks to onShuffle. It has no base class, and the caller supplies the root view. unbind
 * nulls the fields and removes the click listener.
 */
package mx.jalriria.app.features.artist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class ArtistSongsFragment_ViewBinding implements Unbinder {
  private ArtistSongsFragment target;

  /**
   * Holds the shuffle view so unbind can detach the listener it gets below.
   */
  private View view2131296698;

  @UiThread
  public ArtistSongsFragment_ViewBinding(final ArtistSongsFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'empty'", TextView.class);
    // A single lookup serves both the shuffle field and the click handler, and the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.shuffle, "field 'shuffle' and method 'onShuffle'");
    target.shuffle = Utils.castView(view, R.id.shuffle, "field 'shuffle'", TextView.class);
    view2131296698 = view;
    // ButterKnife's debouncing listener drops taps that come in right after one it has handled, so
    // a fast double tap does not start two shuffles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShuffle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistSongsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.empty = null;
    target.shuffle = null;

    // Removing the listener also drops the anonymous listener's reference to the fragment.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
  }
}
