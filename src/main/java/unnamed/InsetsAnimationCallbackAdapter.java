/*
 * Bridges the platform insets-animation callback to the app's AnimationCallback. The wrappers map
 * keeps one wrapper per platform animation from its first event until onEnd. As a result, onStart,
 * onProgress and onEnd hand the callback the same object.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A platform WindowInsetsAnimation.Callback that hands each event to an AnimationCallback, one wrapper per animation. */
public final class InsetsAnimationCallbackAdapter extends WindowInsetsAnimation.Callback {
    private final AnimationCallback callback;
    private final HashMap<WindowInsetsAnimation, InsetsAnimationWrapper> wrappers = new HashMap<>();

    public InsetsAnimationCallbackAdapter(AnimationCallback callback) {
        // The callback's dispatch mode is given to the platform here.
        super(callback.dispatchMode);
        this.callback = callback;
    }

    private InsetsAnimationWrapper wrapperOf(WindowInsetsAnimation animation) {
        InsetsAnimationWrapper wrapper = wrappers.get(animation);
        if (wrapper == null) {
            wrapper = new InsetsAnimationWrapper(animation);
            wrappers.put(animation, wrapper);
        }
        return wrapper;
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        callback.onStart(wrapperOf(animation));
        // Bounds are returned unchanged.
        return bounds;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        // Wrapped in the platform's order, and an animation first seen here gets its wrapper now.
        List<TransitionAnimation> running = new ArrayList<>(runningAnimations.size());
        for (WindowInsetsAnimation animation : runningAnimations) {
            running.add(wrapperOf(animation));
        }
        return callback.onProgress(insets, running);
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        callback.onEnd(wrapperOf(animation));
        // Removed after onEnd so the callback still sees the same wrapper. An animation first seen
        // at its end gets a fresh wrapper that is dropped at once.
        wrappers.remove(animation);
    }
}
