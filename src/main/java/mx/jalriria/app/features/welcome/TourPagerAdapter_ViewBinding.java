/*
 * Points a TourPagerAdapter's thumbnail and texts fields at views inside one given page and clears
 * them on unbind. A second unbind throws.
 */
package mx.jalriria.app.features.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class TourPagerAdapter_ViewBinding implements Unbinder {
  private TourPagerAdapter target;

  @UiThread
  public TourPagerAdapter_ViewBinding(TourPagerAdapter target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.illustration, "field 'thumbnail'", ImageView.class);
    // The list order, heading then heading_content, is the order the adapter relies on when it
    // reads index 0 and index 1.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.heading, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.heading_content, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TourPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call fails the check above.
    this.target = null;

    target.thumbnail = null;
    target.texts = null;
  }
}
