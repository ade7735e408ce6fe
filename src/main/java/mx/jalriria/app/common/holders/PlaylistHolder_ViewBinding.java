/*
 * Fills PlaylistHolder's fields from a row view when ButterKnife.bind runs in its constructor, and
 * clears them again on unbind.
 */
package mx.jalriria.app.common.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

/**
 * Binds PlaylistHolder's views. The thumbnail and both texts are required; options is optional.
 */
public class PlaylistHolder_ViewBinding implements Unbinder {
  private PlaylistHolder target;

  @UiThread
  public PlaylistHolder_ViewBinding(PlaylistHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a SimpleDraweeView,
    // naming the field in its message.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.options = source.findViewById(R.id.options);
    // The list keeps the order title, summary, so index 0 is the title and index 1 the summary.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistHolder target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.options = null;
    target.texts = null;
  }
}
