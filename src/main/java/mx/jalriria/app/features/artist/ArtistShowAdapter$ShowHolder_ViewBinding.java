/*
 * Finds the six views of one show row inside its item view and clears them on unbind. Each lookup
 * requires the id to exist with the expected type, so any layout given to the adapter's setLayout
 * must contain all six ids.
 */
package mx.jalriria.app.features.artist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontTextView;

public class ArtistShowAdapter$ShowHolder_ViewBinding implements Unbinder {
  private ArtistShowAdapter.ShowHolder target;

  @UiThread
  public ArtistShowAdapter$ShowHolder_ViewBinding(ArtistShowAdapter.ShowHolder target,
      View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", FontTextView.class);
    target.artists = Utils.findRequiredViewAsType(source, R.id.artists, "field 'artists'", FontTextView.class);
    target.comedians = Utils.findRequiredViewAsType(source, R.id.comedians, "field 'comedians'", FontTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistShowAdapter.ShowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before its fields, so a repeated unbind is caught by the check above rather
    // than clearing fields again.
    this.target = null;

    target.thumbnail = null;
    target.name = null;
    target.location = null;
    target.artists = null;
    target.comedians = null;
    target.time = null;
  }
}
