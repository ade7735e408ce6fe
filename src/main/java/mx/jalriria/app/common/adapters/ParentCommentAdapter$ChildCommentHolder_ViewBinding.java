/*
 * Wires a reply row's views into its holder: the constructor finds the rating bar, the reply
 * button and four text views. unbind clears all three references and fails if it is called a
 * second time.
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

public class ParentCommentAdapter$ChildCommentHolder_ViewBinding implements Unbinder {
  private ParentCommentAdapter.ChildCommentHolder target;

  @UiThread
  public ParentCommentAdapter$ChildCommentHolder_ViewBinding(
      ParentCommentAdapter.ChildCommentHolder target, View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", MaterialRatingBar.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    // The index order, 0 initial, 1 username, 2 comment body and 3 time, is the one the holder's
    // bind method reads.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.username, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.comment, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentCommentAdapter.ChildCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.ratingBar = null;
    target.btnReply = null;
    target.texts = null;
  }
}
