/*
 * Binds a CallerTunezFragment's pager and tabs from the views with ids pager and tab_layout, and
 * clears both on unbind.
 */
package mx.jalriria.app.features.tunez;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

/**
 * Binds the fragment's view fields from the inflated layout and clears them again on unbind.
 */
public class CallerTunezFragment_ViewBinding implements Unbinder {
  private CallerTunezFragment target;

  @UiThread
  public CallerTunezFragment_ViewBinding(CallerTunezFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so both views must
    // be in the layout.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallerTunezFragment target = this.target;
    // target is set to null right after this check, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabs = null;
  }
}
