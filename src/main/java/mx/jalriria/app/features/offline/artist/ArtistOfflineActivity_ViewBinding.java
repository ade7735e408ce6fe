/*
 * Looks up views in ArtistOfflineActivity's layout from a root view, writes them into the
 * activity's fields, and routes clicks on the shuffle view to onShuffle. The base class binding
 * runs first through super. unbind clears every field set here, removes the click listener, then
 * lets the base class clear its own.
 */
package mx.jalriria.app.features.offline.artist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.Progress;

public class ArtistOfflineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArtistOfflineActivity target;

  /**
   * Holds the shuffle view so that unbind can remove its click listener.
   */
  private View view2131296698;

  @UiThread
  public ArtistOfflineActivity_ViewBinding(ArtistOfflineActivity target) {
    // With only the activity given, its window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistOfflineActivity_ViewBinding(ArtistOfflineActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws when the id is missing from the layout or the view has the wrong
    // type, and the message names the field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'empty'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'progress'", Progress.class);
    target.shuffle_container = Utils.findRequiredView(source, R.id.shuffle_container, "field 'shuffle_container'");
    view2131296698 = Utils.findRequiredView(source, R.id.shuffle, "method 'onShuffle'");
    view2131296698.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShuffle();
      }
    });
    // The argument order here sets the list indices the activity relies on, such as texts.get(1)
    // being song_count.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.artist_title, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.song_count, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.album_count, "field 'texts'", TextView.class));
    target.images = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.blur_bg, "field 'images'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'images'", SimpleDraweeView.class));
  }

  @Override
  public void unbind() {
    ArtistOfflineActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.empty = null;
    target.progress = null;
    target.shuffle_container = null;
    target.texts = null;
    target.images = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;

    super.unbind();
  }
}
