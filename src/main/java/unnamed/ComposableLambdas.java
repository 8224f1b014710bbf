/*
 * Offers several static names that all forward to LambdaFactory.remember with the same key, block
 * and composer, so a caller gets the same remembered composable lambda whichever name it uses.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda under the names the code calls it by (see LambdaFactory). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableFunction0 composableLambda(int key, Object block, Composer composer) {
        return LambdaFactory.remember(key, block, composer);
    }

    public static ComposableFunction0 create(int key, Object block, Composer composer) {
        return LambdaFactory.remember(key, block, composer);
    }

    public static ComposableFunction0 d(int key, Object block, Composer composer) {
        return LambdaFactory.remember(key, block, composer);
    }

    /**
     * This overload takes an he1 instead of a Composer and passes that object's c field on to
     * LambdaFactory.remember.
     */
    public static ComposableFunction0 d(int key, Object block, he1 composer) {
        return LambdaFactory.remember(key, block, composer.c);
    }

    public static ComposableFunction0 rememberLambda(int key, Object block, Composer composer) {
        return LambdaFactory.remember(key, block, composer);
    }

    public static ComposableFunction0 remember(int key, Object block, Composer composer) {
        return LambdaFactory.remember(key, block, composer);
    }
}
