/*
 * Binds a SongsHolder to its inflated row and wires two click handlers. The constructor looks up
 * every view by id and fails if a required one is absent. It stores the two clickable views and
 * fills two view lists plus three colour ints. unbind reverses this: it detaches the listeners,
 * clears the view fields and the target, and can run only once.
 */
package mx.jalriria.app.features.offline.songs;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;

public class MySongsAdapter$SongsHolder_ViewBinding implements Unbinder {
    private MySongsAdapter.SongsHolder target;

    /**
     * Keeps the offline badge view so that unbind can remove its click listener.
     */
    private View view2131296599;

    /**
     * Keeps the options-button view so that unbind can remove its click listener.
     */
    private View view2131296364;

    @UiThread
    public MySongsAdapter$SongsHolder_ViewBinding(final MySongsAdapter.SongsHolder target,
                                                  View source) {
        this.target = target;

        View view;
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
        // The offline view is used twice. It is a click target here, and it is also the second
        // entry of summary below.
        view = Utils.findRequiredView(source, R.id.offline, "method 'onStatusClicked'");
        view2131296599 = view;
        // Debouncing drops rapid repeated clicks, so one tap reaches target.onStatusClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onStatusClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_options, "method 'onOptionClicked'");
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onOptionClicked();
            }
        });
        // List order is significant. bindData writes the track name to index 0 (title) and the
        // artist names to index 1 (summary).
        target.texts = Utils.listOf(Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class));
        // Index 0 shows the duration and index 1 is the status badge. onStatusClicked reads the
        // badge text back from index 1.
        target.summary = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.playback, "field 'summary'", TextView.class), Utils.findRequiredViewAsType(source, R.id.offline, "field 'summary'", TextView.class));
        // The colours are resolved once per binding from the row's own context.
        Context context = source.getContext();
        target.yellow = ContextCompat.getColor(context, R.color.colorAccent);
        target.red = ContextCompat.getColor(context, R.color.red);
        target.green = ContextCompat.getColor(context, R.color.green);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySongsAdapter.SongsHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared. The colour ints are primitives and stay as they
        // are.
        target.thumbnail = null;
        target.texts = null;
        target.summary = null;

        view2131296599.setOnClickListener(null);
        view2131296599 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
    }
}
