/*
 * Wires the four view fields of a comedy-video list row to their views inside the row layout, and
 * clears them again on unbind. The constructor looks each view up by id and fails if one is
 * missing or has the wrong type. unbind may run only once, since it drops its reference to the
 * holder before clearing the fields.
 */
package mx.jalriria.app.features.video.comedy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class ComedyVideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  private ComedyVideoAdapter.VideoHolder target;

  @UiThread
  public ComedyVideoAdapter$VideoHolder_ViewBinding(ComedyVideoAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", TextView.class);
    // The timings field is bound to the sub_title view, not to a view of its own name.
    target.timings = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'timings'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComedyVideoAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.artist = null;
    target.timings = null;
  }
}
