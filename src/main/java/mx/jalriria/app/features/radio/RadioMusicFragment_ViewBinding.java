/*
 * Finds the fragment's four views in the source view and assigns them to its fields. unbind sets
 * those fields back to null and may be called only once.
 */
package mx.jalriria.app.features.radio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class RadioMusicFragment_ViewBinding implements Unbinder {
  private RadioMusicFragment target;

  @UiThread
  public RadioMusicFragment_ViewBinding(RadioMusicFragment target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has a different type, and the
    // error names the field.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.no_songs = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'no_songs'", TextView.class);
    target.no_songs_details = Utils.findRequiredViewAsType(source, R.id.no_songs_details, "field 'no_songs_details'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioMusicFragment target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields before a new binding would find null.
    target.refresh = null;
    target.recyclerView = null;
    target.no_songs = null;
    target.no_songs_details = null;
  }
}
