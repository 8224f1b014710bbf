package unnamed;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda under the name the code calls it by (see LambdaFactory). */
public final class LambdaCache {
    private LambdaCache() {
    }

    public static ComposableFunction0 composableLambda(int key, Object block, Composer composer) {
        return LambdaFactory.remember(key, block, composer);
    }
}
