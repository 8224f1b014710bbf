package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.Locale;

/** The platform CompositionLocals under the names the screens read them by. */
public final class LocalsKey {
    public static final ProvidableCompositionLocal clipboard = CompositionLocalsKt.getLocalClipboard();
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LocalUriHelper = CompositionLocalsKt.getLocalUriHandler();

    /** The locale dates are formatted in; nothing overrides it, so readers get the default locale. */
    public static final ProvidableCompositionLocal locale = CompositionLocalKt.staticCompositionLocalOf(() -> new LocaleKey(Locale.getDefault()));

    /** A platform local read with no provider: fails with the local's name. */
    public static Void reportMissing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
