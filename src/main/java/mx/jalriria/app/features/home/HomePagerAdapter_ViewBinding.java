/*
 * Binds a HomePagerAdapter's texts list from the song-name and artist-title ids and its thumbnails
 * list from the blur and thumbnail ids, in that order, so index 0 and index 1 carry those meanings
 * in the adapter. Missing or mistyped views throw during binding, and unbind nulls both lists and
 * throws if called a second time.
 */
package mx.jalriria.app.features.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class HomePagerAdapter_ViewBinding implements Unbinder {
  private HomePagerAdapter target;

  @UiThread
  public HomePagerAdapter_ViewBinding(HomePagerAdapter target, View source) {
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
    HomePagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texts = null;
    target.thumbnails = null;
  }
}
