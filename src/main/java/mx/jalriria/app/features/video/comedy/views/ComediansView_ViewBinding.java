/*
 * Binds the four child views of a ComediansView by id and attaches a debounced click listener to
 * the header layout, which calls onHeaderClick. The header view is kept in a field so that unbind
 * can remove the listener as well as null the view fields. Calling unbind twice throws.
 */
package mx.jalriria.app.features.video.comedy.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.BetterViewAnimator;

public class ComediansView_ViewBinding implements Unbinder {
    private ComediansView target;
    private View view2131296502;

    @UiThread
    public ComediansView_ViewBinding(ComediansView target) {
        // The view is its own search root, so its children must already be inflated, as they are
        // when onFinishInflate binds it.
        this(target, target);
    }

    @UiThread
    public ComediansView_ViewBinding(final ComediansView target, View source) {
        this.target = target;
        View view;
        target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'more'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_layout, "method 'onHeaderClick'");
        this.view2131296502 = view;
        // ButterKnife's debouncing listener ignores clicks that come before its reset runs on the
        // main thread, so a quick double tap calls onHeaderClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onHeaderClick();
            }
        });
    }

    @CallSuper
    public void unbind() {
        ComediansView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.animator = null;
        target.recyclerView = null;
        target.header = null;
        target.more = null;
        // Removing the listener drops its reference to target, so the header view no longer keeps
        // the unbound view reachable through it.
        this.view2131296502.setOnClickListener(null);
        this.view2131296502 = null;
    }
}
