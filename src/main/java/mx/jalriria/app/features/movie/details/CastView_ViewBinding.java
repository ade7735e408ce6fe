/*
 * Fills CastView's thumbnail and name fields by looking up required views in a source view, and
 * sets both to null on unbind.
 */
package mx.jalriria.app.features.movie.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class CastView_ViewBinding implements Unbinder {
  private CastView target;

  @UiThread
  public CastView_ViewBinding(CastView target) {
    // The view itself is used as the place to search for the children.
    this(target, target);
  }

  @UiThread
  public CastView_ViewBinding(CastView target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.mActorTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mActorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CastView target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.mActorTextView = null;
  }
}
