package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The platform CompositionLocals under the names the screens read them by. */
public final class LocalsKey {
    public static final ProvidableCompositionLocal clipboard = CompositionLocalsKt.getLocalClipboard();
}
