/*
 * Maps each XrayConfiguration constant's ordinal to a case number for switches: VLESS to 1,
 * WIREGUARD to 2, any other constant to 0.
 */
package unnamed;

import com.symeno.app.data.XrayConfiguration;

public abstract class XrayProtocolSwitch
{
    public static final int[] $SwitchMap$com$symeno$app$data$XrayConfiguration;

    static {
        // Sized by the enum's current constant count, so unlisted constants stay 0.
        int[] map = new int[XrayConfiguration.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is caught so only that slot stays
            // 0 and class initialization still succeeds.
            map[XrayConfiguration.VLESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[XrayConfiguration.WIREGUARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$symeno$app$data$XrayConfiguration = map;
    }
}
