/*
 * Binds the profile fragment's views from a given root and clears them on unbind. The three list
 * fields are built in a fixed id order. The fragment reads them by index: title at 0 of texts,
 * empty history text at 0 of emptyViews, and blurred background at 0 of images. That index access
 * depends on the order here.
 */
package mx.jalriria.app.features.artist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class ArtistProfileFragment_ViewBinding implements Unbinder {
  private ArtistProfileFragment target;

  @UiThread
  public ArtistProfileFragment_ViewBinding(ArtistProfileFragment target, View source) {
    this.target = target;

    target.artistInfo = Utils.findRequiredViewAsType(source, R.id.artist_info, "field 'artistInfo'", WebView.class);
    target.merchandise = Utils.findRequiredViewAsType(source, R.id.merchandise, "field 'merchandise'", WebView.class);
    target.rvShows = Utils.findRequiredViewAsType(source, R.id.rv_shows, "field 'rvShows'", RecyclerView.class);
    // Each element is looked up on its own before listOf builds the list. A missing or mistyped id
    // fails the whole bind, with the list field's name in the error.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.artist_title, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.song_count, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.album_count, "field 'texts'", TextView.class));
    target.emptyViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.empty_info, "field 'emptyViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.empty_shows, "field 'emptyViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.empty_merchandise, "field 'emptyViews'", TextView.class));
    target.images = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.blur_bg, "field 'images'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'images'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistProfileFragment target = this.target;
    // A second unbind throws here. Every field, the lists included, is then set to null so the
    // fragment keeps no references to its old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artistInfo = null;
    target.merchandise = null;
    target.rvShows = null;
    target.texts = null;
    target.emptyViews = null;
    target.images = null;
  }
}
