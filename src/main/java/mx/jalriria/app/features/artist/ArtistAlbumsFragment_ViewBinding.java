/*
 * Binds ArtistAlbumsFragment's list, empty and shuffle fields to views found by id. Clicks on the
 * shuffle view are routed to onShuffle through a DebouncingOnClickListener. unbind nulls the
 * fields and detaches that listener.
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

public class ArtistAlbumsFragment_ViewBinding implements Unbinder {
  private ArtistAlbumsFragment target;

  /**
   * Holds the shuffle view separately so unbind can still remove its click listener after
   * target.shuffle has been nulled.
   */
  private View view2131296698;

  @UiThread
  public ArtistAlbumsFragment_ViewBinding(final ArtistAlbumsFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'empty'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.shuffle, "field 'shuffle' and method 'onShuffle'");
    target.shuffle = Utils.castView(view, R.id.shuffle, "field 'shuffle'", TextView.class);
    view2131296698 = view;
    // This listener collapses rapid repeated taps, so a double tap does not start two shuffled
    // playbacks.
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
    ArtistAlbumsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.empty = null;
    target.shuffle = null;

    // Removing the listener drops its reference to the fragment held through target.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
  }
}
