package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The current-snapshot calls of Compose's Snapshot.Companion on SnapshotRefs. */
public final class Snapshots {
    private Snapshots() {
    }

    /** The snapshot of this thread, or null outside any snapshot. */
    public static SnapshotRef current() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new SnapshotRef(snapshot);
    }

    /** Makes the current snapshot one whose reads are not observed; returns the previous one. */
    public static SnapshotRef makeCurrentNonObservable(SnapshotRef snapshot) {
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot);
        return previous == null ? null : new SnapshotRef(previous);
    }

    /** Restores previous as the current snapshot after makeCurrentNonObservable. */
    public static void restoreNonObservable(SnapshotRef snapshot, SnapshotRef previous, ActionFunction readObserver) {
        Function1<Object, Unit> observer = readObserver == null ? null : value -> {
            readObserver.invoke(value);
            return Unit.INSTANCE;
        };
        Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.snapshot,
                previous == null ? null : previous.snapshot, observer);
    }
}
