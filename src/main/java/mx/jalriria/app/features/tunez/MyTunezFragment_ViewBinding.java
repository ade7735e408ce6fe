/*
 * Attaches a MyTunezFragment to its inflated views. The constructor looks up the list, animator
 * and loading views and wires the button to onButtonClick, and unbind reverses all of it. The
 * button view is kept in a field so unbind can detach its listener.
 */
package mx.jalriria.app.features.tunez;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.Progress;

public class MyTunezFragment_ViewBinding implements Unbinder {
  private MyTunezFragment target;

  private View view2131296379;

  @UiThread
  public MyTunezFragment_ViewBinding(final MyTunezFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, so the layout must contain all four ids.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'onButtonClick'");
    view2131296379 = view;
    // The debouncing listener suppresses repeated clicks in quick succession before forwarding a
    // click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTunezFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.animator = null;
    target.progress = null;

    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
