/*
 * Binds the adapter's two view lists to one page's views: song_name then artist_title for the
 * texts, and blur then thumbnail for the images. This list order matches the indexes the adapter
 * reads. The lookup fails if any view is missing, and unbind may run only once, as it clears its
 * target reference first.
 */
package mx.jalriria.app.features.video.comedy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class HitComedyVideoAdapter_ViewBinding implements Unbinder {
  private HitComedyVideoAdapter target;

  @UiThread
  public HitComedyVideoAdapter_ViewBinding(HitComedyVideoAdapter target, View source) {
    this.target = target;

    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.song_name, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.artist_title, "field 'texts'", TextView.class));
    target.thumbnails = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.blur, "field 'thumbnails'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnails'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HitComedyVideoAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texts = null;
    target.thumbnails = null;
  }
}
