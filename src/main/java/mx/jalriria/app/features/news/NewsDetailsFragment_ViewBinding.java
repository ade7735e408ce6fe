/*
 * Connects NewsDetailsFragment's view fields and click handlers to the views of an inflated
 * layout, and can undo the connection. The constructor looks up each view by id and expected type.
 * The comment_count view and the send view get debouncing click listeners that call onComments and
 * onSend. unbind nulls every field, detaches both listeners and clears the target, so a second
 * call throws.
 */
package mx.jalriria.app.features.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.Progress;

public class NewsDetailsFragment_ViewBinding implements Unbinder {
  private NewsDetailsFragment target;

  /**
   * The comment_count view, kept so unbind can remove its click listener.
   */
  private View view2131296417;

  /**
   * The send view, kept for the same reason.
   */
  private View view2131296688;

  @UiThread
  public NewsDetailsFragment_ViewBinding(final NewsDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in any error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'progress'", Progress.class);
    target.mNewsThumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'mNewsThumb'", SimpleDraweeView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment'", EditText.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'seeAll'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.no_comments, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_count, "method 'onComments'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComments();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    // Order matters: bindNews uses index 0 for the title and index 1 for the date.
    target.mNewsTitleView = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.title, "field 'mNewsTitleView'", TextView.class),
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'mNewsTitleView'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsFragment target = this.target;
    // The target being null marks bindings that are already cleared, so a repeated unbind fails
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.scrollView = null;
    target.progress = null;
    target.mNewsThumb = null;
    target.recyclerView = null;
    target.comment = null;
    target.seeAll = null;
    target.emptyView = null;
    target.mNewsTitleView = null;

    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
  }
}
