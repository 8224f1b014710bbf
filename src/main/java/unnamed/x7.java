/*
 * Exposes Android's LocalContext composition local as a static field, so Java code can read the
 * current Context through it.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** LocalContext under its obfuscated name. */
public final class x7 {
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();

    private x7() {
    }
}
