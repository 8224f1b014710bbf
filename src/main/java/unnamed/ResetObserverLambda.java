/*
 * An action, run with any argument, that touches the current snapshot's observability and returns
 * the unit result.
 */
package unnamed;

public final class ResetObserverLambda implements ActionFunction {
    public final int variant;

    public ResetObserverLambda(InputState inputState, int variant) {
        this.variant = variant;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke(Object obj) {
        // Briefly switch the current snapshot to non-observable and restore it
        SnapshotRef snapshot = Snapshots.current();
        // Without a current snapshot, null goes in as both the snapshot and the read observer.
        ActionFunction readObserver = snapshot != null ? snapshot.readObserver() : null;
        Snapshots.restoreNonObservable(snapshot, Snapshots.makeCurrentNonObservable(snapshot), readObserver);
        return UnitResult.INSTANCE;
    }
}
