/*
 * Points a GenreView's title and thumbs fields at views found under a source view, and clears them
 * again on unbind. A missing or mistyped id makes the constructor fail. A second unbind throws
 * because target has already been cleared.
 */
package mx.jalriria.app.features.misc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class GenreView_ViewBinding implements Unbinder {
  private GenreView target;

  @UiThread
  public GenreView_ViewBinding(GenreView target) {
    // Without a separate source, the GenreView itself is searched for the ids.
    this(target, target);
  }

  @UiThread
  public GenreView_ViewBinding(GenreView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    // thumbs is a list built from the thumbnail id and then the background id.
    target.thumbs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbs'", ImageView.class),
        Utils.findRequiredViewAsType(source, android.R.id.background, "field 'thumbs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    GenreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    // Only the references are dropped; the list's views stay attached to their layout.
    target.thumbs = null;
  }
}
