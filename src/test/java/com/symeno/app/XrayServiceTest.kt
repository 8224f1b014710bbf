package com.symeno.app

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XrayConfiguration
import com.symeno.app.data.XraySettings
import java.io.DataInputStream
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.Base64
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import unnamed.AppState
import unnamed.ConfigKeys
import unnamed.KernelMode
import unnamed.RetryingState
import unnamed.RunningConfigs
import unnamed.StoppedState
import unnamed.TextUtils2
import unnamed.TurnableConfig
import unnamed.XrayStatus

/**
 * With the Xray card on, the main screen's Connect (or START_PROXY) runs the kernel and
 * the Xray layer, whose core (the stand-in, target/kernel as libxray.so) serves the SOCKS5 inbound
 * with the configured account; the card reads running and the traffic row shows.
 */
@RunWith(RobolectricTestRunner::class)
class XrayServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(app)
    private var proxy: ServiceController<ProxyService>? = null
    private var xray: ServiceController<XrayService>? = null
    private var activity: ActivityController<MainActivity>? = null

    private fun freePort() = ServerSocket(0).use { it.localPort }

    @Before
    fun setUp() {
        runBlocking { keys.reset() }
        AppState.setStatus(StoppedState)
        File("target/kernel").copyTo(File(app.filesDir, "custom_core"), overwrite = true).setExecutable(true)
    }

    @After
    fun tearDown() {
        activity?.pause()?.stop()?.destroy()
        xray?.destroy()
        proxy?.destroy()
        runBlocking { keys.reset() }
        AppState.setStatus(StoppedState)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Delivers the services' starts and stops, as the system would, until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            assertTrue("timed out waiting for $what: ${XrayStatus.state.value} ${TextUtils2.logs.value}", System.currentTimeMillis() < end)
            while (shadowOf(app).nextStoppedService?.also { xray?.destroy(); xray = null } != null) Unit
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                if (intent.component!!.className == XrayService::class.java.name) {
                    xray = Robolectric.buildService(XrayService::class.java, intent).create().startCommand(0, 1)
                } else {
                    proxy = (proxy?.withIntent(intent) ?: Robolectric.buildService(ProxyService::class.java, intent).create()).startCommand(0, 1)
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent("${app.packageName}.$action").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The kernel (a Turnable stand-in) with the Xray layer on, [xrayConfig] and [vless] stored. */
    private fun store(xrayConfig: XrayConfig, vless: VlessConfig = VlessConfig()): ClientConfig {
        File("target/kernel").copyTo(File(app.applicationInfo.nativeLibraryDir, "libxray.so"), overwrite = true).setExecutable(true)
        val client = ClientConfig(localPort = "127.0.0.1:${freePort()}", turnableConfig = TurnableConfig(host = "127.0.0.1:${freePort()}", password = "secret"))
        runBlocking {
            keys.saveClientConfig(client)
            keys.saveXraySettings(XraySettings(xrayEnabled = true))
            keys.saveXrayConfig(xrayConfig)
            keys.saveVlessConfig(vless)
        }
        return client
    }

    /** A SOCKS5 CONNECT with user/password (RFC 1929) through [port] to [target]; false when the account is refused. */
    private fun socks5(port: Int, user: String, pass: String, target: Int, data: ByteArray): ByteArray? = Socket("127.0.0.1", port).use { s ->
        val input = DataInputStream(s.getInputStream())
        s.getOutputStream().write(byteArrayOf(5, 1, 2))
        assertArrayEquals(byteArrayOf(5, 2), ByteArray(2).also { input.readFully(it) })
        s.getOutputStream().write(byteArrayOf(1, user.length.toByte()) + user.toByteArray() + pass.length.toByte() + pass.toByteArray())
        if (ByteArray(2).also { input.readFully(it) }[1] != 0.toByte()) return null
        s.getOutputStream().write(byteArrayOf(5, 1, 0, 1, 127, 0, 0, 1, (target shr 8).toByte(), target.toByte()) + data)
        assertEquals(0, ByteArray(10).also { input.readFully(it) }[1].toInt())
        ByteArray(data.size).also { input.readFully(it) }
    }

    @Test
    fun connectRunsTheXrayCoreWhoseSocksInboundTakesOnlyTheAccountUntilDisconnect() {
        val echo = ServerSocket(0)
        thread(isDaemon = true) { runCatching { while (true) echo.accept().use { it.getInputStream().copyTo(it.getOutputStream()) } } }
        val socks = freePort()
        val http = freePort()
        store(XrayConfig(socksBindAddress = "127.0.0.1:$socks", httpBindAddress = "127.0.0.1:$http", proxyUser = "alice", proxyPass = "wonder"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }
        until("the stored settings") { main.get().getViewModel().profiles.value.isNotEmpty() }
        Screen.settle()
        val screen = Screen(main.get())
        screen.click("OK")
        screen.click("Connect")
        until("the Xray card running, the traffic row") {
            screen.texts().let { it.getOrNull(it.indexOf("Xray WG") + 1) == "Running" && it.any { text -> text.startsWith("↓") } }
        }
        assertEquals("alice", RunningConfigs.xrayConfig.value?.proxyUser)
        assertTrue(TextUtils2.logs.value.contains("[xray] Xray (stand-in) started"))

        assertArrayEquals("through xray".toByteArray(), socks5(socks, "alice", "wonder", echo.localPort, "through xray".toByteArray()))
        assertEquals(null, socks5(socks, "alice", "wrong!", echo.localPort, ByteArray(0)))
        // The HTTP inbound takes the same account.
        Socket("127.0.0.1", http).use {
            val auth = Base64.getEncoder().encodeToString("alice:wonder".toByteArray())
            it.getOutputStream().write("CONNECT 127.0.0.1:${echo.localPort} HTTP/1.1\r\nProxy-Authorization: Basic $auth\r\n\r\n".toByteArray())
            assertEquals("HTTP/1.1 200 Connection established", it.getInputStream().bufferedReader().readLine())
        }

        screen.click("Disconnect")
        until("the Xray layer stopped") { xray == null }
        assertEquals(KernelMode.DEFAULT, XrayStatus.state.value)
        assertEquals(null, RunningConfigs.xrayConfig.value)
        assertFalse(runCatching { Socket("127.0.0.1", socks).close() }.isSuccess)
        echo.close()
    }

    @Test
    fun dualRouteGoesDirectWhileTheDirectAddressAnswersElseThroughTheKernel() {
        val direct = ServerSocket(0)
        thread(isDaemon = true) { runCatching { while (true) direct.accept().close() } }
        val client = store(XrayConfig(socksBindAddress = "127.0.0.1:${freePort()}", xrayConfiguration = XrayConfiguration.VLESS),
            VlessConfig("vless://id@example.com:443?security=tls&sni=example.com", isDualRoute = true, directAddress = "127.0.0.1:${direct.localPort}", hcInterval = "1"))
        broadcast("START_PROXY")
        val config = File(app.filesDir, "xray.json")

        until("the direct route") { AppState.statusText.value == app.getString(R.string.vless_direct_active) }
        assertEquals(KernelMode.VLESS_DIRECT, XrayStatus.state.value)
        assertTrue(config.readText().contains("\"address\":\"127.0.0.1\",\"port\":${direct.localPort}"))

        direct.close()
        until("the route through the kernel") { XrayStatus.state.value == KernelMode.RUNNING && AppState.status.value === RetryingState }
        assertTrue(config.readText().contains("\"address\":\"127.0.0.1\",\"port\":${client.localPort.substringAfter(':')}"))
    }

    @Test
    fun startFillsDefaultsStoresThemAndHandsThemOn() {
        runBlocking { keys.saveXrayConfig(XrayConfig(socksBindAddress = "localhost:70000", proxyUser = "bob", proxyPass = "")) }

        val service = Robolectric.buildService(XrayService::class.java).create().startCommand(0, 1).get()
        val deadline = System.currentTimeMillis() + 20000
        while (service.current == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val started = checkNotNull(service.current) { "the service was not started with its configs" }
        assertEquals("127.0.0.1:1080", started.xray.socksBindAddress)
        assertEquals("bob", started.xray.proxyUser)
        assertEquals(12, started.xray.proxyPass.length)
        assertEquals(started.xray, runBlocking { keys.xrayConfigFlow.first() })
        assertEquals("1280", started.wg.mtu)
    }
}
