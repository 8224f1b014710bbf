package unnamed;

import kotlin.Unit;

/**
 * Lambda group of no-argument functions, chosen by kind. Kind 21 is the no-op click handler;
 * kind 22 is the default of AppComposablesKt.LocalAppTheme: no interaction source provided (null).
 */
public final class ConfigHolder2 implements ValueProvider {
    public final int kind;

    public ConfigHolder2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}
