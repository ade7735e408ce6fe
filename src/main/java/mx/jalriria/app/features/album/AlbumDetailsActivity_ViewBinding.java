/*
 * Connects AlbumDetailsActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view, fills the fields, and attaches click listeners for save
 * and play. unbind undoes all of this and may run only once.
 */
package mx.jalriria.app.features.album;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.Progress;

public class AlbumDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlbumDetailsActivity target;

  /**
   * Holds the save button so unbind can remove its listener. The next field does the same for the
   * play button.
   */
  private View view2131296661;

  private View view2131296621;

  @UiThread
  public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target) {
    // Uses the window's decor view as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target, View source) {
    // The base class binds the inherited fields first.
    super(target, source);

    this.target = target;

    View view;
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumb'", SimpleDraweeView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.album_loader, "field 'progress'", Progress.class);
    view = Utils.findRequiredView(source, R.id.save_album, "field 'saveAlbum' and method 'onSave'");
    target.saveAlbum = Utils.castView(view, R.id.save_album, "field 'saveAlbum'", ImageButton.class);
    view2131296661 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has handled,
    // so a double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "method 'onPlay'");
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
    // This order sets the texts indexes the activity relies on: title, playback, year, track
    // count.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.playback, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.year, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.track_count, "field 'texts'", TextView.class));
  }

  @Override
  public void unbind() {
    AlbumDetailsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.list = null;
    target.progress = null;
    target.saveAlbum = null;
    target.texts = null;

    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;

    // Base bindings are released last.
    super.unbind();
  }
}
