package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The platform CompositionLocals under the names the screens read them by. */
public final class LocalsKey {
    public static final ProvidableCompositionLocal clipboard = CompositionLocalsKt.getLocalClipboard();

    /** A platform local read with no provider: fails with the local's name. */
    public static Void reportMissing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
