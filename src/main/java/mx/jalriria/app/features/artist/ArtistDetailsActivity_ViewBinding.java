/*
 * Looks up the tab strip and view pager of an ArtistDetailsActivity after the base class has made
 * its own bindings, and clears them again on unbind.
 */
package mx.jalriria.app.features.artist;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class ArtistDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArtistDetailsActivity target;

  @UiThread
  public ArtistDetailsActivity_ViewBinding(ArtistDetailsActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistDetailsActivity_ViewBinding(ArtistDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ArtistDetailsActivity target = this.target;
    // A second unbind throws because the first one nulled target. Subclass fields are cleared
    // before super.unbind() clears the base ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.pager = null;

    super.unbind();
  }
}
