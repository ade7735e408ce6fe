/*
 * ButterKnife binding that sets ProgressFragment's progress field from the R.id.loading view,
 * which must exist and be a Progress, and clears it again on a single allowed unbind.
 */
package mx.jalriria.app.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.Progress;

public class ProgressFragment_ViewBinding implements Unbinder {
  private ProgressFragment target;

  @UiThread
  public ProgressFragment_ViewBinding(ProgressFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, progress is null, so fragment code must not touch it once the view is gone.
    target.progress = null;
  }
}
