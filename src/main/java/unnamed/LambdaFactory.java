/*
 * Wraps Compose's rememberComposableLambda in a ComposableFunction0, so the lambda under a key is
 * kept across recompositions and given the new block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda (tracked) under the name the code calls it by. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableFunction0 remember(int key, Object block, Composer composer) {
        // Tracked is true, so a changed block recomposes its readers.
        return new ComposableFunction0((ComposableLambda) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
