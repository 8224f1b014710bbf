/*
 * Recognizes clicks on top of TouchControllerBase from two event streams: candidate events in
 * onMainUpdate and item entries in onItemsUpdate, each with its own pending press. On the Main
 * pass, a first press is consumed and stored and gestureState becomes "waiting". Once every
 * pointer is released, the first pointer is consumed, onClick runs and the pending press is
 * cleared; a consumed or out-of-range pointer cancels through resetState instead. On the Final
 * pass, any consumed pointer other than the pending one cancels, and "recognized" falls back to
 * "idle". Key up also triggers onClick, and onDetach clears both pending presses.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class TouchSequenceController extends TouchControllerBase {

    /**
     * The press from the item-entry stream; it is non-null from the first press until release or
     * cancel.
     */
    public ItemEntry pendingTouch;
    /**
     * The press from the candidate stream, with the same lifetime as pendingTouch.
     */
    public TouchCandidate pendingCandidate;

    public TouchSequenceController(SuspendCollector collector, IndicationFactory indication, boolean z, boolean z2, String str, AccessibilityRole role, ValueProvider action) {
        super(collector, indication, z, z2, str, role, action);
    }

    @Override
    public final void onReset() {
        // Only the candidate stream's press is cancelled here; pendingTouch is left as it is.
        resetState(true);
    }

    @Override
    public final void onMainUpdate(CandidateEvent event, ItemsOperation i) {
        // event.candidates must be an ArrayList, or the cast fails.
        ArrayList list = (ArrayList) event.candidates;
        ensureFeedback();
        // The feedback node is created at most once, and only while enabled.
        if (enabled) {
            if (feedbackNode == null) {
                TouchFeedbackNode node = new TouchFeedbackNode(this);
                delegate(node);
                feedbackNode = node;
            }
        }
        if (i == ItemsOperation.Main) {
            TouchCandidate candidate;

            // With no pending press, only the first new press in the list is taken, and later ones
            // are ignored.
            if (pendingCandidate == null) {
                int size = list.size();
                int i2 = 0;
                while (true) {
                    if (i2 >= size) {
                        return;
                    }
                    if (CandidateChecks.isNewPress((TouchCandidate) list.get(i2))) {
                        candidate = (TouchCandidate) list.get(i2);
                        candidate.consumed = true;
                        pendingCandidate = candidate;
                        // When disabled, the press is still consumed and stored, but gestureState
                        // and onCandidateStart are left untouched.
                        if (enabled) {
                            gestureState = "waiting";
                            onCandidateStart(candidate);
                        }
                        return;
                    }
                    i2++;
                }
            } else {
                int size = list.size();
                int i2 = 0;
                while (i2 < size) {
                    candidate = (TouchCandidate) list.get(i2);
                    // Not every candidate was released: cancel on a consumed or too distant one
                    if (candidate.consumed || !candidate.previousPressed || candidate.pressed) {
                        // The threshold is read on every event. For example, with a threshold of
                        // 8, a pointer 10 away from the pending press cancels it.
                        float d = ((TouchSettings) NodeLocals.currentValueOf(this, LocalKeys.touchSettings)).threshold();

                        int count = list.size();
                        for (int index = 0; index < count; index++) {
                            TouchCandidate other = (TouchCandidate) list.get(index);
                            long c = other.position;
                            candidate = pendingCandidate;
                            boolean tooFar = Math.abs(DeltaMath.length(DeltaMath.minus(c, candidate.position))) > d;
                            if (other.consumed || tooFar) {
                                resetState(true);
                                return;
                            }
                        }
                        // If pointers are still down, none consumed and all within the threshold,
                        // the press stays pending.
                        return;
                    }
                    i2++;
                }
                // Reached only when every candidate was released without being consumed; the first
                // one is consumed to claim the click.
                TouchCandidate first = (TouchCandidate) list.get(0);
                first.consumed = true;
                if (enabled) {
                    gestureState = "recognized";

                    candidate = pendingCandidate;
                    onRecognized(candidate.position, true);
                    onClick.invoke();
                }
                // The pending press is cleared even when disabled, so the next press starts fresh.
                pendingCandidate = null;
                return;
            }
        }
        if (i == ItemsOperation.Final) {
            if (pendingCandidate != null) {
                TouchCandidate candidate;

                int size = list.size();
                int i2 = 0;
                while (true) {
                    if (i2 >= size) {
                        break;
                    }
                    candidate = (TouchCandidate) list.get(i2);
                    // The pending candidate was consumed when it was pressed, so it is excluded
                    // from the cancel check.
                    if (!candidate.consumed || candidate == pendingCandidate) {
                        i2++;
                    } else {
                        resetState(true);
                        break;
                    }
                }
            }
            // A "recognized" state lasts only until a Final pass, which sets it back to "idle".
            if (ObjectsUtils.areEqual(gestureState, "recognized")) {
                gestureState = "idle";
            }
        }
    }

    @Override
    public final void onItemsUpdate(ItemList event, ItemsOperation i, long j) {
        // The base class handles the event before this recognizer does.
        super.onItemsUpdate(event, i, j);
        if (i == ItemsOperation.Main) {
            List list = event.entries;
            if (pendingTouch != null) {
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (!EntryChecks.isReleased((ItemEntry) list.get(i2))) {
                        // The extended bounds are computed from j only when some entry is still
                        // pressed.
                        long l2 = extendedBounds(j);
                        int size2 = list.size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            ItemEntry entry = (ItemEntry) list.get(i3);
                            if (entry.isConsumed() || EntryChecks.isOutside(entry, j, l2)) {
                                resetState(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((ItemEntry) list.get(0)).consume();
                // Reached once every entry is released and the first has been consumed; the click
                // fires only when enabled, but pendingTouch is cleared either way.
                if (enabled) {
                    gestureState = "recognized";
                    ItemEntry entry = pendingTouch;
                    onRecognized(entry.position, false);
                    onClick.invoke();
                }
                pendingTouch = null;
                return;
            }
            // A new press is looked for only when no press is pending.
            if (EventChecks.isFirstPress(event, true, false)) {
                ItemEntry entry = (ItemEntry) list.get(0);
                entry.consume();
                pendingTouch = entry;
                if (enabled) {
                    gestureState = "waiting";
                    onEntryStart(entry);
                    return;
                }
                return;
            }
            return;
        }
        if (i == ItemsOperation.Final) {
            if (this.pendingTouch != null) {
                List list2 = event.entries;
                int size3 = list2.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    ItemEntry entry2 = (ItemEntry) list2.get(i4);
                    if (entry2.isConsumed()) {
                        // Only a consumed entry other than the pending press cancels it.
                        if (entry2 != this.pendingTouch) {
                            resetState(false);
                            break;
                        }
                    }
                }
            }
            if (ObjectsUtils.areEqual(this.gestureState, "recognized")) {
                gestureState = "idle";
            }
        }
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        // Any key release invokes onClick, whatever the key, and key down never reports the event
        // as handled.
        onClick.invoke();
    }

    public final void resetState(boolean isMainPass) {
        // Each stream clears only its own pending press, and onCancelled is told which stream was
        // cancelled.
        if (isMainPass) {
            pendingCandidate = null;
        } else {
            pendingTouch = null;
        }
        onCancelled(isMainPass);
        gestureState = "idle";
    }

    @Override
    public final void onDetach() {
        SuspendCollector collector = this.collector;
        if (collector != null) {
            PressEvent press = this.currentPress;
            if (press != null) {
                // A cancel event is emitted only when both a collector and a current press exist.
                collector.emit(new PressCancelEvent(press));
            }
        }
        this.currentPress = null;
        pendingCandidate = null;
        // pendingCandidate is cleared directly and resetState(false) clears pendingTouch, so
        // onCancelled is called only with false.
        resetState(false);
    }
}
