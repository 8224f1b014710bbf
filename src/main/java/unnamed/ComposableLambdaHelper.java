package unnamed;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda (tracked) under the name the config screens call it by. */
public final class ComposableLambdaHelper {
    private ComposableLambdaHelper() {
    }

    public static ComposableFunction0 lambda(int key, Object block, Composer composer) {
        return LambdaFactory.remember(key, block, composer);
    }
}
