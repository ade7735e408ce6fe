/*
 * Binds PlaylistDetailsActivity's list, progress view and shuffle button, and sends shuffle clicks
 * to onShuffle, in addition to the bindings made by the base activity binding. The one-argument
 * constructor binds against the window's decor view. unbind clears this class's fields and
 * listener, then hands over to the base unbind, and throws if it is called twice.
 */
package mx.jalriria.app.features.playlist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.Progress;

public class PlaylistDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlaylistDetailsActivity target;

  private View view2131296698;

  @UiThread
  public PlaylistDetailsActivity_ViewBinding(PlaylistDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaylistDetailsActivity_ViewBinding(final PlaylistDetailsActivity target, View source) {
    // The base binding runs first, so the base fields are set before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.recent_progress, "field 'progress'", Progress.class);
    // The same view is stored as the shuffleButton field and also used as the click source.
    view = Utils.findRequiredView(source, R.id.shuffle, "field 'shuffleButton' and method 'onShuffle'");
    target.shuffleButton = view;
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShuffle();
      }
    });
  }

  @Override
  public void unbind() {
    PlaylistDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progress = null;
    target.shuffleButton = null;

    view2131296698.setOnClickListener(null);
    view2131296698 = null;

    // Base cleanup runs last, after this class has released its own references.
    super.unbind();
  }
}
