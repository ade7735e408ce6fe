/*
 * Looks up a ParentHolder's thumbnail, toggle and two text views from its row view, and clears
 * them again on unbind.
 */
package mx.jalriria.app.features.tunez;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class ParentHolder_ViewBinding implements Unbinder {
  private ParentHolder target;

  @UiThread
  public ParentHolder_ViewBinding(ParentHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", ImageButton.class);
    // The list keeps the ids in the order given, so texts.get(0) is the title and texts.get(1) the
    // summary.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentHolder target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.toggle = null;
    target.texts = null;
  }
}
