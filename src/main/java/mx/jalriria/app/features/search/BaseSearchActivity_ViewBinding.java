/*
 * Binds the views of BaseSearchActivity's layout to its fields and releases them again. The
 * constructor first lets the base class bind its own views, then looks up each required id under
 * the given root. unbind clears these fields before handing back to the base class.
 */
package mx.jalriria.app.features.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.Progress;

public class BaseSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseSearchActivity target;

  @UiThread
  public BaseSearchActivity_ViewBinding(BaseSearchActivity target) {
    // With no root given, the activity's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSearchActivity_ViewBinding(BaseSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted field
    // name goes into that error message.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.search_placeholder, "field 'placeholder'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loader'", Progress.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    // texts holds the summary view first, then the title view, following the @BindViews order.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class));
  }

  @Override
  public void unbind() {
    BaseSearchActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.loader = null;
    target.recyclerView = null;
    target.texts = null;

    super.unbind();
  }
}
