package unnamed;

/** rememberComposableLambda under the obfuscated name ProfileUiKt calls it by. */
public final class hg5 {
    private hg5() {
    }

    public static ComposableFunction0 d(int key, Object block, he1 composer) {
        return ComposableLambdas.d(key, block, composer.c);
    }
}
