package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Snapshot.Companion under its obfuscated name. */
public final class zj3 {
    private zj3() {
    }

    /** The current snapshot. */
    public static tj3 j() {
        return tj3.of(Snapshot.Companion.getCurrent());
    }
}
