package unnamed;

import kotlin.Unit;

/** Unit, what a composable lambda returns, under the name the settings page reads it by. */
public final class NoResult {
    public static final Unit instance = Unit.INSTANCE;

    private NoResult() {
    }
}
