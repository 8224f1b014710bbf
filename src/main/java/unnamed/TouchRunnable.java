/*
 * Runnable with two jobs picked by kind, both acting on a TouchForwarder's source view. Kind 0
 * stops the parent from intercepting touches; any other kind tries to start forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchRunnable implements Runnable {

    public final int kind;
    public final TouchForwarder owner;

    public TouchRunnable(TouchForwarder forwarder, int i) {
        kind = i;
        owner = forwarder;
    }

    @Override
    public final void run() {
        int i = kind;
        TouchForwarder forwarder = owner;
        switch (i) {
            case 0:
                ViewParent parent = forwarder.sourceView.getParent();
                // A view with no parent gets no request.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                forwarder.clearCallbacks();
                View view = forwarder.sourceView;
                // Forwarding starts only for an enabled view that is not long-clickable, and only
                // when tryStartForwarding succeeds. The cancel event then makes the view drop its
                // own gesture before forwarding is flagged.
                if (view.isEnabled() && !view.isLongClickable() && forwarder.tryStartForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // action 3 is MotionEvent.ACTION_CANCEL
                    MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(event);
                    event.recycle();
                    forwarder.forwarding = true;
                    return;
                }
                return;
        }
    }
}
