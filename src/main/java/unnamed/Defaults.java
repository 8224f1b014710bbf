/*
 * Holds one shared instance, created when the class is first initialized.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Defaults {
    public static final Defaults INSTANCE;

    static {
        Defaults defaults = new Defaults();
        new LinkedHashMap<>();
        INSTANCE = defaults;
    }
}
