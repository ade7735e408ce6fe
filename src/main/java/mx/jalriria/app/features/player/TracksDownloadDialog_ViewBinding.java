/*
 * Binds TracksDownloadDialog's annotated fields and click handlers to views in its inflated
 * layout. The constructor finds each required view, casts it, stores it in the dialog and attaches
 * click listeners that call onDownloadClick, onSaveOffline and onClose. It keeps the three clicked
 * views so that unbind can detach their listeners. unbind clears all of this and may run only
 * once.
 */
package mx.jalriria.app.features.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontButton;

public class TracksDownloadDialog_ViewBinding implements Unbinder {
  private TracksDownloadDialog target;

  private View downloadView;
  private View saveOfflineView;
  private View cancelView;

  @UiThread
  public TracksDownloadDialog_ViewBinding(final TracksDownloadDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.download, "field 'btnDownloadFree' and method 'onDownloadClick'");
    target.btnDownloadFree = Utils.castView(view, R.id.download, "field 'btnDownloadFree'", FontButton.class);
    downloadView = view;
    // The debouncing listener keeps rapid repeated taps from calling the handler several times in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_offline, "field 'btnSaveSong' and method 'onSaveOffline'");
    target.btnSaveSong = Utils.castView(view, R.id.save_offline, "field 'btnSaveSong'", FontButton.class);
    saveOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOffline();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClose'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    // The list order is thumb then blur, which the get(0) and get(1) calls in onViewCreated depend
    // on.
    target.thumbs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumbs'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.blur, "field 'thumbs'", SimpleDraweeView.class));
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TracksDownloadDialog target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDownloadFree = null;
    target.btnSaveSong = null;
    target.thumbs = null;
    target.texts = null;

    // Removing the listeners means the views no longer reference the dialog through them.
    downloadView.setOnClickListener(null);
    downloadView = null;
    saveOfflineView.setOnClickListener(null);
    saveOfflineView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
