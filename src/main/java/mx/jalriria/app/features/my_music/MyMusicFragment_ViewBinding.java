/*
 * Finds the fragment's three menu rows by id and attaches click listeners that call the matching
 * handler on the fragment. It keeps each view so that unbind can detach the listeners and drop
 * every reference to the fragment and its views.
 */
package mx.jalriria.app.features.my_music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class MyMusicFragment_ViewBinding implements Unbinder {
  private MyMusicFragment target;

  private View playlistView;
  private View recommendPlaylistView;
  private View callertunesView;

  @UiThread
  public MyMusicFragment_ViewBinding(final MyMusicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout and names the handler in the
    // message, so a missing row fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.itemPlaylist, "method 'onPlaylistClick'");
    playlistView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaylistClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemRecommended, "method 'onRecommendPlaylistClick'");
    recommendPlaylistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommendPlaylistClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemCallertunes, "method 'onCallertuneClick'");
    callertunesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallertuneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw, and removing the listeners stops later
    // clicks from reaching a fragment whose view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    playlistView.setOnClickListener(null);
    playlistView = null;
    recommendPlaylistView.setOnClickListener(null);
    recommendPlaylistView = null;
    callertunesView.setOnClickListener(null);
    callertunesView = null;
  }
}
