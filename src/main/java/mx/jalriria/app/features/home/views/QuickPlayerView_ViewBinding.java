/*
 * ButterKnife binder for QuickPlayerView that assigns the thumbnail, title, artist and play fields
 * by id and routes the play button's clicks to onPlayClicked. One lookup of R.id.play serves both
 * the field and the click. unbind clears the fields, removes that listener and may run only once
 * per binder.
 */
package mx.jalriria.app.features.home.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontTextView;

public class QuickPlayerView_ViewBinding implements Unbinder {
  private QuickPlayerView target;

  /**
   * The play button view, kept so unbind can remove its click listener.
   */
  private View view2131296621;

  @UiThread
  public QuickPlayerView_ViewBinding(QuickPlayerView target) {
    // The view serves as its own search root.
    this(target, target);
  }

  @UiThread
  public QuickPlayerView_ViewBinding(final QuickPlayerView target, View source) {
    this.target = target;

    View view;
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", FontTextView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", FontTextView.class);
    // One lookup covers both bindings, so a missing play id fails with a message naming both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onPlayClicked'");
    // castView checks that the found view really is an ImageButton before it is assigned.
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageButton.class);
    view2131296621 = view;
    // Rapid repeat taps are filtered out before onPlayClicked runs, and that method then guards
    // against an empty list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickPlayerView target = this.target;
    // target is nulled first, so a second unbind throws instead of touching fields already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.artist = null;
    target.play = null;

    // Removing the listener drops the button's hold on target.
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
  }
}
