/*
 * Connects a TracksAdapter.TrackHolder to its row views: the constructor finds the thumbnail,
 * title and sub title by id and assigns them to the holder. Each lookup is required, so a layout
 * lacking one fails when the holder is created. unbind clears the three fields and the target, and
 * a second call throws IllegalStateException.
 */
package mx.jalriria.app.common.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class TracksAdapter$TrackHolder_ViewBinding implements Unbinder {
  private TracksAdapter.TrackHolder target;

  @UiThread
  public TracksAdapter$TrackHolder_ViewBinding(TracksAdapter.TrackHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TracksAdapter.TrackHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.subTitle = null;
  }
}
