/*
 * Binds the new-videos list screen's recycler view, empty-state text, view animator and refresh
 * layout after the base activity's own bindings. The one-argument constructor looks the views up
 * from the window's decor view, and any missing or mistyped view makes the lookup fail. unbind
 * clears this class's fields before passing on to the base class, and a second call throws because
 * the target reference has already been dropped.
 */
package mx.jalriria.app.features.video.comedy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.ScrollChildSwipeRefreshLayout;

public class ListComedyVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ListComedyVideoActivity target;

  @UiThread
  public ListComedyVideoActivity_ViewBinding(ListComedyVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListComedyVideoActivity_ViewBinding(ListComedyVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyView'", TextView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", ScrollChildSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListComedyVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.animator = null;
    target.swipeRefresh = null;

    // The base bindings are released last, the reverse of the order in which they were made.
    super.unbind();
  }
}
