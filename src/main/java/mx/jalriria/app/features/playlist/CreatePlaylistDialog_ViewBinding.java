/*
 * Connects CreatePlaylistDialog to its inflated layout. The constructor looks up the name field
 * and title by id and wires the ok and cancel buttons to onOk and onCancel, keeping the button
 * views so unbind can detach them later. unbind clears the dialog's view fields and both click
 * listeners, and can succeed only once.
 */
package mx.jalriria.app.features.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class CreatePlaylistDialog_ViewBinding implements Unbinder {
  private CreatePlaylistDialog target;

  private View view2131296600;

  private View view2131296382;

  @UiThread
  public CreatePlaylistDialog_ViewBinding(final CreatePlaylistDialog target, View source) {
    this.target = target;

    View view;
    target.playlist = Utils.findRequiredViewAsType(source, R.id.playlist_name, "field 'playlist'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok, "method 'onOk'");
    view2131296600 = view;
    // The debouncing listener ignores clicks that arrive too soon after the previous one, so a
    // quick double tap on ok does not start two create requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePlaylistDialog target = this.target;
    // On a second call target is already null, so it throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlist = null;
    target.title = null;

    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
  }
}
