/*
 * ButterKnife binding for CommentsFragment. The constructor finds each required view in the
 * inflated layout and throws at once when a view is missing or has another type. unbind clears the
 * four fields and the click listener, and it may run only once per binding.
 */
package mx.jalriria.app.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

/**
 * Binds the thread's list, refresh, empty text and input, and routes send clicks to onSend.
 */
public class CommentsFragment_ViewBinding implements Unbinder {
  private CommentsFragment target;

  private View sendView;

  @UiThread
  public CommentsFragment_ViewBinding(final CommentsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.no_comments, "field 'emptyView'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment'", EditText.class);
    // The description names the target method, so a missing send view reports which binding
    // failed.
    sendView = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls onSend once.
    sendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.comment = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
