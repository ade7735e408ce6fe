/*
 * Binds a ShowingAtHolder to its row view: the constructor finds the timings layout and three text
 * views by id and stores them on the holder, and unbind() clears them; a second unbind() throws
 * because the target is already null.
 */
package mx.jalriria.app.features.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.features.movie.details.NowShowingTimeLayout;

public class TimingsAdapter$ShowingAtHolder_ViewBinding implements Unbinder {
  private TimingsAdapter.ShowingAtHolder target;

  @UiThread
  public TimingsAdapter$ShowingAtHolder_ViewBinding(TimingsAdapter.ShowingAtHolder target,
      View source) {
    this.target = target;

    target.timings = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'timings'", NowShowingTimeLayout.class);
    // The list keeps the id order, giving cinema name at 0, address at 1 and distance at 2, which
    // onBindViewHolder relies on.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.cinema_name, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.cinema_adress, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.distance, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingsAdapter.ShowingAtHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timings = null;
    target.texts = null;
  }
}
