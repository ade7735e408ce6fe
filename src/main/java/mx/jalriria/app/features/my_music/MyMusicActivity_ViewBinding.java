/*
 * Binds the activity's pager and tab layout by id after the base binding has bound its own views,
 * and on unbind clears these two fields before handing off to the base unbind.
 */
package mx.jalriria.app.features.my_music;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class MyMusicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMusicActivity target;

  @UiThread
  public MyMusicActivity_ViewBinding(MyMusicActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMusicActivity_ViewBinding(MyMusicActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyMusicActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabs = null;

    super.unbind();
  }
}
