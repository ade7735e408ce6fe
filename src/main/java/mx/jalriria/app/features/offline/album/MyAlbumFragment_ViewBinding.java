/*
 * Binds a MyAlbumFragment's list, refresh layout and empty text from the source view when
 * constructed. unbind clears all three fields and drops the target. After that, any further unbind
 * throws.
 */
package mx.jalriria.app.features.offline.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

/**
 * Binds list, refresh layout and the empty text; the field not_found reads the view with id
 * txt_empty.
 */
public class MyAlbumFragment_ViewBinding implements Unbinder {
  private MyAlbumFragment target;

  @UiThread
  public MyAlbumFragment_ViewBinding(MyAlbumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, so the layout must
    // provide list, refresh and txt_empty with these types.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.not_found = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'not_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAlbumFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the check above catch a repeated call.
    this.target = null;

    target.list = null;
    target.refresh = null;
    // The fragment keeps no reference to these views after unbind, so code reading them later sees
    // null.
    target.not_found = null;
  }
}
