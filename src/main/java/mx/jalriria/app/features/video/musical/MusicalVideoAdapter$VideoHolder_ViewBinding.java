/*
 * Looks up a VideoHolder's thumbnail and three text views in its item view and releases them on
 * unbind; it is reached through the ButterKnife.bind call in the holder's constructor.
 */
package mx.jalriria.app.features.video.musical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class MusicalVideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  private MusicalVideoAdapter.VideoHolder target;

  @UiThread
  public MusicalVideoAdapter$VideoHolder_ViewBinding(MusicalVideoAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", TextView.class);
    // The timings field is bound to the sub_title view, not to a view with a matching name.
    target.timings = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'timings'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one, and calling it twice throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MusicalVideoAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.artist = null;
    target.timings = null;
  }
}
