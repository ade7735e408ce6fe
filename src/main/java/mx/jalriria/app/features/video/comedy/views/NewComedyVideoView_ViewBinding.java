/*
 * Binds five child views of a NewComedyVideoView by id and sets a debounced click listener on the
 * header layout, which calls onHeaderClick to open the comedy video list. unbind nulls the fields
 * and removes that listener, and it throws if called a second time.
 */
package mx.jalriria.app.features.video.comedy.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.Progress;

public class NewComedyVideoView_ViewBinding implements Unbinder {
    private NewComedyVideoView target;
    private View view2131296502;

    @UiThread
    public NewComedyVideoView_ViewBinding(NewComedyVideoView target) {
        // The view searches itself, so it needs its children already inflated, as they are when
        // NewComedyVideoView binds it in onFinishInflate.
        this(target, target);
    }

    @UiThread
    public NewComedyVideoView_ViewBinding(final NewComedyVideoView target, View source) {
        this.target = target;
        View view;
        target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
        // The loading id names both the Progress bound here and the child the animator shows while
        // a request runs.
        target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", Progress.class);
        target.musicItems = Utils.findRequiredViewAsType(source, R.id.music_items, "field 'musicItems'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'more'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_layout, "method 'onHeaderClick'");
        // The view is kept so that unbind can detach the listener from the same view it was set
        // on.
        this.view2131296502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onHeaderClick();
            }
        });
    }

    @CallSuper
    public void unbind() {
        NewComedyVideoView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.animator = null;
        target.progress = null;
        target.musicItems = null;
        target.header = null;
        target.more = null;
        // Clearing the listener removes its hold on target, which would otherwise keep the unbound
        // view reachable from the header.
        this.view2131296502.setOnClickListener(null);
        this.view2131296502 = null;
    }
}
