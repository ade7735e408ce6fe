/*
 * Connects a carousel page's layout to its adapter. The constructor finds the view with id
 * thumbnail and stores it as a SimpleDraweeView, failing if it is missing or of another type.
 * unbind clears that reference, and because target is nulled on the first call, a second call
 * throws.
 */
package mx.jalriria.app.features.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class ComingSoonFragment$CarouselAdapter_ViewBinding implements Unbinder {
  private ComingSoonFragment.CarouselAdapter target;

  @UiThread
  public ComingSoonFragment$CarouselAdapter_ViewBinding(ComingSoonFragment.CarouselAdapter target,
      View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComingSoonFragment.CarouselAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
  }
}
