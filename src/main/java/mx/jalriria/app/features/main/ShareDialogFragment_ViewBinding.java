/*
 * Wires ShareDialogFragment's three share buttons: the constructor finds each required view, keeps
 * it in a field, and sets a debouncing click listener that calls the matching share method, and
 * unbind detaches all three and drops the views. The fragment has no bound view fields, so unbind
 * clears nothing on it.
 */
package mx.jalriria.app.features.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  private ShareDialogFragment target;

  private View view2131296467;

  private View view2131296499;

  private View view2131296793;

  @UiThread
  public ShareDialogFragment_ViewBinding(final ShareDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view; the quoted text names the handler method in that
    // error.
    view = Utils.findRequiredView(source, R.id.facebook_button, "method 'onFacebookShare'");
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFacebookShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_button, "method 'onGoogleShare'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoogleShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "method 'onTwitterShare'");
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTwitterShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the target that the anonymous listeners captured.
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
