/*
 * Connects an AboutActivity to its layout. The constructor finds the version label and three
 * buttons under the given root view, stores the label on the activity, and gives each button a
 * click listener that calls the matching activity method. unbind undoes this and may run only
 * once. The BaseActivity_ViewBinding constructor runs before this one, and its unbind runs last.
 */
package mx.jalriria.app.features.settings;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.FontTextView;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind. A null value marks the bindings as cleared.
   */
  private AboutActivity target;

  /**
   * Each button view is kept only so unbind can detach its click listener.
   */
  private View view7f09006e;

  private View view7f090078;

  private View view7f09007a;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The window's decor view is the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing, so a layout without any of these views
    // fails at bind time rather than on a click.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_rate, "method 'onRateClicked'");
    view7f09006e = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap runs onRateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terms_of_use, "method 'onTermsClicked'");
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onUpdateClicked'");
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;

    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
