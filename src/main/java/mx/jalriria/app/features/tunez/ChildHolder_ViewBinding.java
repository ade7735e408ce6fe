/*
 * ButterKnife binding for ChildHolder. The constructor looks up three views by id and stores them
 * in texts in the order get_tune, listen, btn_share, and fails if any view is missing or is not a
 * TextView. unbind clears the field.
 */
package mx.jalriria.app.features.tunez;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class ChildHolder_ViewBinding implements Unbinder {
  private ChildHolder target;

  @UiThread
  public ChildHolder_ViewBinding(ChildHolder target, View source) {
    this.target = target;

    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.get_tune, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.listen, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texts = null;
  }
}
