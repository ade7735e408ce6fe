/*
 * Binds the ten header, list, empty-text and animator fields of a ComedianDetailsActivity to views
 * in its layout, and clears them on unbind. Binding happens after the base binding has handled the
 * inherited views. Unbinding nulls these fields and then lets the base clear its own. Each lookup
 * requires the view to exist with the stated type.
 */
package mx.jalriria.app.features.video.comedy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.FontTextView;

public class ComedianDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ComedianDetailsActivity target;

  @UiThread
  public ComedianDetailsActivity_ViewBinding(ComedianDetailsActivity target) {
    // With no root given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComedianDetailsActivity_ViewBinding(ComedianDetailsActivity target, View source) {
    // The base binding runs first, so inherited fields such as the toolbar are bound before these.
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view is of another type.
    target.blurBg = Utils.findRequiredViewAsType(source, R.id.blur_bg, "field 'blurBg'", SimpleDraweeView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.comedianLabel = Utils.findRequiredViewAsType(source, R.id.comedian_name, "field 'comedianLabel'", FontTextView.class);
    target.videoNumber = Utils.findRequiredViewAsType(source, R.id.video_number, "field 'videoNumber'", FontTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyView'", TextView.class);
    target.emptyViewEvent = Utils.findRequiredViewAsType(source, R.id.txt_empty_event, "field 'emptyViewEvent'", TextView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
    target.animatorEvents = Utils.findRequiredViewAsType(source, R.id.animatorEvents, "field 'animatorEvents'", BetterViewAnimator.class);
  }

  @Override
  public void unbind() {
    ComedianDetailsActivity target = this.target;
    // target doubles as the bound flag. After the first unbind it is null, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurBg = null;
    target.thumbnail = null;
    target.comedianLabel = null;
    target.videoNumber = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.emptyViewEvent = null;
    target.animator = null;
    target.rvEvents = null;
    target.animatorEvents = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
