package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

/**
 * Hands the end of an insets animation down a view tree, where the platform does not: each view's
 * AnimationCallback (kept in its tag androidx.core.R.id.tag_window_insets_animation_callback) gets
 * onEnd, and one with DISPATCH_MODE_STOP keeps it from its children.
 */
public final class InsetsAnimationDispatcher {
    private InsetsAnimationDispatcher() {
    }

    public static void dispatchEnd(InsetsAnimation animation, View view) {
        Object tag = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (tag instanceof AnimationCallback) {
            AnimationCallback callback = (AnimationCallback) tag;
            callback.onEnd(animation.impl);
            if (callback.dispatchMode == WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(animation, group.getChildAt(i));
            }
        }
    }
}
