package unnamed;

/**
 * Maps ServiceState ordinals to switch case labels.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ServiceState;

    static {
        int[] map = new int[ServiceState.values().length];
        try {
            // Only ordinal 2 maps to case 1; every other entry stays 0.
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ServiceState = map;
    }
}
