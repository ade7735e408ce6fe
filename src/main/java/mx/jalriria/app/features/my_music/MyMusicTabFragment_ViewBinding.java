/*
 * Binds the fragment's pager and tab layout by id, failing at bind time if either view is missing
 * or of the wrong type, and clears both fields on unbind.
 */
package mx.jalriria.app.features.my_music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class MyMusicTabFragment_ViewBinding implements Unbinder {
  private MyMusicTabFragment target;

  @UiThread
  public MyMusicTabFragment_ViewBinding(MyMusicTabFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMusicTabFragment target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabs = null;
  }
}
