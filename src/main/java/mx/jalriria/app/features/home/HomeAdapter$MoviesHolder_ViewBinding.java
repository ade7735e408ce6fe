/*
 * Binds a MoviesHolder's thumbnail and its two text views, found by the platform title and summary
 * ids, into the holder's fields. The texts list keeps that order, so index 0 is the title and
 * index 1 the summary; unbind nulls both fields and throws if called twice.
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

public class HomeAdapter$MoviesHolder_ViewBinding implements Unbinder {
  private HomeAdapter.MoviesHolder target;

  @UiThread
  public HomeAdapter$MoviesHolder_ViewBinding(HomeAdapter.MoviesHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.MoviesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.texts = null;
  }
}
