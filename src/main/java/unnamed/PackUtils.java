/*
 * Packs an int into the high half of a long, and appends a modifier only when a flag is set.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class PackUtils {

    public static final long toPackedLong(int value) {
        // Unused read; it still triggers initialization of PackedInts.
        int base = PackedInts.base;
        // For example, 5 becomes 5L << 32 and the low 32 bits stay zero.
        return (long) value << 32;
    }

    public static final Modifier thenIf(Modifier modifier, boolean enabled, ModifierSpec spec) {
        return modifier.then(enabled ? new ConditionalModifier(spec) : EmptyModifier.INSTANCE);
    }
}
