package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its obfuscated name: a constant effect key. */
public final class y34 {
    public static final Unit a = Unit.INSTANCE;

    private y34() {
    }
}
