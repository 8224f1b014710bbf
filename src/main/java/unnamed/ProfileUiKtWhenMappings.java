package unnamed;

import com.symeno.app.data.XrayConfiguration;

/** The switch map ProfileUiKt's when over XrayConfiguration uses: VLESS is case 1, WIREGUARD case 2. */
public final class ProfileUiKtWhenMappings {
    public static final int[] $SwitchMap$com$symeno$app$data$XrayConfiguration = new int[XrayConfiguration.values().length];

    static {
        $SwitchMap$com$symeno$app$data$XrayConfiguration[XrayConfiguration.VLESS.ordinal()] = 1;
        $SwitchMap$com$symeno$app$data$XrayConfiguration[XrayConfiguration.WIREGUARD.ordinal()] = 2;
    }

    private ProfileUiKtWhenMappings() {
    }
}
