/*
 * ButterKnife binder for HitMusicView that finds three child views by id and assigns them to its
 * package-private fields, then clears them again in unbind. Binding must happen after inflation,
 * since the lookups search the inflated tree.
 */
package mx.jalriria.app.features.home.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.PaginationView;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.utils.CustomViewPager;

public class HitMusicView_ViewBinding implements Unbinder {
  private HitMusicView target;

  @UiThread
  public HitMusicView_ViewBinding(HitMusicView target) {
    // The view is its own root here, so lookups search inside target itself.
    this(target, target);
  }

  @UiThread
  public HitMusicView_ViewBinding(HitMusicView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view has another type.
    target.pagination = Utils.findRequiredViewAsType(source, R.id.pagination, "field 'pagination'", PaginationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.music_pager, "field 'viewPager'", CustomViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.hit_music_loading, "field 'loading'", Progress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HitMusicView target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagination = null;
    target.viewPager = null;
    target.loading = null;
  }
}
