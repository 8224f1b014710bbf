package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Initial values for rememberSaveable, by kind: 29 is a state holding false. */
public final class InitialStateFactory implements ValueProvider {
    public final int kind;

    public InitialStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
