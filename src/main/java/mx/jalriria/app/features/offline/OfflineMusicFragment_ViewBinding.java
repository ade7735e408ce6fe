/*
 * ButterKnife binding that finds the pager and tab layout for OfflineMusicFragment and clears both
 * in unbind. The lookups throw when the layout lacks either id.
 */
package mx.jalriria.app.features.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class OfflineMusicFragment_ViewBinding implements Unbinder {
  private OfflineMusicFragment target;

  @UiThread
  public OfflineMusicFragment_ViewBinding(OfflineMusicFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineMusicFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabs = null;
  }
}
