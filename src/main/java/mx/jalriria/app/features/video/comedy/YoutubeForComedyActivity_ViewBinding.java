/*
 * Looks up the activity's YouTube player view and three text views by id and stores them in its
 * fields, then nulls them again on unbind. The one-argument constructor searches the window's
 * decor view, so it can only find these views after the activity's content view is set. The
 * two-argument form searches whatever root it is given.
 */
package mx.jalriria.app.features.video.comedy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontTextView;

public class YoutubeForComedyActivity_ViewBinding implements Unbinder {
    private YoutubeForComedyActivity target;

    @UiThread
    public YoutubeForComedyActivity_ViewBinding(YoutubeForComedyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YoutubeForComedyActivity_ViewBinding(YoutubeForComedyActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view found there has another
        // type, so a layout that lacks any of these four ids fails at bind time.
        target.playerView = (YouTubePlayerView) Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", YouTubePlayerView.class);
        target.title = (FontTextView) Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
        target.owner = (FontTextView) Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", FontTextView.class);
        target.description = (FontTextView) Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", FontTextView.class);
    }

    @CallSuper
    public void unbind() {
        YoutubeForComedyActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first call leaves
        // target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.playerView = null;
        target.title = null;
        target.owner = null;
        target.description = null;
    }
}
