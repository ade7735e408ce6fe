/*
 * Assigns AlbumsFragment's pager and tabs fields from views found by id under the given root, and
 * nulls them again on unbind. Each lookup throws if the id is missing or the view is of a
 * different type.
 */
package mx.jalriria.app.features.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class AlbumsFragment_ViewBinding implements Unbinder {
  private AlbumsFragment target;

  @UiThread
  public AlbumsFragment_ViewBinding(AlbumsFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumsFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabs = null;
  }
}
