package com.symeno.app

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XraySettings
import java.io.File
import java.net.ServerSocket
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppLog
import unnamed.ConfigKeys
import unnamed.FeatureFlags
import unnamed.RunningState
import unnamed.StoppedState
import unnamed.VpnStateHolder

/**
 * START_VPN turns the VPN mode on; the running Xray layer starts the VPN service, which
 * establishes the TUN device (stand-in: stubs/tun) without the excluded apps and hands it to the
 * tunnel (stand-in: stubs/hevsocks5), which greets and logs in to the Xray layer's SOCKS5 inbound
 * (the Xray core's stand-in) and counts the device's packets. STOP_VPN stops it.
 */
@RunWith(RobolectricTestRunner::class)
class VpnModeBroadcastTest {
    private val app = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(app)

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun broadcastAndWaitFor(action: String, expected: XraySettings) {
        app.sendBroadcast(Intent("${app.packageName}.$action").setPackage(app.packageName))
        until { runBlocking { keys.xraySettingsFlow.first() } == expected }
    }

    /** The next start of the VPN service with [action] (an earlier test's Xray layer may have asked for others). */
    private fun nextStartedVpnIntent(action: String?): Intent {
        var next: Intent? = null
        until { next = shadowOf(app).nextStartedService; next?.component?.className == HevVpnService::class.java.name && next?.action == action }
        return next!!
    }

    /** The Xray core's stand-in, an excluded app and the Xray config with its SOCKS5 inbound's port, which it returns. */
    private fun install(): Int {
        val port = ServerSocket(0).use { it.localPort }
        File("target/kernel").copyTo(File(app.applicationInfo.nativeLibraryDir, "libxray.so"), overwrite = true).setExecutable(true)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.excluded"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.excluded" }
        })
        runBlocking {
            keys.saveXrayConfig(XrayConfig(socksBindAddress = "127.0.0.1:$port", isProxyAuthEnabled = true, proxyUser = "tunnel", proxyPass = "secret12"))
            keys.saveExcludedApps(setOf("org.example.excluded"))
            keys.saveFeatureFlags(FeatureFlags(true, false, true, true))
        }
        return port
    }

    @Test
    fun startVpnRunsTheTunnelIntoTheSocksInboundAndStopVpnStopsIt() {
        val port = install()
        val xray = Robolectric.buildService(XrayService::class.java)
        try {
            broadcastAndWaitFor("START_VPN", XraySettings(xrayEnabled = false, xrayVpnMode = true))
            xray.create().startCommand(0, 1)
            val controller = Robolectric.buildService(HevVpnService::class.java, nextStartedVpnIntent(null)).create().startCommand(0, 1)
            val service = controller.get()
            until { VpnStateHolder.state.stateFlow.value === RunningState }

            assertEquals(listOf(app.packageName, "org.example.excluded"), ShadowTunDevice.config.disallowedApplications)
            assertTrue(AppLog.lines.value.toString(), AppLog.lines.value.contains(
                "[hev-socks5-tunnel] socks5 127.0.0.1:$port greeting answered: version 5, method 2 (username/password)"))
            assertTrue(AppLog.lines.value.contains("[hev-socks5-tunnel] socks5 login as tunnel: accepted"))
            // Three IPv4 packets of 20, 28 and 40 bytes, in one write: the stand-in parts them by their headers.
            val packets = ByteBuffer.allocate(88)
            for (length in intArrayOf(20, 28, 40)) {
                packets.put(0x45).put(0).putShort(length.toShort()).put(ByteArray(length - 4))
            }
            ShadowTunDevice.peer.write(packets.flip())
            until { service.tunnel.TProxyGetStats().contentEquals(longArrayOf(3, 88, 0, 0)) }

            broadcastAndWaitFor("STOP_VPN", XraySettings())
            controller.withIntent(nextStartedVpnIntent(HevVpnService.ACTION_STOP)).startCommand(0, 2)
            until { VpnStateHolder.state.stateFlow.value === StoppedState }
            assertNull(service.tunnelFd)
            assertEquals(-1, ShadowTunDevice.peer.read(ByteBuffer.allocate(1)))
            assertTrue(shadowOf(service).isStoppedBySelf)
            controller.destroy()
        } finally {
            xray.destroy()
            // Later tests see a fresh store's settings.
            runBlocking { keys.reset() }
        }
    }

    @Test
    fun stopVpnBeforeTheTunnelRunsStillStopsIt() {
        install()
        val xray = Robolectric.buildService(XrayService::class.java)
        try {
            broadcastAndWaitFor("START_VPN", XraySettings(xrayEnabled = false, xrayVpnMode = true))
            xray.create().startCommand(0, 1)
            val start = nextStartedVpnIntent(null)
            // Turned off before the service has established the device: the stop is asked for all the same.
            broadcastAndWaitFor("STOP_VPN", XraySettings())
            val stop = nextStartedVpnIntent(HevVpnService.ACTION_STOP)
            val controller = Robolectric.buildService(HevVpnService::class.java, start).create().startCommand(0, 1)
            until { VpnStateHolder.state.stateFlow.value === RunningState }
            controller.withIntent(stop).startCommand(0, 2)
            until { VpnStateHolder.state.stateFlow.value === StoppedState }
            assertNull(controller.get().tunnelFd)
            controller.destroy()
        } finally {
            xray.destroy()
            runBlocking { keys.reset() }
        }
    }
}
