package com.symeno.app

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.symeno.app.data.ClientConfig
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetwork
import unnamed.AppState
import unnamed.ConfigKeys
import unnamed.ConnectingState
import unnamed.ErrorState
import unnamed.StoppedState
import unnamed.TextUtils2
import unnamed.TurnableConfig

/**
 * The proxy service started by the START_PROXY broadcast runs the kernel stand-in
 * (stubs/kernel, built into target/kernel) as filesDir/custom_core.
 */
@RunWith(RobolectricTestRunner::class)
class ProxyServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(app)
    private val controllers = mutableListOf<ServiceController<ProxyService>>()

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun freePort() = ServerSocket(0).use { it.localPort }

    /** Idles the main looper until [done] holds, for at most [ms]. */
    private fun until(ms: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            assertTrue("timed out: ${AppState.status.value} ${TextUtils2.logs.value}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent("${app.packageName}.$action").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Delivers the next intent sent to ProxyService to [service], or to a new one. */
    private fun deliver(service: ServiceController<ProxyService>? = null): ServiceController<ProxyService> {
        val intent = shadowOf(app).nextStartedService
        assertEquals(ProxyService::class.java.name, intent.component!!.className)
        return (service?.withIntent(intent) ?: Robolectric.buildService(ProxyService::class.java, intent).create()
            .also { controllers += it }).startCommand(0, 1)
    }

    private fun startWith(config: ClientConfig): ServiceController<ProxyService> {
        runBlocking { keys.saveClientConfig(config) }
        broadcast("START_PROXY")
        return deliver()
    }

    private fun turnable(localPort: Int, relayPort: Int) = ClientConfig(
        localPort = "127.0.0.1:$localPort",
        turnableConfig = TurnableConfig(host = "127.0.0.1:$relayPort", password = "secret"),
    )

    @Before
    fun setUp() {
        runBlocking { keys.reset() }
        AppState.setStatus(StoppedState)
        AppState.setCaptcha(null)
        val kernel = File(app.filesDir, "custom_core")
        File("target/kernel").copyTo(kernel, overwrite = true)
        kernel.setExecutable(true)
    }

    @After
    fun tearDown() {
        controllers.forEach { it.destroy() }
        AppState.setStatus(StoppedState)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startProxyRunsTheKernelAndRelaysUntilStopProxy() {
        val relay = DatagramSocket(0, InetAddress.getLoopbackAddress()).apply { soTimeout = 5000 }
        val localPort = freePort()
        val controller = startWith(turnable(localPort, relay.localPort))
        val service = controller.get()

        until { AppState.status.value === ConnectingState }
        assertEquals(app.getString(R.string.proxy_active), AppState.statusText.value)
        assertTrue(TextUtils2.logs.value.contains("turnable client started"))
        until { shadowOf(service).lastForegroundNotification != null }
        val kernel = service.processRef.get()!!

        val data = "through the kernel".toByteArray()
        DatagramSocket().use { it.send(DatagramPacket(data, data.size, InetAddress.getLoopbackAddress(), localPort)) }
        val got = DatagramPacket(ByteArray(100), 100)
        relay.receive(got)
        assertEquals("through the kernel", String(got.data, 0, got.length))

        broadcast("STOP_PROXY")
        deliver(controller)
        until { shadowOf(service).isStoppedBySelf }
        until { !kernel.isAlive }
        assertEquals(StoppedState, AppState.status.value)
        assertTrue(shadowOf(service).isForegroundStopped)
        relay.close()
    }

    @Test
    fun aStopWhoseCoroutineIsCancelledMeanwhileStillEndsTheKernel() {
        val service = startWith(turnable(freePort(), freePort())).get()
        until { service.processRef.get() != null }
        val kernel = service.processRef.get()!!
        // As the stopped-state handler does in the service's scope, which the destroy cancels.
        runBlocking { launch { cancel(); service.stopProcess() }.join() }
        until { !kernel.isAlive }
    }

    @Test
    fun watchdogRestartsAnExitedKernelAndGivesUpAfterTheLimit() {
        val controller = startWith(turnable(freePort(), freePort()))
        val service = controller.get()
        until { AppState.status.value === ConnectingState }
        val first = service.processRef.get()!!

        first.destroy()
        until(15000) { service.processRef.get().let { it != null && it !== first } && AppState.status.value === ConnectingState }
        assertEquals(1, service.retryCount)
        assertTrue(TextUtils2.logs.value.any { it.startsWith("[proxy] Watchdog: restart in") })

        // The next exit is the one past the limit of 10 restarts.
        service.retryCount = 10
        service.processRef.get()!!.destroy()
        until { shadowOf(service).isStoppedBySelf }
        assertEquals(ErrorState("Proxy failed"), AppState.status.value)
        assertTrue(TextUtils2.logs.value.contains(app.getString(R.string.log_watchdog_limit, 10)))
    }

    @Test
    fun networkChangeRestartsTheKernel() {
        val controller = startWith(turnable(freePort(), freePort()))
        val service = controller.get()
        until { AppState.status.value === ConnectingState }
        val first = service.processRef.get()!!
        val callback = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()

        callback.onAvailable(ShadowNetwork.newInstance(100))
        callback.onAvailable(ShadowNetwork.newInstance(101))
        until { !first.isAlive }
        until(15000) { service.processRef.get().let { it != null && it !== first } && AppState.status.value === ConnectingState }
        assertTrue(TextUtils2.logs.value.contains(app.getString(R.string.log_network_change)))
    }

    @Test
    fun invalidConfigEndsInItsErrorTextAndStops() {
        // Errors of a profile other than the default one are notified.
        runBlocking { keys.saveActiveProfileId("work") }
        val controller = startWith(ClientConfig(turnableConfig = TurnableConfig(host = "127.0.0.1:1")))
        until { AppState.status.value is ErrorState }
        assertEquals(ErrorState(app.getString(R.string.error_settings_empty)), AppState.status.value)
        until { notifications.getNotification(3) != null }
        val error = notifications.getNotification(3)
        assertEquals("ErrorChannel", error.channelId)
        assertEquals(app.getString(R.string.error_settings_empty), error.extras.getString(Notification.EXTRA_TEXT))

        until { shadowOf(app).peekNextStartedService() != null }
        deliver(controller)
        until { shadowOf(controller.get()).isStoppedBySelf }
        // The run never came up: no foreground notification is left behind.
        assertEquals(null, notifications.getNotification(1))
    }

    @Test
    fun kernelThatCannotRunOrExitsAtOnceEndsInAnErrorWithoutRestart() {
        File(app.filesDir, "custom_core").setExecutable(false)
        val denied = startWith(turnable(freePort(), freePort()))
        until { shadowOf(denied.get()).isStoppedBySelf }
        assertTrue((AppState.status.value as ErrorState).message.contains("error=13"))
        assertTrue(TextUtils2.logs.value.contains(app.getString(R.string.error_kernel_permission_denied)))

        AppState.setStatus(StoppedState)
        val quick = startWith(ClientConfig(isRawMode = true, rawCommand = "false"))
        until { shadowOf(quick.get()).isStoppedBySelf }
        assertEquals(ErrorState(app.getString(R.string.error_kernel_or_settings)), AppState.status.value)
        assertEquals(0, quick.get().retryCount)
    }

    @Test
    fun captchaLineInRawModeSetsTheChallenge() {
        val script = File(app.filesDir, "captcha.sh")
        script.writeText("echo 'Open this URL in your browser: http://127.0.0.1:1/captcha?sid=7'\nexec sleep 30\n")
        runBlocking { keys.saveActiveProfileId("work") }
        startWith(ClientConfig(isRawMode = true, rawCommand = "sh ${script.path}"))

        until { AppState.captcha.value != null }
        assertEquals("http://127.0.0.1:1/captcha?sid=7", AppState.captcha.value!!.url)
        assertNotNull(controllers.single().get().processRef.get())
        until { AppState.statusText.value == app.getString(R.string.proxy_captcha_required) }
        // A second later, the captcha notification.
        until { notifications.getNotification(2) != null }
        assertEquals("CaptchaChannel", notifications.getNotification(2).channelId)
    }
}
