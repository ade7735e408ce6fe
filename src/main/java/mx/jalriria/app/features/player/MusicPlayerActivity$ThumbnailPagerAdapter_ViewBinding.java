/*
 * Connects a ThumbnailPagerAdapter's thumbnail and video-indicator fields to views in a page, and
 * clears them again on unbind.
 */
package mx.jalriria.app.features.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class MusicPlayerActivity$ThumbnailPagerAdapter_ViewBinding implements Unbinder {
  private MusicPlayerActivity.ThumbnailPagerAdapter target;

  @UiThread public MusicPlayerActivity$ThumbnailPagerAdapter_ViewBinding(MusicPlayerActivity.ThumbnailPagerAdapter target,
      View source) {
    this.target = target;

    // Both lookups are required, so a missing id throws rather than leaving a field null, and the
    // thumbnail is also checked to be a SimpleDraweeView.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.videoIndicator = Utils.findRequiredView(source, R.id.video_indicator, "field 'videoIndicator'");
  }

  @CallSuper @Override public void unbind() {
    MusicPlayerActivity.ThumbnailPagerAdapter target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.videoIndicator = null;
  }
}
