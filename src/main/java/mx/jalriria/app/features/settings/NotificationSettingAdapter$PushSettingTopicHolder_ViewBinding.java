/*
 * Binds a child row holder of NotificationSettingAdapter: title comes from android.R.id.title and
 * switchCompat from R.id.switchCompat, both found within the row view. unbind clears both fields
 * and throws if it is called again.
 */
package mx.jalriria.app.features.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class NotificationSettingAdapter$PushSettingTopicHolder_ViewBinding implements Unbinder {
  private NotificationSettingAdapter.PushSettingTopicHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor, with the inflated
   * item_push_setting_topic row as source.
   */
  @UiThread
  public NotificationSettingAdapter$PushSettingTopicHolder_ViewBinding(
      NotificationSettingAdapter.PushSettingTopicHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    // The row layout must contain a SwitchCompat with this id, or the lookup throws.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingAdapter.PushSettingTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.title = null;
    target.switchCompat = null;
  }
}
