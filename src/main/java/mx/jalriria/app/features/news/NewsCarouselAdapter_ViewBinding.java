/*
 * Connects NewsCarouselAdapter to an inflated page view: the constructor finds the required title
 * and two thumbnail views and writes them into the adapter's fields, and unbind nulls them. A
 * second unbind call fails.
 */
package mx.jalriria.app.features.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class NewsCarouselAdapter_ViewBinding implements Unbinder {
  private NewsCarouselAdapter target;

  @UiThread
  public NewsCarouselAdapter_ViewBinding(NewsCarouselAdapter target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'title'", TextView.class);
    // Index 0 is the thumbnail view and index 1 the news_thumb view; the adapter loads the image
    // into index 0.
    target.thumbnails = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnails'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.news_thumb, "field 'thumbnails'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCarouselAdapter target = this.target;
    // Clearing target first makes repeated unbind calls fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.thumbnails = null;
  }
}
