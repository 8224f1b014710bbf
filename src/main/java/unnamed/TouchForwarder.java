package unnamed;

import android.view.View;

/**
 * Forwards a touch gesture that starts on sourceView to another target (a popup) once
 * tryStartForwarding agrees. TouchRunnables posted on the view stop the parent from intercepting
 * (kind 0) and start forwarding on a long press (kind 1); clearCallbacks removes both.
 */
public abstract class TouchForwarder {
    public final View sourceView;
    public boolean forwarding;
    public TouchRunnable disallowIntercept;
    public TouchRunnable triggerLongPress;

    public TouchForwarder(View sourceView) {
        this.sourceView = sourceView;
    }

    public void clearCallbacks() {
        if (triggerLongPress != null) {
            sourceView.removeCallbacks(triggerLongPress);
        }
        if (disallowIntercept != null) {
            sourceView.removeCallbacks(disallowIntercept);
        }
    }

    /** Whether forwarding may start now (the target is shown). */
    public abstract boolean tryStartForwarding();
}
