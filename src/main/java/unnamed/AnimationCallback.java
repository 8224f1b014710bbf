package unnamed;

import android.view.WindowInsets;
import java.util.List;

/** Follows window-insets animations: start, progress (with the running animations) and end. */
public abstract class AnimationCallback {
    /** The platform's dispatch mode: WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP or _CONTINUE_ON_SUBTREE. */
    public final int dispatchMode;

    protected AnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onStart(TransitionAnimation animation) {
    }

    public abstract WindowInsets onProgress(WindowInsets insets, List<TransitionAnimation> runningAnimations);

    public void onEnd(TransitionAnimation animation) {
    }
}
