/*
 * Binds TabTunezFragment's list and swipe-refresh layout to views in its layout and clears both on
 * unbind.
 */
package mx.jalriria.app.features.tunez;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class TabTunezFragment_ViewBinding implements Unbinder {
  private TabTunezFragment target;

  @UiThread
  public TabTunezFragment_ViewBinding(TabTunezFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is of another class, so the layout needs
    // both list and refreshLayout.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'progress'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTunezFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progress = null;
  }
}
