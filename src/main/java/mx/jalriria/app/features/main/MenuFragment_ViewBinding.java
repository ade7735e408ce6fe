/*
 * Binds MenuFragment to an inflated layout: the constructor looks up four required views into the
 * fragment's fields and puts a click listener on the home item that calls onHomeClicked, and
 * unbind undoes both. A second unbind throws.
 */
package mx.jalriria.app.features.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  private View view2131296535;

  @UiThread
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jalririaLogo = Utils.findRequiredViewAsType(source, R.id.jalriria_logo, "field 'jalririaLogo'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_home, "method 'onHomeClicked'");
    view2131296535 = view;
    // The debouncing listener drops clicks that arrive before the main thread gets back to its
    // queue, so a double tap calls onHomeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHomeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.name = null;
    target.jalririaLogo = null;
    target.appName = null;

    // The listener captures target, so detaching it stops the view from keeping the fragment
    // reachable.
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
  }
}
