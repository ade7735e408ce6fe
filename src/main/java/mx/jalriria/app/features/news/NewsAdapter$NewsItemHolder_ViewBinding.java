/*
 * Connects a news row holder to its inflated row view: the constructor looks up three required
 * text views and stores them as the holder's texts list, and unbind clears that list. A second
 * unbind call fails.
 */
package mx.jalriria.app.features.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class NewsAdapter$NewsItemHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewsItemHolder target;

  @UiThread
  public NewsAdapter$NewsItemHolder_ViewBinding(NewsAdapter.NewsItemHolder target, View source) {
    this.target = target;

    // The list order is the index contract the adapter uses: 0 is the heading, 1 the title view, 2
    // the summary view.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.heading, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsItemHolder target = this.target;
    // Dropping target before clearing fields makes a second unbind call fail here rather than
    // touch a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texts = null;
  }
}
