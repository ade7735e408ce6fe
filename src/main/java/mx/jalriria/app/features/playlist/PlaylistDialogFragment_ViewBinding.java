/*
 * Connects a PlaylistDialogFragment to its layout. The constructor looks up the list, empty-text
 * and progress views by id and stores them in the fragment's fields. It also attaches debounced
 * click listeners to the cancel and add buttons, which call onCancel and onCreatePlaylist. The two
 * clicked views are kept in fields so that unbind can detach their listeners later.
 */
package mx.jalriria.app.features.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.Progress;

/**
 * Owns the bindings of one fragment instance from construction until unbind.
 */
public class PlaylistDialogFragment_ViewBinding implements Unbinder {
  private PlaylistDialogFragment target;

  private View view2131296382;

  private View view2131296309;

  @UiThread
  public PlaylistDialogFragment_ViewBinding(final PlaylistDialogFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.playlist, "field 'recyclerView'", RecyclerView.class);
    target.no_playlist = Utils.findRequiredViewAsType(source, R.id.no_playlist, "field 'no_playlist'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", Progress.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onCreatePlaylist'");
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreatePlaylist();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_playlist = null;
    target.progress = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the fragment, so
    // the views no longer call into it.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
  }
}
