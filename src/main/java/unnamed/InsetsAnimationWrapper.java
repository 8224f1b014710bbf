/*
 * Adapts a platform WindowInsetsAnimation to the TransitionAnimation type by delegating each
 * getter and setProgress to the wrapped object. Static helpers convert bounds to InsetsCompat and
 * install view callbacks.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends TransitionAnimation {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        super(0, null, 0L);
        this.animation = animation;
    }

    public static InsetsCompat upperBoundOf(WindowInsetsAnimation.Bounds bounds) {
        return InsetsCompat.of(bounds.getUpperBound());
    }

    public static InsetsCompat lowerBoundOf(WindowInsetsAnimation.Bounds bounds) {
        return InsetsCompat.of(bounds.getLowerBound());
    }

    public static void setAnimationCallback(View view, AnimationCallback callback) {
        // A null callback clears the view's insets animation callback; otherwise the callback is
        // wrapped in an InsetsAnimationCallbackAdapter.
        view.setWindowInsetsAnimationCallback(callback != null ? new InsetsAnimationCallbackAdapter(callback) : null);
    }

    @Override
    public final float getScale() {
        // Scale is reported as the platform animation's alpha.
        return animation.getAlpha();
    }

    @Override
    public final long getDuration() {
        return animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedProgress() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public final int getType() {
        return animation.getTypeMask();
    }

    @Override
    public final void setProgress(float progress) {
        // Progress is written as the platform animation's fraction.
        animation.setFraction(progress);
    }
}
