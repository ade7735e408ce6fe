/*
 * Attaches an OptionsDialogFragment to its inflated layout. The constructor stores the two message
 * views in the fragment and wires the four option rows to their click handlers. It keeps those
 * rows so unbind can detach the listeners and clear the fragment's fields. Build it after the
 * layout is inflated; unbind may run only once.
 */
package mx.jalriria.app.features.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class OptionsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OptionsDialogFragment target;

  private View saveOfflineView;
  private View shareView;
  private View playbackView;
  private View thumbDownView;

  @UiThread
  public OptionsDialogFragment_ViewBinding(final OptionsDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the layout lacks the id or the view is not a TextView.
    target.messageOne = Utils.findRequiredViewAsType(source, R.id.message_one, "field 'messageOne'", TextView.class);
    target.messageTwo = Utils.findRequiredViewAsType(source, R.id.message_two, "field 'messageTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_save_offline, "method 'onSaveOffline'");
    saveOfflineView = view;
    // Debounced, so taps that land before the listener re-enables itself are dropped, and the
    // option's action, including its dismiss, runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOffline();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_share, "method 'onShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_playback, "method 'onPlayback'");
    playbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayback();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_thumb_down, "method 'onThumbDown'");
    thumbDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbDown();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so the fragment's fields and listeners
   * are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OptionsDialogFragment target = this.target;
    // A second call throws instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageOne = null;
    target.messageTwo = null;

    // Each listener holds the fragment, so it is detached from its view before the reference is
    // dropped.
    saveOfflineView.setOnClickListener(null);
    saveOfflineView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    playbackView.setOnClickListener(null);
    playbackView = null;
    thumbDownView.setOnClickListener(null);
    thumbDownView = null;
  }
}
