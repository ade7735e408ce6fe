/*
 * Binds TuneDetailsActivity's views and click handlers, and later releases them. The constructor
 * looks up the thumbnail, title, artist and share views under a root view and stores them in the
 * activity's fields. It also attaches click listeners for share, listen and get_tune. unbind
 * undoes all of this and may run only once.
 */
package mx.jalriria.app.features.tunez;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.FontTextView;

public class TuneDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuneDetailsActivity target;

  /**
   * Views that carry listeners are kept so unbind can detach them.
   */
  private View view2131296373;

  private View view2131296558;

  private View view2131296496;

  @UiThread
  public TuneDetailsActivity_ViewBinding(TuneDetailsActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuneDetailsActivity_ViewBinding(final TuneDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", SimpleDraweeView.class);
    target.tuneTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tuneTitle'", FontTextView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", FontTextView.class);
    // btn_share is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onShareClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", FontTextView.class);
    view2131296373 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.listen, "method 'onListenClicked'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_tune, "method 'onBuyClicked'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TuneDetailsActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.tuneTitle = null;
    target.artist = null;
    target.btnShare = null;

    // Listeners are removed so the views no longer refer back to the activity.
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
