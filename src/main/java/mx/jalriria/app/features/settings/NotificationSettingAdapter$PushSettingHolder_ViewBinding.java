/*
 * Binds a parent row holder of NotificationSettingAdapter: title comes from android.R.id.title and
 * arrow from R.id.arrow, both searched within the row view passed as source. unbind nulls both
 * fields and refuses to run twice.
 */
package mx.jalriria.app.features.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class NotificationSettingAdapter$PushSettingHolder_ViewBinding implements Unbinder {
  private NotificationSettingAdapter.PushSettingHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor, with the inflated
   * item_push_setting row as source.
   */
  @UiThread
  public NotificationSettingAdapter$PushSettingHolder_ViewBinding(
      NotificationSettingAdapter.PushSettingHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    // Throws if the row layout lacks an ImageView with this id.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingAdapter.PushSettingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.arrow = null;
  }
}
