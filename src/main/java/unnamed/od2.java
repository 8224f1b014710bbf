package unnamed;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;

/** A mutable snapshot under its obfuscated name: C takes a nested one, w applies it. */
public final class od2 extends tj3 {
    public final MutableSnapshot mutable;

    public od2(MutableSnapshot snapshot) {
        super(snapshot);
        mutable = snapshot;
    }

    public od2 C(kotlin.jvm.functions.Function1 readObserver, kotlin.jvm.functions.Function1 writeObserver) {
        MutableSnapshot nested = mutable.takeNestedMutableSnapshot(readObserver, writeObserver);
        return nested == null ? null : new od2(nested);
    }

    public ApplyResult w() {
        return new ApplyResult(mutable.apply());
    }

    /** An apply result; a() throws when the apply failed. */
    public static final class ApplyResult {
        public final SnapshotApplyResult result;

        ApplyResult(SnapshotApplyResult result) {
            this.result = result;
        }

        public void a() {
            result.check();
        }
    }
}
