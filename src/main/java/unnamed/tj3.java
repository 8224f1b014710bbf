package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** A snapshot under its obfuscated name; q restores the one that was current before j made this one current. */
public class tj3 {
    public final Snapshot snapshot;

    public tj3(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    static tj3 of(Snapshot snapshot) {
        if (snapshot instanceof androidx.compose.runtime.snapshots.MutableSnapshot) {
            return new od2((androidx.compose.runtime.snapshots.MutableSnapshot) snapshot);
        }
        return snapshot == null ? null : new tj3(snapshot);
    }

    /** makeCurrent: the snapshot that was current before. */
    public tj3 j() {
        Snapshot previous = snapshot.makeCurrent();
        return previous == null ? null : new tj3(previous);
    }

    /** restoreCurrent: makes previous current again, null (the global snapshot) too, so the current one is left. */
    public static void q(tj3 previous) {
        Snapshot.Companion.getCurrent().restoreCurrent(previous == null ? null : previous.snapshot);
    }

    /** dispose */
    public void c() {
        snapshot.dispose();
    }
}
