/*
 * Finds the pagination view, the pager and the progress view of a HitComedyVideoView by id and
 * stores them in its fields. unbind nulls them and marks the binding as cleared, so a second
 * unbind throws.
 */
package mx.jalriria.app.features.video.comedy.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.PaginationView;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.utils.CustomViewPager;

public class HitComedyVideoView_ViewBinding implements Unbinder {
    private HitComedyVideoView target;

    @UiThread
    public HitComedyVideoView_ViewBinding(HitComedyVideoView target) {
        // The view is its own search root, so this must run after inflation has added its
        // children.
        this(target, target);
    }

    @UiThread
    public HitComedyVideoView_ViewBinding(HitComedyVideoView target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the layout or if the view at that id has
        // another type.
        target.pagination = (PaginationView) Utils.findRequiredViewAsType(source, R.id.pagination, "field 'pagination'", PaginationView.class);
        target.viewPager = (CustomViewPager) Utils.findRequiredViewAsType(source, R.id.music_pager, "field 'viewPager'", CustomViewPager.class);
        target.loading = (Progress) Utils.findRequiredViewAsType(source, R.id.hit_music_loading, "field 'loading'", Progress.class);
    }

    @CallSuper
    public void unbind() {
        HitComedyVideoView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.pagination = null;
        target.viewPager = null;
        target.loading = null;
    }
}
