/*
 * Connects MiniPlayerFragment's annotated fields and click methods to the views found under a root
 * view, and undoes that on unbind. The constructor looks up each view by id, stores it on the
 * fragment, and installs debouncing click listeners that call toggle and onPlay. The two clicked
 * views are kept so that unbind can remove their listeners.
 */
package mx.jalriria.app.features.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class MiniPlayerFragment_ViewBinding implements Unbinder {
  private MiniPlayerFragment target;

  private View view2131296762;

  private View view2131296621;

  @UiThread
  public MiniPlayerFragment_ViewBinding(final MiniPlayerFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the given field text when its id is missing
    // or has the wrong type, so the layout must contain every id used here.
    target.blur = Utils.findRequiredViewAsType(source, R.id.blur, "field 'blur'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.toggle, "field 'layout' and method 'toggle'");
    target.layout = Utils.castView(view, R.id.toggle, "field 'layout'", RelativeLayout.class);
    view2131296762 = view;
    // The debouncing listener drops clicks that follow too closely after an earlier one, so a
    // double tap calls toggle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toggle();
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onPlay'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageButton.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlay();
      }
    });
    // Views are listed title first, then artist, matching the indexes that bindTracksUI reads.
    target.titles = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.artist, "field 'titles'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniPlayerFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blur = null;
    target.layout = null;
    target.play = null;
    target.titles = null;

    // Removing the listeners drops their references to the fragment.
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
  }
}
