package mx.jalriria.app.utils.callbacks;

import android.view.animation.Animation;

/**
 * AnimationListener with empty methods, for callers that need only some of them.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
