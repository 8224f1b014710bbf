package unnamed;

/**
 * Maps NetworkQuality ordinals to switch case labels (OFFLINE to 1).
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ServiceState;

    static {
        int[] map = new int[NetworkQuality.values().length];
        try {
            // Only ordinal 2 maps to case 1; every other entry stays 0.
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ServiceState = map;
    }
}
