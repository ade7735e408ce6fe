/*
 * Wires a top-level comment row's views into its holder: the constructor finds the reply count
 * text, the separator, the expand arrow, the rating bar, the reply button and four text views, and
 * unbind clears every one of those references. Each lookup is required, so a row layout missing
 * any of these ids fails when the holder is created.
 */
package mx.jalriria.app.common.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mx.jalriria.app.R;

public class ParentCommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  private ParentCommentAdapter.CommentHolder target;

  @UiThread
  public ParentCommentAdapter$CommentHolder_ViewBinding(ParentCommentAdapter.CommentHolder target,
      View source) {
    this.target = target;

    target.replyCount = Utils.findRequiredViewAsType(source, R.id.reply_count, "field 'replyCount'", TextView.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", ImageView.class);
    // The holder turns this arrow to show whether the replies are expanded.
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'icArrow'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", MaterialRatingBar.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    // Indexes 0 to 3 are the initial, the username, the comment body and the time, in the same
    // order as the reply row.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.username, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.comment, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentCommentAdapter.CommentHolder target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyCount = null;
    target.separator = null;
    target.icArrow = null;
    target.ratingBar = null;
    target.btnReply = null;
    target.texts = null;
  }
}
