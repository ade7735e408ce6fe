/*
 * Connects a PlaylistFragment to its inflated layout with ButterKnife. The constructor looks up
 * each view by id, stores it in the fragment's fields, and wires four buttons to fragment methods;
 * unbind undoes all of it. The four clicked views are also kept here, because three of them have
 * no fragment field and unbind needs them to remove the listeners. The constructor runs on the UI
 * thread once per inflated view, and unbind may run only once after it.
 */
package mx.jalriria.app.features.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class PlaylistFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private PlaylistFragment target;

  private View shuffleView;

  private View closeView;

  private View deleteView;

  private View cancelView;

  @UiThread
  public PlaylistFragment_ViewBinding(final PlaylistFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from source or the view has another
    // type, and the text names the field so the failure points at it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", LinearLayout.class);
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    target.no_songs = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'no_songs'", TextView.class);
    // The shuffle view is both stored in the fragment and clicked through to onShuffle; the
    // debouncing listener drops rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.shuffle, "field 'shuffleButton' and method 'onShuffle'");
    target.shuffleButton = view;
    shuffleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShuffle();
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.my_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    // Close, delete and cancel have no fragment field, only a click handler, so the local fields
    // here are their sole reference for unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'closePanel'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePanel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteSelected'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelSelected'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSelected();
      }
    });
    // Both images share the thumbnails field; the list keeps blur_bg at index 0 and thumb_sharp at
    // index 1.
    target.thumbnails = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.blur_bg, "field 'thumbnails'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.thumb_sharp, "field 'thumbnails'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistFragment target = this.target;
    // A second unbind throws here rather than going on to touch the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.panel = null;
    target.overlay = null;
    target.title = null;
    target.no_songs = null;
    target.shuffleButton = null;
    target.coordinatorLayout = null;
    target.bottomSheet = null;
    target.thumbnails = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer keep it reachable.
    shuffleView.setOnClickListener(null);
    shuffleView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
