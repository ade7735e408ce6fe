/*
 * Fills one bottom-menu row holder with its thumbnail and title views and turns two color
 * resources into int values through the row's context when binding happens. unbind clears only the
 * two view fields, because the int colors hold no references.
 */
package mx.jalriria.app.features.player;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontTextView;

public class BottomMenu$BottomMenuAdapter$MenuItemHolder_ViewBinding implements Unbinder {
  private BottomMenu.BottomMenuAdapter.MenuItemHolder target;

  @UiThread
  public BottomMenu$BottomMenuAdapter$MenuItemHolder_ViewBinding(
      BottomMenu.BottomMenuAdapter.MenuItemHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", FontTextView.class);
    Context context = source.getContext();
    // The colors are looked up once for each holder, not again on each bind.
    target.tintColor = ContextCompat.getColor(context, R.color.buttons_yellow);
    target.grayColor = ContextCompat.getColor(context, R.color.gray_1);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomMenu.BottomMenuAdapter.MenuItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
  }
}
