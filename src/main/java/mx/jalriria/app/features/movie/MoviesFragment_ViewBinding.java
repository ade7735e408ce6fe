/*
 * Sets pager and tab on the fragment from views found by id in source, then nulls them together
 * with the target in unbind, which may run only once.
 */
package mx.jalriria.app.features.movie;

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
public class MoviesFragment_ViewBinding implements Unbinder {
  private MoviesFragment target;

  @UiThread
  public MoviesFragment_ViewBinding(MoviesFragment target, View source) {
    this.target = target;

    // Butter Knife's lookup fails with the quoted field name if the id is absent or the view has
    // another type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tab = null;
  }
}
