/*
 * Connects a grid item's holder to its layout. The thumbnail view and, in order, the title and
 * summary text views are looked up and required. unbind clears them.
 */
package mx.jalriria.app.features.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class NowPlayingAdapter$NowPlayingHolder_ViewBinding implements Unbinder {
  private NowPlayingAdapter.NowPlayingHolder target;

  @UiThread
  public NowPlayingAdapter$NowPlayingHolder_ViewBinding(NowPlayingAdapter.NowPlayingHolder target,
      View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    // Title comes first and summary second, matching indices 0 and 1 of texts used when a movie is
    // bound.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NowPlayingAdapter.NowPlayingHolder target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.texts = null;
  }
}
