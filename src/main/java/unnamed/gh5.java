package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Updater's set and reconcile under their obfuscated names. */
public final class gh5 {
    private gh5() {
    }

    public static void d(Object setter, he1 composer, Object value) {
        ComposerSetter.set(setter, composer.c, value);
    }

    /** reconcile: runs block on the node on every pass. */
    public static void c(Object block, he1 composer) {
        composer.c.apply(Unit.INSTANCE, (kotlin.jvm.functions.Function2<Object, Unit, Unit>) (node, unit) -> {
            ((Function1) block).invoke(node);
            return Unit.INSTANCE;
        });
    }
}
