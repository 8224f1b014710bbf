/*
 * When the animator ends, sets the insets animation's fraction to 1.0 so it settles at its final
 * value, and only then dispatches the end callback for the host and view through
 * InsetsAnimationDispatcher.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final InsetsAnimation host;
    public final View view;

    public AnimationEndListener(InsetsAnimation animation, View view) {
        this.host = animation;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InsetsAnimation host = this.host;
        host.impl.setFraction(1.0f);
        InsetsAnimationDispatcher.dispatchEnd(host, view);
    }
}
