/*
 * Binds HomeFragment's ad view, recent-release view and quick-player view to views found by id in
 * the given root, and nulls them on unbind. A missing id or a view of another type makes the
 * constructor throw, and a second unbind throws because target is already cleared.
 */
package mx.jalriria.app.features.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import mx.jalriria.app.R;
import mx.jalriria.app.features.home.views.QuickPlayerView;
import mx.jalriria.app.features.music.views.RecentReleaseView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", AdView.class);
    target.releaseView = Utils.findRequiredViewAsType(source, R.id.recent_release_view, "field 'releaseView'", RecentReleaseView.class);
    target.quickPlayerView = Utils.findRequiredViewAsType(source, R.id.play_all_view, "field 'quickPlayerView'", QuickPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
    target.releaseView = null;
    target.quickPlayerView = null;
  }
}
