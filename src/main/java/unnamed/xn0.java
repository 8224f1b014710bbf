package unnamed;

/** Outlined pieces of ProfileUiKt under their obfuscated names. */
public final class xn0 {
    private xn0() {
    }

    /** A string resource read inside a replace group of its own. */
    public static String o(he1 composer, int key, int id, he1 composer2, boolean unused) {
        return ExceptionFactory.groupedString(composer.c, key, id, composer2.c, unused);
    }

    /** Sets the node's composite key hash, then runs the reconcile block. */
    public static void x(int compositeKey, he1 composer, Object setCompositeKey, he1 composer2, Object reconcile) {
        gh5.d(setCompositeKey, composer, compositeKey);
        gh5.c(reconcile, composer2);
    }
}
