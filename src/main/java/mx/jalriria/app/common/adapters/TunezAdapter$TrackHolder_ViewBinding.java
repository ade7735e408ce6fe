/*
 * Connects a TrackHolder to the three views of one list row: the constructor finds them by ID in
 * the row and stores them in the holder's fields, and unbind clears those fields again.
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

public class TunezAdapter$TrackHolder_ViewBinding implements Unbinder {
  private TunezAdapter.TrackHolder target;

  @UiThread
  public TunezAdapter$TrackHolder_ViewBinding(TunezAdapter.TrackHolder target, View source) {
    this.target = target;

    // These lookups are required, so a row layout missing any of these IDs fails while the holder
    // is being built.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TunezAdapter.TrackHolder target = this.target;
    // Unbinding may happen only once, because the first call nulls target and a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.subTitle = null;
  }
}
