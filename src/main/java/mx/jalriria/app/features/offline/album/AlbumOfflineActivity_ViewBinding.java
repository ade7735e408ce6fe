/*
 * ButterKnife binding for AlbumOfflineActivity, built on top of BaseActivity_ViewBinding. The
 * constructor lets the base binding bind its own fields first, then finds the thumbnail, list,
 * loader, save button and control view, hooks the play button to onPlay and gathers four TextViews
 * into texts. unbind clears these fields and the play listener, then calls the base unbind.
 */
package mx.jalriria.app.features.offline.album;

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

public class AlbumOfflineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlbumOfflineActivity target;

  /**
   * Kept so unbind can detach the play button's listener.
   */
  private View view2131296621;

  @UiThread
  public AlbumOfflineActivity_ViewBinding(AlbumOfflineActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumOfflineActivity_ViewBinding(final AlbumOfflineActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumb'", SimpleDraweeView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.album_loader, "field 'progress'", Progress.class);
    target.saveAlbum = Utils.findRequiredViewAsType(source, R.id.save_album, "field 'saveAlbum'", ImageButton.class);
    target.controlView = Utils.findRequiredView(source, R.id.control_view, "field 'controlView'");
    view = Utils.findRequiredView(source, R.id.play, "method 'onPlay'");
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
    // List order must match the activity's index use: 0 title, 1 playback, 2 year, 3 track_count.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.playback, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.year, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.track_count, "field 'texts'", TextView.class));
  }

  @Override
  public void unbind() {
    AlbumOfflineActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.list = null;
    target.progress = null;
    target.saveAlbum = null;
    target.controlView = null;
    target.texts = null;

    view2131296621.setOnClickListener(null);
    view2131296621 = null;

    // Called last so the base binding clears its own fields after this subclass's.
    super.unbind();
  }
}
