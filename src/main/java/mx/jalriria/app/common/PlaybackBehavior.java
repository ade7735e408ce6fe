/*
 * CoordinatorLayout behavior that lifts the inner player_container by a Snackbar's visible height.
 * It depends on any Snackbar layout and on each change offsets the player's translation.
 */
package mx.jalriria.app.common;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import mx.jalriria.app.R;

/**
 * Moves the player container up while a Snackbar is shown
 */
public class PlaybackBehavior extends CoordinatorLayout.Behavior<LinearLayout> {
    private View playbackContainer;

    public PlaybackBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent,
                                   LinearLayout child, View dependency) {
        // Makes the coordinator call onDependentViewChanged whenever a Snackbar layout moves or
        // resizes.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          LinearLayout child, View dependency) {

        if (playbackContainer == null) {
            // Looked up once and cached. If the id is missing, the lookup repeats on later changes
            // and nothing moves.
            playbackContainer = child.findViewById(R.id.player_container);
        }

        if (playbackContainer != null) {
            // Visible Snackbar height, negated, capped at 0. For example, a 120 px Snackbar slid
            // down 120 gives 0, half-shown at 60 gives -60, and fully shown gives -120.
            float translationY = Math
                    .min(0,
                            dependency.getTranslationY() - dependency.getHeight());
            playbackContainer.setTranslationY(translationY);
        }

        // Returning true reports that the child's position changed.
        return true;
    }
}
