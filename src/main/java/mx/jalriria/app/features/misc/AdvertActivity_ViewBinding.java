/*
 * Binds an AdvertActivity's banner, container and close button from a view tree and routes close
 * clicks to onClose. The one-argument constructor searches the whole window through its decor
 * view, so it works only after the content view is set; otherwise the required lookups fail.
 * unbind clears the fields and the listener, and a second call throws.
 */
package mx.jalriria.app.features.misc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class AdvertActivity_ViewBinding implements Unbinder {
  private AdvertActivity target;

  private View view7f090092;

  @UiThread
  public AdvertActivity_ViewBinding(AdvertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertActivity_ViewBinding(final AdvertActivity target, View source) {
    this.target = target;

    View view;
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad, "field 'adBanner'", SimpleDraweeView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    // The close button is looked up once for both the field and the listener and kept in
    // view7f090092 so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.close_ad, "field 'btnClose' and method 'onClose'");
    target.btnClose = Utils.castView(view, R.id.close_ad, "field 'btnClose'", ImageButton.class);
    view7f090092 = view;
    // The debouncing listener keeps a fast double tap from running onClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertActivity target = this.target;
    // Clearing target first turns a repeated unbind into an error instead of a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adBanner = null;
    target.container = null;
    target.btnClose = null;

    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
