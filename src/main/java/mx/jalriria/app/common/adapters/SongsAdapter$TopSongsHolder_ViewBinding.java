/*
 * Connects a SongsAdapter.TopSongsHolder to whichever song row layout it was created with.
 * Summary, thumbnail, play indicator and the three text views are optional lookups, so they stay
 * null when the layout lacks them. The options button is a required lookup and also gets a click
 * listener that calls onOptionClicked. unbind clears every field, detaches that listener, and may
 * run only once.
 */
package mx.jalriria.app.common.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class SongsAdapter$TopSongsHolder_ViewBinding implements Unbinder {
  private SongsAdapter.TopSongsHolder target;

  /**
   * Keeps the options view so unbind can remove its click listener.
   */
  private View view2131296602;

  @UiThread
  public SongsAdapter$TopSongsHolder_ViewBinding(final SongsAdapter.TopSongsHolder target,
      View source) {
    this.target = target;

    View view;
    target.summary = Utils.findOptionalViewAsType(source, R.id.playback, "field 'summary'", TextView.class);
    target.thumbnail = Utils.findOptionalViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.options, "method 'onOptionClicked'");
    target.options = Utils.castView(view, R.id.options, "field 'options'", ImageButton.class);
    view2131296602 = view;
    // The debouncing listener drops a click that arrives before the previous one has finished its
    // debounce window, so rapid taps call onOptionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked();
      }
    });
    target.playIndicator = Utils.findOptionalViewAsType(source, R.id.indicator, "field 'playIndicator'", ImageView.class);
    // The order of this list fixes the indexes SongsAdapter uses: title first, then the summary
    // view, then the track number.
    target.texts = Utils.listOf(
        Utils.findOptionalViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findOptionalViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class), 
        Utils.findOptionalViewAsType(source, R.id.track_number, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SongsAdapter.TopSongsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summary = null;
    target.thumbnail = null;
    target.options = null;
    target.playIndicator = null;
    target.texts = null;

    // Removing the listener stops a tap on a detached row from reaching a holder whose fields are
    // now null.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
