package com.symeno.app

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.symeno.app.data.ClientConfig
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import unnamed.ConnectingState
import unnamed.StoppedState
import unnamed.TurnableConfig

/**
 * MainActivity from the launcher (onboarding on the first launch, then the main screen,
 * whose Connect runs the kernel stand-in through ProxyService) and from the tile's long-press;
 * the main screen's logs and its restart banner while connected.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(app)
    private val activities = mutableListOf<ActivityController<MainActivity>>()
    private val served = mutableListOf<String?>()
    private var service: ServiceController<ProxyService>? = null

    @Before
    fun setUp() {
        runBlocking { keys.reset() }
        AppState.setStatus(StoppedState)
        File("target/kernel").copyTo(File(app.filesDir, "custom_core"), overwrite = true).setExecutable(true)
    }

    @After
    fun tearDown() {
        service?.destroy()
        activities.forEach { it.pause().stop().destroy() }
        AppState.setStatus(StoppedState)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): Screen {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activities += controller
        until("the stored settings") { controller.get().getViewModel().profiles.value.isNotEmpty() }
        Screen.settle()
        return Screen(controller.get())
    }

    /** Delivers the intents sent to ProxyService, as the system would, until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        repeat(400) {
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                served += intent.action
                service = (service?.withIntent(intent) ?: Robolectric.buildService(ProxyService::class.java, intent).create()).startCommand(0, served.size)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what: ${AppState.status.value}")
    }

    @Test
    fun launcherShowsTheOnboardingOnceThenConnectStartsTheProxyService() {
        val port = ServerSocket(0).use { it.localPort }
        runBlocking { keys.saveClientConfig(ClientConfig(localPort = "127.0.0.1:$port", turnableConfig = TurnableConfig(host = "127.0.0.1:9", password = "secret"))) }
        val onboarding = start()
        assertTrue(onboarding.texts().contains("Welcome"))
        onboarding.click("OK")
        assertTrue(onboarding.texts().containsAll(listOf("Connect", "Stopped", "Turnable")))

        onboarding.click("Connect")
        until("the kernel") { AppState.status.value === ConnectingState && onboarding.texts().contains("Disconnect") }
        assertEquals(listOf(ProxyService.ACTION_STOP, null), served)

        val next = start()
        assertFalse(next.texts().contains("Welcome"))
    }

    /** Stores a kernel config and ends the onboarding, then connects from the main screen. */
    private fun connected(): Screen {
        val port = ServerSocket(0).use { it.localPort }
        runBlocking { keys.saveClientConfig(ClientConfig(localPort = "127.0.0.1:$port", turnableConfig = TurnableConfig(host = "127.0.0.1:9", password = "secret"))); keys.saveFirstLaunchDone() }
        val screen = start()
        screen.click("Connect")
        until("the kernel") { AppState.status.value === ConnectingState && AppState.clientConfig.value != null }
        return screen
    }

    @Test
    fun logsShowTheServiceLinesAndBackClosesThem() {
        val screen = connected()
        screen.click("Logs")
        until("the service's lines") { screen.texts().any { it.startsWith("=== Starting proxy") } }
        (screen.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        assertTrue(screen.texts().contains("Disconnect"))
    }

    @Test
    fun anEditWhileConnectedShowsTheBannerWhoseResetAndRestartWork() {
        val screen = connected()
        val running = AppState.clientConfig.value!!
        val edited = running.copy(localPort = "127.0.0.1:" + ServerSocket(0).use { it.localPort })
        runBlocking { keys.saveClientConfig(edited) }
        until("the banner") { screen.texts().contains("Restart required") }
        screen.click("Reset")
        until("the running config back") { !screen.texts().contains("Restart required") && runBlocking { keys.clientConfigFlow.first() } == running }

        runBlocking { keys.saveClientConfig(edited) }
        until("the banner") { screen.texts().contains("Restart required") }
        screen.click("Restart")
        until("the restart") { AppState.clientConfig.value?.localPort == edited.localPort && AppState.status.value === ConnectingState }
        until("the banner gone") { !screen.texts().contains("Restart required") }
    }

    @Test
    fun tilePreferencesOpenTheMainScreenWithoutEndingTheOnboarding() {
        val fromTile = start(Intent("android.service.quicksettings.action.QS_TILE_PREFERENCES").setClass(app, MainActivity::class.java))
        assertTrue(fromTile.texts().contains("Connect"))
        assertFalse(fromTile.texts().contains("Welcome"))
        assertTrue(start().texts().contains("Welcome"))
    }
}
