/*
 * Base class for a transition animation that holds a type, an optional interpolator, a duration
 * and a mutable progress. getInterpolatedProgress passes progress through the interpolator when
 * one is set and otherwise returns it unchanged; with no interpolator, progress 0.4 returns 0.4.
 * getScale is fixed at 1.0 in this class.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class TransitionAnimation {
    public final int type;
    public final Interpolator interpolator;
    public final long duration;
    /**
     * Progress starts at 0 and setProgress stores it without clamping, so values outside 0 to 1
     * reach the interpolator as given.
     */
    public float progress = 0.0f;

    public TransitionAnimation(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /** setProgress under the name the end listener calls. */
    public void setFraction(float fraction) {
        setProgress(fraction);
    }

    public float getInterpolatedProgress() {
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return duration;
    }
}
