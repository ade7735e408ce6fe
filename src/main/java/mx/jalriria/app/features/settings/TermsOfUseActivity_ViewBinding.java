/*
 * Finds the web view and loading indicator in a TermsOfUseActivity's layout and assigns them to
 * the activity. The base binding handles the inherited fields. unbind() clears this class's two
 * fields before the base binding clears its own, and a second call throws IllegalStateException.
 */
package mx.jalriria.app.features.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.Progress;

public class TermsOfUseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TermsOfUseActivity target;

  @UiThread
  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target) {
    // When no root is given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target, View source) {
    // The base binding runs first, so inherited views are bound before this class's own.
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Progress.class);
  }

  @Override
  public void unbind() {
    TermsOfUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before super.unbind(), so a repeated call fails here rather than in
    // the base class.
    this.target = null;

    target.webView = null;
    target.loading = null;

    super.unbind();
  }
}
