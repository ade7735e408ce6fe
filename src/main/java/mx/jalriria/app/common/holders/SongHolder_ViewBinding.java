package mx.jalriria.app.common.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

/**
 * Binds SongHolder's views. thumbnail is required; the texts and options are optional, and texts
 * holds only the text views the row layout has, in title, summary order.
 */
public class SongHolder_ViewBinding implements Unbinder {
  private SongHolder target;

  @UiThread
  public SongHolder_ViewBinding(SongHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.options = source.findViewById(R.id.options);
    target.texts = Utils.listOf(
        Utils.findOptionalViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findOptionalViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.options = null;
    target.texts = null;
  }
}
