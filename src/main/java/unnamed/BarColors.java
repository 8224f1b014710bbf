package unnamed;

import androidx.activity.EdgeToEdge;

/** Edge-to-edge defaults: the navigation bar scrims and the bar style chosen once per process. */
public final class BarColors {
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
    public static BarStyle style;

    private BarColors() {
    }
}
