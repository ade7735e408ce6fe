/*
 * Binds a SearchAdapter.SongHolder's fields to views inside its row and attaches the options
 * button's click handler; unbind undoes both. The constructor looks up the thumbnail and options
 * views as required views, which fail when missing, and the three text views as optional views.
 * The texts list keeps the order title, summary, playback, and SearchAdapter reads it by those
 * indexes. unbind may run only once per binding.
 */
package mx.jalriria.app.features.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class SearchAdapter$SongHolder_ViewBinding implements Unbinder {
  private SearchAdapter.SongHolder target;

  /**
   * Keeps the options view after construction so unbind can remove its click listener.
   */
  private View view2131296602;

  @UiThread
  public SearchAdapter$SongHolder_ViewBinding(final SearchAdapter.SongHolder target, View source) {
    this.target = target;

    View view;
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.options, "method 'onOptionClick'");
    target.options = Utils.castView(view, R.id.options, "field 'options'", ImageButton.class);
    view2131296602 = view;
    // The debouncing wrapper collapses rapid repeated taps before they reach onOptionClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick();
      }
    });
    target.texts = Utils.listOf(
        Utils.findOptionalViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findOptionalViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class), 
        Utils.findOptionalViewAsType(source, R.id.playback, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.SongHolder target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of writing
    // nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.options = null;
    target.texts = null;

    // Detaching the listener drops the anonymous class's reference to the holder.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
