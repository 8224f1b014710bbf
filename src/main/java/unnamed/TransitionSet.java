/*
 * Holds a growable list of Transition objects with room for 16 at the start. processTransitions
 * steps each of them, and removeFinished drops those whose state count has reached zero.
 */
package unnamed;

public class TransitionSet {
    public final ArrayVector transitions = new ArrayVector(new Transition[16]);
    public final IntVector scratchIndices = new IntVector(10);

    public boolean processTransitions(MeasureContext scope, MeasuredLayout layout, Scope parentBounds, boolean isDebug) {
        boolean hasActiveTransitions = false;
        Object[] elements = this.transitions.elements;
        int size = this.transitions.size;
        // There is no early exit: every transition is processed even after one has reported that
        // it is still active.
        for (int i = 0; i < size; i++) {
            Transition transition = (Transition) elements[i];
            if (!transition.process(scope, layout, parentBounds, isDebug) && !hasActiveTransitions) {
                hasActiveTransitions = false;
            } else {
                hasActiveTransitions = true;
            }
        }
        return hasActiveTransitions;
    }

    public void removeFinished(Scope scope) {
        ArrayVector transitions = this.transitions;
        // Walks from the end so that removeAt does not shift elements that have not yet been
        // visited.
        for (int i = transitions.size - 1; i > -1; i--) {
            if (((Transition) transitions.elements[i]).state.count == 0) {
                transitions.removeAt(i);
            }
        }
    }
}
