/*
 * Holds one static handle on the density composition local, which is read through he1.j.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** LocalDensity under its obfuscated name. */
public final class jj0 {
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();

    private jj0() {
    }
}
