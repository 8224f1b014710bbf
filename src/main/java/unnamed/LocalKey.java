package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** A CompositionLocal that can be provided, as the code holds it. */
public final class LocalKey {
    public final ProvidableCompositionLocal<?> local;

    public LocalKey(ProvidableCompositionLocal<?> local) {
        this.local = local;
    }
}
