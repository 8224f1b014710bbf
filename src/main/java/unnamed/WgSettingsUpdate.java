/*
 * Keeps every argument of one WgSettingsSection call, sixteen values plus its changed flags, so
 * the Compose runtime can rerun that section in a later composer. The first twelve values pair
 * each of six fields' text with its change callback. They are followed by the WgConfig,
 * mwgConnected, the kernel variant and the accent color.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.symeno.app.data.KernelVariant;
import com.symeno.app.data.WgConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ConfigScreensKt.WgSettingsSection: reruns it with the captured arguments. */
public final class WgSettingsUpdate implements Function2<Composer, Integer, Unit> {
    public final String privateKey;
    public final ActionFunction onPrivateKeyChange;
    public final String localAddress;
    public final ActionFunction onLocalAddressChange;
    public final String wgMtu;
    public final ActionFunction onWgMtuChange;
    public final String peerPublicKey;
    public final ActionFunction onPeerPublicKeyChange;
    public final String peerEndpoint;
    public final ActionFunction onPeerEndpointChange;
    public final String keepalive;
    public final ActionFunction onKeepaliveChange;
    public final WgConfig wgConfig;
    public final boolean mwgConnected;
    public final KernelVariant kernelVariant;
    /**
     * A color held as a long and passed to the section unchanged.
     */
    public final long accentColor;
    /**
     * Flags of the original call, reused on each rerun with the lowest bit set.
     */
    public final int changed;

    /**
     * All six texts are Strings and all six callbacks are ActionFunctions, so only the argument
     * order ties each text to its callback; that order mirrors the section's parameters.
     */
    public WgSettingsUpdate(String privateKey, ActionFunction onPrivateKeyChange, String localAddress, ActionFunction onLocalAddressChange, String wgMtu, ActionFunction onWgMtuChange, String peerPublicKey, ActionFunction onPeerPublicKeyChange, String peerEndpoint, ActionFunction onPeerEndpointChange, String keepalive, ActionFunction onKeepaliveChange, WgConfig wgConfig, boolean mwgConnected, KernelVariant kernelVariant, long accentColor, int changed) {
        this.privateKey = privateKey;
        this.onPrivateKeyChange = onPrivateKeyChange;
        this.localAddress = localAddress;
        this.onLocalAddressChange = onLocalAddressChange;
        this.wgMtu = wgMtu;
        this.onWgMtuChange = onWgMtuChange;
        this.peerPublicKey = peerPublicKey;
        this.onPeerPublicKeyChange = onPeerPublicKeyChange;
        this.peerEndpoint = peerEndpoint;
        this.onPeerEndpointChange = onPeerEndpointChange;
        this.keepalive = keepalive;
        this.onKeepaliveChange = onKeepaliveChange;
        this.wgConfig = wgConfig;
        this.mwgConnected = mwgConnected;
        this.kernelVariant = kernelVariant;
        this.accentColor = accentColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Arguments go back in capture order with the runtime's composer; a captured changed of 0
        // becomes updateChangedFlags(1).
        ConfigScreensKt.WgSettingsSection(privateKey, onPrivateKeyChange, localAddress, onLocalAddressChange, wgMtu, onWgMtuChange, peerPublicKey, onPeerPublicKeyChange, peerEndpoint, onPeerEndpointChange, keepalive, onKeepaliveChange, wgConfig, mwgConnected, kernelVariant, accentColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
