/*
 * Looks up the three required child views of a HitMusicalVideoView and stores them in its fields,
 * then clears them again on unbind. The binding keeps the target until unbind, and unbind may run
 * only once.
 */
package mx.jalriria.app.features.video.musical.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.PaginationView;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.utils.CustomViewPager;

public class HitMusicalVideoView_ViewBinding implements Unbinder {
  private HitMusicalVideoView target;

  @UiThread
  public HitMusicalVideoView_ViewBinding(HitMusicalVideoView target) {
    // The view is its own root, so it is used both as target and as the source to search.
    this(target, target);
  }

  @UiThread
  public HitMusicalVideoView_ViewBinding(HitMusicalVideoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. A layout
    // without any of these three ids fails here, not later.
    target.pagination = Utils.findRequiredViewAsType(source, R.id.pagination, "field 'pagination'", PaginationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.music_pager, "field 'viewPager'", CustomViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.hit_music_loading, "field 'loading'", Progress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HitMusicalVideoView target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagination = null;
    target.viewPager = null;
    target.loading = null;
  }
}
