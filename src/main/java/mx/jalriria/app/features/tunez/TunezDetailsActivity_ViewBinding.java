/*
 * Attaches a TunezDetailsActivity's list, refresh layout and title fields to views in its layout,
 * and detaches them on unbind. The two-argument constructor lets the base binding bind the
 * inherited fields first. unbind nulls these three fields before the base class clears its own.
 */
package mx.jalriria.app.features.tunez;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class TunezDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TunezDetailsActivity target;

  @UiThread
  public TunezDetailsActivity_ViewBinding(TunezDetailsActivity target) {
    // With no explicit root given, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TunezDetailsActivity_ViewBinding(TunezDetailsActivity target, View source) {
    super(target, source);
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The SwipeRefreshLayout with id refreshLayout is stored in the field named progress.
    target.progress = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'progress'", SwipeRefreshLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title_jalriria, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TunezDetailsActivity target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progress = null;
    target.txtTitle = null;

    super.unbind();
  }
}
