package com.symeno.app

import android.net.VpnService
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.sync.Mutex

/**
 * The VPN mode's service (J11): it hands the TUN descriptor to hev-socks5-tunnel. This holds only
 * what the tunnel's stop action (stopTunnelAction) uses; the VPN mode's start completes it.
 */
class HevVpnService : VpnService() {
    /** Serialises the tunnel's start and stop. */
    val tunnelMutex = Mutex()

    /** The JNI tunnel; its library loads on first use. */
    val tunnel: HevSocks5Tunnel by lazy { HevSocks5Tunnel() }

    /** The TUN descriptor while the tunnel runs. */
    var tunnelFd: ParcelFileDescriptor? = null
}
