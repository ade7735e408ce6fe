/*
 * Looks up the views of the songs screen in an inflated layout, stores them in the fragment's
 * fields, and attaches click listeners to three buttons that call the fragment's shuffle,
 * delete-selected and cancel-selected methods. The constructor has to run before the fragment
 * touches those fields. unbind releases everything it set, and a second unbind throws.
 */
package mx.jalriria.app.features.offline.songs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class MySongsFragment_ViewBinding implements Unbinder {
  private MySongsFragment target;

  /**
   * Holds the shuffle view so unbind can detach its listener later.
   */
  private View view2131296698;

  /**
   * Holds the delete button for the same reason.
   */
  private View view2131296356;

  /**
   * Holds the cancel button for the same reason.
   */
  private View view2131296354;

  @UiThread
  public MySongsFragment_ViewBinding(final MySongsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup fail with an exception that
    // quotes the description string.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.my_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    view = Utils.findRequiredView(source, R.id.shuffle, "method 'onShuffle'");
    view2131296698 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap runs onShuffle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShuffle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteSelected'");
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelSelected'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSelected();
      }
    });
    // The list keeps a fixed order: index 0 is the empty-state text and index 1 is the song count
    // text.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.song_numbers, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MySongsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.list = null;
    target.refresh = null;
    target.coordinatorLayout = null;
    target.bottomSheet = null;
    target.topLayout = null;
    target.texts = null;

    // Removing the listener frees the anonymous class's captured reference to the fragment.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
