/*
 * Connects a TopSongsHolder to the views of one row. The constructor finds the delete button and
 * the two optional text views inside the given row view, stores them on the holder, and sends
 * delete-button clicks to the holder's onDelete. unbind undoes all of this and can be called only
 * once for each binding.
 */
package mx.jalriria.app.features.radio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class RadioMusicAdapter$TopSongsHolder_ViewBinding implements Unbinder {
  private RadioMusicAdapter.TopSongsHolder target;

  /**
   * Kept so that unbind can still detach the click listener after the holder's btnDelete field has
   * been cleared.
   */
  private View btnDeleteView;

  @UiThread
  public RadioMusicAdapter$TopSongsHolder_ViewBinding(final RadioMusicAdapter.TopSongsHolder target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: it fails if the row layout has no btn_delete, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onDelete'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    btnDeleteView = view;
    // The debouncing listener filters out repeated taps that arrive before the first one is
    // handled, so onDelete is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    // The order is fixed: index 0 is the title view and index 1 is the track number view, and
    // onBindViewHolder depends on those indexes.
    target.texts = Utils.listOf(
        Utils.findOptionalViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findOptionalViewAsType(source, R.id.track_number, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioMusicAdapter.TopSongsHolder target = this.target;
    // A second unbind call fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
    target.texts = null;

    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
