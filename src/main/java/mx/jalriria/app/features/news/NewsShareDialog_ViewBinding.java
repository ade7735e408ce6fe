/*
 * ButterKnife binding for NewsShareDialog: it looks up the message TextView and attaches debounced
 * click listeners that call close, onFbShare and onTwitter. The clicked views are kept in fields
 * so unbind can detach their listeners and drop every reference; unbind can run only once.
 */
package mx.jalriria.app.features.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class NewsShareDialog_ViewBinding implements Unbinder {
  private NewsShareDialog target;

  /**
   * Held only so unbind can remove the listener again.
   */
  private View view2131296401;

  private View view2131296692;

  private View view2131296693;

  @UiThread
  public NewsShareDialog_ViewBinding(final NewsShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so the inflated layout must contain
    // title, close, share_fb and share_twitter.
    target.message = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_fb, "method 'onFbShare'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFbShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_twitter, "method 'onTwitter'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsShareDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
