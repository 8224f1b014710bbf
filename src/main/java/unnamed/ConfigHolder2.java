package unnamed;

import kotlin.Unit;

/**
 * Lambda group of no-argument functions, chosen by kind. Kind 21 is the no-op click handler;
 * kind 22 is the default of AppComposablesKt.LocalAppTheme: no interaction source provided (null).
 * Kinds 5 to 9 make the per-app screen's saved states: the top bar's scroll state, the search
 * text, the applied filter, whether the search is expanded, and whether the search bar shows.
 */
public final class ConfigHolder2 implements ValueProvider {
    public final int kind;

    public ConfigHolder2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return new ScrollBarState(-Float.MAX_VALUE, 0.0F, 0.0F);
            case 6:
            case 7:
                return StateFactory.mutableStateOf("");
            case 8:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 9:
                return StateFactory.mutableStateOf(Boolean.TRUE);
            case 22:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}
