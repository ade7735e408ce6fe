/*
 * Binds seven views from the artist show details layout into fields of ArtistShowDetailsActivity,
 * after the superclass has done its own binding. unbind reverses this by nulling those fields and
 * then handing off to the superclass. The one-argument constructor searches the activity's whole
 * window, while the two-argument form lets the caller pick the root view.
 */
package mx.jalriria.app.features.artist;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.FontTextView;

public class ArtistShowDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity; null means the bindings were already released.
   */
  private ArtistShowDetailsActivity target;

  @UiThread
  public ArtistShowDetailsActivity_ViewBinding(ArtistShowDetailsActivity target) {
    // The decor view is the window's top view, so every lookup searches the full content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistShowDetailsActivity_ViewBinding(ArtistShowDetailsActivity target, View source) {
    // The superclass binds first, so the shared base fields are set before these subclass fields.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call throws if the id is not found under source or the view has
    // a different type; the quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", FontTextView.class);
    target.artists = Utils.findRequiredViewAsType(source, R.id.artists, "field 'artists'", FontTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", FontTextView.class);
    target.comedians = Utils.findRequiredViewAsType(source, R.id.comedians, "field 'comedians'", FontTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", FontTextView.class);
  }

  @Override
  public void unbind() {
    ArtistShowDetailsActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.banner = null;
    target.name = null;
    target.location = null;
    target.artists = null;
    target.time = null;
    target.comedians = null;
    target.description = null;

    // Base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
