/*
 * Fills TextHolder's title from the row view, throwing when android.R.id.title is missing or not a
 * TextView, and clears it on unbind.
 */
package mx.jalriria.app.common.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TextHolder_ViewBinding implements Unbinder {
  private TextHolder target;

  @UiThread
  public TextHolder_ViewBinding(TextHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextHolder target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
