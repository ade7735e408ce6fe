/*
 * Binds a GenreSongsAdapter.SongHolder's thumbnail and its three text views by id, and routes the
 * replace and options buttons to the holder's onReplaceClicked and onOption. The two button views
 * are kept in fields so that unbind can detach their click listeners. Unbind also nulls the
 * holder's fields and can run only once.
 */
package mx.jalriria.app.features.music.genres;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class GenreSongsAdapter$SongHolder_ViewBinding implements Unbinder {
  private GenreSongsAdapter.SongHolder target;

  private View btnReplaceView;

  private View optionsView;

  @UiThread
  public GenreSongsAdapter$SongHolder_ViewBinding(final GenreSongsAdapter.SongHolder target,
      View source) {
    this.target = target;

    View view;
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.btn_replace, "method 'onReplaceClicked'");
    btnReplaceView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap sends one replace request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.options, "method 'onOption'");
    optionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOption();
      }
    });
    // The order title, summary, track_number fixes indices 0, 1 and 2, into which the adapter
    // writes the name, the artists and the row number.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.track_number, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    GenreSongsAdapter.SongHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.texts = null;

    btnReplaceView.setOnClickListener(null);
    btnReplaceView = null;
    optionsView.setOnClickListener(null);
    optionsView = null;
  }
}
