/*
 * Builds the suspend action that shuts the tunnel down. Under the service's tunnel mutex it stops
 * the native tunnel if a stop was requested and logs the result. It then closes and clears the
 * tunnel descriptor, and finally stops the service on the main thread.
 */
package unnamed

import com.symeno.app.HevVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal fun stopTunnelAction(
    hevVpnService: HevVpnService,
    stopRequested: Boolean,
): suspend CoroutineScope.() -> Unit = {
    hevVpnService.tunnelMutex.withLock {
        if (stopRequested) {
            try {
                hevVpnService.tunnel.TProxyStopService()
                AppLog.append("[hev-socks5-tunnel] Tunnel stopped")
            } catch (e: Exception) {
                AppLog.append("[hev-socks5-tunnel] Stop error: ${e.message}")
            }
        }

        synchronized(hevVpnService) {
            hevVpnService.tunnelFd?.let {
                try {
                    it.close()
                } catch (_: Exception) {
                }
            }
            // The field is cleared even when close threw, so no later caller gets the closed
            // descriptor.
            hevVpnService.tunnelFd = null
        }
    }

    withContext(Dispatchers.Main) {
        hevVpnService.stopSelf()
    }
}
