/*
 * Connects a carousel page adapter to its layout: the constructor finds the thumbnail view in the
 * given root by id and stores it on the adapter, and unbind() clears that reference again.
 */
package mx.jalriria.app.features.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class NowPlayingFragment$CarouselAdapter_ViewBinding implements Unbinder {
  private NowPlayingFragment.CarouselAdapter target;

  @UiThread
  public NowPlayingFragment$CarouselAdapter_ViewBinding(NowPlayingFragment.CarouselAdapter target,
      View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowPlayingFragment.CarouselAdapter target = this.target;
    // A second unbind() finds the target already cleared and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
  }
}
