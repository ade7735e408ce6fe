/*
 * Wires an album row's views into its holder: the constructor looks up the required thumbnail
 * image view and three text views inside the row and stores them on the holder, and unbind clears
 * those references again.
 */
package mx.jalriria.app.common.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class AlbumsAdapter$AlbumHolder_ViewBinding implements Unbinder {
  private AlbumsAdapter.AlbumHolder target;

  @UiThread
  public AlbumsAdapter$AlbumHolder_ViewBinding(AlbumsAdapter.AlbumHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    // The list order fixes the indexes the adapter reads: 0 is the title, 1 the summary and 2 the
    // year.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.year, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumsAdapter.AlbumHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.texts = null;
  }
}
