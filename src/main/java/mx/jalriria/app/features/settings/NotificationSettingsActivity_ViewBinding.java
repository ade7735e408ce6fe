/*
 * Attaches the notification settings screen's views to its activity: the constructors find the
 * required list by id and store it on the activity, and unbind clears it once before letting the
 * base binding clear what it set.
 */
package mx.jalriria.app.features.settings;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class NotificationSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NotificationSettingsActivity target;

    @UiThread
    public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
        // With no root given, lookups start from the window's decor view, which holds the whole
        // content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NotificationSettingsActivity target = this.target;
        // A second unbind throws instead of clearing fields it no longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
