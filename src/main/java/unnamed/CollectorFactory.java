/*
 * Chooses and builds a value collector around a ValueProvider according to a CollectMode, and
 * appends a MarkerElement to a Compose Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class CollectorFactory {
    /**
     * Ordinal 0 gives a SimpleCollector, 1 a BufferedCollector and 2 a ConflatedCollector, the
     * last two with the provider as source and CollectorDefaults.DEFAULT as policy. Any other
     * ordinal goes to noWhenBranchMatched, after which null is returned.
     */
    public static ValueCollector invoke(CollectMode collectMode, ValueProvider valueProvider) {
        CollectorDefaults defaults = CollectorDefaults.DEFAULT;
        int ordinal = collectMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ConflatedCollector conflatedCollector = new ConflatedCollector();
                    conflatedCollector.source = valueProvider;
                    conflatedCollector.policy = defaults;
                    return conflatedCollector;
                }
                CoroutineErrors.noWhenBranchMatched();
                return null;
            }
            BufferedCollector bufferedCollector = new BufferedCollector();
            bufferedCollector.source = valueProvider;
            bufferedCollector.policy = defaults;
            return bufferedCollector;
        }
        return new SimpleCollector(valueProvider);
    }

    /**
     * Builds the same collector that invoke builds for ordinal 0.
     */
    public static SimpleCollector wrapCollector(ValueProvider valueProvider) {
        return new SimpleCollector(valueProvider);
    }

    public static final Modifier withMarker(Modifier modifier) {
        return modifier.then(new MarkerElement());
    }
}
