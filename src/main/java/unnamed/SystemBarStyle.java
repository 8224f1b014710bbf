package unnamed;

/** A system bar style for edge-to-edge: androidx.activity.SystemBarStyle.auto with these scrims. */
public final class SystemBarStyle {
    public final androidx.activity.SystemBarStyle style;

    public SystemBarStyle(int lightScrim, int darkScrim, ColorSpec detectDarkMode) {
        this.style = androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
