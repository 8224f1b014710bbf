package com.symeno.app

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppLog
import unnamed.ConfigKeys
import unnamed.ConnectingState
import unnamed.RunningState
import unnamed.StoppedState
import unnamed.VpnStateHolder
import unnamed.stopTunnelAction

/**
 * The VPN mode's service: it establishes the TUN device, with the per-app list, and
 * hands its descriptor to hev-socks5-tunnel, which forwards it into the Xray layer's SOCKS5
 * inbound. XrayService starts and stops it through [follow] and [stop]; the tunnel's stop is
 * stopTunnelAction.
 */
class HevVpnService : VpnService() {
    /** Serialises the tunnel's start and stop. */
    val tunnelMutex = Mutex()

    /** The JNI tunnel; its library loads on first use. */
    val tunnel: HevSocks5Tunnel by lazy { HevSocks5Tunnel() }

    /** The TUN descriptor while the tunnel runs. */
    var tunnelFd: ParcelFileDescriptor? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            // Off the main thread: the tunnel's stop waits for its thread to end.
            scope.launch(Dispatchers.IO) {
                stopTunnelAction(this@HevVpnService, true)(this)
                VpnStateHolder.state.stateFlow.value = StoppedState
                AppLog.append("[vpn] VPN stopped")
            }
            return START_NOT_STICKY
        }
        // Off the main thread: the tunnel's start connects to the SOCKS5 inbound.
        scope.launch(Dispatchers.IO) { tunnelMutex.withLock { if (tunnelFd == null) startTunnel() } }
        // Not restarted by the system: without the Xray layer behind it the tunnel leads nowhere.
        return START_NOT_STICKY
    }

    private suspend fun startTunnel() {
        val keys = ConfigKeys(this)
        val xray = keys.xrayConfigFlow.first()
        val appFlags = keys.featureFlagsFlow.first()
        val apps = keys.excludedAppsFlow.first() - packageName
        val builder = Builder().setSession(getString(R.string.app_name)).setMtu(MTU)
            .addAddress(InetAddress.getByName("198.18.0.1"), 32).addRoute(InetAddress.getByName("0.0.0.0"), 0)
            .addDnsServer(InetAddress.getByName("1.1.1.1"))
        // Filtering on: the excluded apps stay out, or in bypass mode they are the only ones in;
        // the app itself is always out (not in the allowed list, or disallowed).
        if (appFlags.flagOne && appFlags.flagTwo && apps.isNotEmpty()) {
            apps.forEach { runCatching { builder.addAllowedApplication(it) } }
        } else {
            (listOf(packageName) + if (appFlags.flagOne) apps else emptySet()).forEach { runCatching { builder.addDisallowedApplication(it) } }
        }
        val fd = builder.establish() ?: return AppLog.append("[vpn] The TUN device was not established")
        tunnelFd = fd
        val socks = xray.getConnectableAddress()
        val log = File(filesDir, "hev-socks5-tunnel.log").apply { delete() }
        val config = File(filesDir, "hev-socks5-tunnel.yml")
        config.writeText(buildString {
            append("tunnel:\n  mtu: $MTU\nsocks5:\n  address: '${socks.substringBeforeLast(':')}'\n  port: ${socks.substringAfterLast(':')}\n")
            if (xray.isProxyAuthEnabled) append("  username: '${xray.proxyUser.replace("'", "''")}'\n  password: '${xray.proxyPass.replace("'", "''")}'\n")
            append("misc:\n  log-file: '${log.path}'\n  log-level: info\n")
        })
        AppLog.append("[vpn] TUN device established (fd ${fd.fd}), tunnel to $socks")
        tunnel.TProxyStartService(config.path, fd.fd)
        if (log.exists()) log.readLines().forEach { AppLog.append("[hev-socks5-tunnel] $it") }
        VpnStateHolder.state.stateFlow.value = RunningState
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_STOP = "com.symeno.app.HevVpnService.STOP"
        const val MTU = 8500

        /**
         * While the Xray layer runs (in [scope], from the point its SOCKS5 inbound is up), the VPN
         * runs whenever the VPN mode is on: the card, START_VPN and STOP_VPN turn it on and off.
         */
        @JvmStatic
        fun follow(context: Context, scope: CoroutineScope) = scope.launch {
            ConfigKeys(context).xraySettingsFlow.map { it.xrayVpnMode }.distinctUntilChanged().dropWhile { !it }.collect { on ->
                if (on) {
                    // Connecting until the tunnel runs, so that a stop asked for meanwhile is not dropped.
                    VpnStateHolder.state.stateFlow.value = ConnectingState
                    context.startService(Intent(context, HevVpnService::class.java))
                } else stop(context)
            }
        }

        /** Stops the running or starting tunnel and the service (stopTunnelAction), as the Xray layer's stop does. */
        @JvmStatic
        fun stop(context: Context) {
            if (VpnStateHolder.state.stateFlow.value !== StoppedState) {
                context.startService(Intent(context, HevVpnService::class.java).setAction(ACTION_STOP))
            }
        }
    }
}
