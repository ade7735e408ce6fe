/*
 * Binds the WebView and the loading indicator into TipDetailsActivity after the superclass
 * binding, and nulls both before the superclass unbinds. onCreate relies on these fields as soon
 * as setContentView returns.
 */
package mx.jalriria.app.features.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.Progress;

public class TipDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TipDetailsActivity target;

  @UiThread
  public TipDetailsActivity_ViewBinding(TipDetailsActivity target) {
    // The decor view as root means the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipDetailsActivity_ViewBinding(TipDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // Throws if the layout has no Progress with this id, so onCreate never sees a null loading
    // view.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Progress.class);
  }

  @Override
  public void unbind() {
    TipDetailsActivity target = this.target;
    // Calling unbind twice throws here instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.webView = null;
    target.loading = null;

    super.unbind();
  }
}
