package unnamed;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda ({@link ComposableLambdas#create}) under the name the settings page calls it by. */
public final class ComposableFunction0Holder {
    private ComposableFunction0Holder() {
    }

    public static ComposableFunction0 create(int key, Object block, Composer composer) {
        return ComposableLambdas.create(key, block, composer);
    }
}
