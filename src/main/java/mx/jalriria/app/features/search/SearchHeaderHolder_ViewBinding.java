/*
 * Attaches SearchHeaderHolder's title field to the android.R.id.title TextView in the header row,
 * failing when that view is missing. unbind nulls the field, and a second unbind throws because
 * target is cleared first.
 */
package mx.jalriria.app.features.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchHeaderHolder_ViewBinding implements Unbinder {
  private SearchHeaderHolder target;

  @UiThread
  public SearchHeaderHolder_ViewBinding(SearchHeaderHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
