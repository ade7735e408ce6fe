/*
 * Connects AlbumDownloadDialog's click methods and view lists to its inflated layout, and detaches
 * them again in unbind. The dialog calls ButterKnife.bind in onCreateView, which creates this
 * binding with the inflated root as the source view.
 */
package mx.jalriria.app.features.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class AlbumDownloadDialog_ViewBinding implements Unbinder {
  private AlbumDownloadDialog target;

  /**
   * Kept so unbind can clear the cancel button's listener. The next two fields do the same for the
   * save offline and save to playlist buttons.
   */
  private View view2131296382;

  private View view2131296665;

  private View view2131296369;

  @UiThread
  public AlbumDownloadDialog_ViewBinding(AlbumDownloadDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, so a missing button fails at bind time
    // rather than on click.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClose'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_offline, "method 'onSaveOffline'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOffline();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_to_playlist, "method 'onSaveToPlayList'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveToPlayList();
      }
    });
    // This order gives thumbs index 0 for the small cover and 1 for the blurred background. It
    // gives texts index 0 for the title and 1 for the summary.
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
    AlbumDownloadDialog target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbs = null;
    target.texts = null;

    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
