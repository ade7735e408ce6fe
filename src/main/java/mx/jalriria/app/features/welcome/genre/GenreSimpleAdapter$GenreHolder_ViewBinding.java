/*
 * Looks up the title and indicator views of a GenreHolder's item layout by ID and stores them in
 * the holder's fields, then clears those fields on unbind. The constructor must have run first,
 * and unbind may run only once.
 */
package mx.jalriria.app.features.welcome.genre;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontTextView;

public class GenreSimpleAdapter$GenreHolder_ViewBinding implements Unbinder {
  private GenreSimpleAdapter.GenreHolder target;

  @UiThread
  public GenreSimpleAdapter$GenreHolder_ViewBinding(GenreSimpleAdapter.GenreHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenreSimpleAdapter.GenreHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.indicator = null;
  }
}
