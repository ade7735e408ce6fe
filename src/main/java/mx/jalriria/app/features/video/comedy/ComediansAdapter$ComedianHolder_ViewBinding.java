/*
 * Binds the thumbnail, name and video-count views of one comedian list row to its holder's fields,
 * and nulls them on unbind. It has no base binding, so the constructor and unbind handle only
 * these three fields.
 */
package mx.jalriria.app.features.video.comedy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontTextView;

public class ComediansAdapter$ComedianHolder_ViewBinding implements Unbinder {
  /**
   * This stays null after unbind and marks the binding as released.
   */
  private ComediansAdapter.ComedianHolder target;

  @UiThread
  public ComediansAdapter$ComedianHolder_ViewBinding(ComediansAdapter.ComedianHolder target,
      View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.comedianName = Utils.findRequiredViewAsType(source, R.id.comedian_name, "field 'comedianName'", FontTextView.class);
    target.videoNumber = Utils.findRequiredViewAsType(source, R.id.video_number, "field 'videoNumber'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComediansAdapter.ComedianHolder target = this.target;
    // Calling unbind twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.comedianName = null;
    target.videoNumber = null;
  }
}
