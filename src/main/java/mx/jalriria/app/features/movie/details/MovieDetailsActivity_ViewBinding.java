/*
 * Binds MovieDetailsActivity's views on top of the base activity binding. The base binding runs
 * first through super, then the tab layout and pager are looked up. unbind clears these two fields
 * and then hands over to the base unbind.
 */
package mx.jalriria.app.features.movie.details;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class MovieDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MovieDetailsActivity target;

  @UiThread
  public MovieDetailsActivity_ViewBinding(MovieDetailsActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieDetailsActivity_ViewBinding(MovieDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MovieDetailsActivity target = this.target;
    // A second unbind finds target null and throws before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.pager = null;

    // The base class's fields are cleared last, after this class's own.
    super.unbind();
  }
}
