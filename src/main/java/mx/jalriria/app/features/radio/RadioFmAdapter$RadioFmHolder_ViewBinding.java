/*
 * Binds a RadioFmHolder's thumbnail and title from its item view with ButterKnife, and unbind
 * nulls both fields again. A second unbind throws because target is already cleared.
 */
package mx.jalriria.app.features.radio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class RadioFmAdapter$RadioFmHolder_ViewBinding implements Unbinder {
  private RadioFmAdapter.RadioFmHolder target;

  @UiThread
  public RadioFmAdapter$RadioFmHolder_ViewBinding(RadioFmAdapter.RadioFmHolder target, View source) {
    this.target = target;

    // Fails right away if the item layout lacks either id or holds a view of another type there.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioFmAdapter.RadioFmHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
  }
}
