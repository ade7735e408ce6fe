/*
 * Looks up the six views MovieCommentsFragment needs in the fragment's root view and assigns them
 * to its fields. It also wires the send button to onSend through a debouncing click listener.
 * unbind sets every field to null and takes the listener off the button; it works only once.
 */
package mx.jalriria.app.features.movie.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mx.jalriria.app.R;

public class MovieCommentsFragment_ViewBinding implements Unbinder {
  private MovieCommentsFragment target;

  /**
   * Kept so that unbind can take the click listener off this view.
   */
  private View sendView;

  @UiThread
  public MovieCommentsFragment_ViewBinding(final MovieCommentsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has the wrong type, so the layout must
    // contain all six views and the send button.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.no_comments = Utils.findRequiredViewAsType(source, R.id.no_comments, "field 'no_comments'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment'", EditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", MaterialRatingBar.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.ratingLayout, "field 'ratingLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    sendView = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    // The debouncing listener drops a click that comes while an earlier one is still being
    // handled, so one tap cannot post the same comment twice.
    sendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final parameter, which stays set even after unbind sets the field to null.
        target.onSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieCommentsFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_comments = null;
    target.comment = null;
    target.ratingBar = null;
    target.ratingLayout = null;
    target.refreshLayout = null;

    // Removing the listener means the button no longer holds the fragment once unbound.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
