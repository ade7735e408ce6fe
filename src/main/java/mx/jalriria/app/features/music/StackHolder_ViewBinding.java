/*
 * Binds a holder's title TextView onto the holder and nulls it on unbind; unlike the activity
 * bindings it has no parent binding to chain to.
 */
package mx.jalriria.app.features.music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class StackHolder_ViewBinding implements Unbinder {
  private StackHolder target;

  @UiThread
  public StackHolder_ViewBinding(StackHolder target, View source) {
    this.target = target;

    // The field called title is found under R.id.category; construction throws if the source has
    // no such view or it is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.category, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StackHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
