/*
 * Pre-draw listener that holds back drawing while the holder's ready check returns true: it
 * returns false, which cancels that draw pass, and stays registered. Once the check returns false,
 * it unregisters itself from the view's tree observer and lets the draw go ahead. Mode 0 also
 * posts any pending callback to the presenter host's view on the next animation frame, and other
 * modes read the check from the holder as a ReadyHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRemovalListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final View view;
    public final PresenterHolder presenterWrapper;

    public PreDrawRemovalListener(PresenterHolder presenterHolder, View view, int n) {
        this.mode = n;
        this.presenterWrapper = presenterHolder;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        boolean proceed = true;
        View view = this.view;
        PresenterHolder presenterHolder = this.presenterWrapper;
        switch (this.mode) {
            case 0:
                if (((ReadyCheck) presenterHolder.readyCheck).isReady()) {
                    proceed = false;
                } else {
                    // Removing itself before returning true means later frames draw without
                    // consulting this listener again.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    Presenter presenter = (Presenter) presenterHolder.presenter;
                    if (presenter != null) {
                        PendingCallback pending = (PendingCallback) presenterHolder.pendingError;
                        if (pending != null) {
                            // pendingError is cleared before posting, so this listener posts the
                            // DelayedAction carrying it only once. Nothing is posted when either
                            // the presenter or pendingError is null.
                            presenterHolder.pendingError = null;
                            ((PresenterHost) presenter.host).view().postOnAnimation(new DelayedAction(29, presenter, pending));
                        }
                    }
                }
                return proceed;
            default:
                if (((ReadyCheck) ((ReadyHolder) presenterHolder).readyCheck).isReady()) {
                    proceed = false;
                } else {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return proceed;
        }
    }
}
