package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf under its obfuscated name (the state as the pd2 the code casts it to). */
public final class se5 {
    private se5() {
    }

    public static pd2 j(Object value) {
        return new pd2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
