/*
 * Wires a comment row's views into its holder: the constructor finds the rating bar and four text
 * views in the row and stores them, and unbind clears both references.
 */
package mx.jalriria.app.common.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mx.jalriria.app.R;

public class CommentsAdapter$CommentsHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.CommentsHolder target;

  @UiThread
  public CommentsAdapter$CommentsHolder_ViewBinding(CommentsAdapter.CommentsHolder target,
      View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", MaterialRatingBar.class);
    // The list order sets the indexes the adapter uses: 0 is the initial shown in the thumbnail
    // text, 1 the username, 2 the comment body and 3 the time.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.username, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.comment, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.CommentsHolder target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.texts = null;
  }
}
