/*
 * Exercises MainViewModel as ViewModelProvider creates it over a per-test ViewModelStore, together
 * with a real ProxyService that the test drives by hand. serveIntents drains every service intent
 * the shadow application recorded and feeds each one to a single ServiceController, creating the
 * service on the first. Before each test, the DataStore, AppState and RunningConfigs are reset,
 * and the built binary at target/kernel is copied into filesDir as an executable custom core.
 * until interleaves intent delivery, main-looper time and real sleeps, because the view model,
 * DataStore and service each advance on their own coroutines.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.symeno.app.ProxyService
import com.symeno.app.R
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.Profile
import com.symeno.app.data.XrayConfig
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The view model as MainActivity's provider creates it, on the app's DataStore. The
 * intents it sends to ProxyService are delivered to a real service, which runs the kernel
 * stand-in (stubs/kernel) as the custom core.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(app)
    private val store = ViewModelStore()
    /**
     * These collectors run on the Robolectric main looper, so they only make progress while until
     * or teardown idles it.
     */
    private val collectors = CoroutineScope(Dispatchers.Main)
    /**
     * Holds every intent delivered so far, in order. Tests assert on their actions and clear the
     * list between phases, and its size supplies the start id.
     */
    private val served = mutableListOf<Intent>()
    private var service: ServiceController<ProxyService>? = null

    @Before
    fun clearStore() {
        runBlocking { keys.reset() }
        AppState.setStatus(StoppedState)
        RunningConfigs.xrayConfig.value = null
        AppState.clientConfig.value = null
        val kernel = File(app.filesDir, "custom_core")
        // The relative path is resolved against the working directory, and overwrite replaces the
        // previous test's copy.
        File("target/kernel").copyTo(kernel, overwrite = true)
        kernel.setExecutable(true)
    }

    @After
    fun clear() {
        // Collectors are cancelled first, so none of them reacts while the service is destroyed
        // and the store is cleared.
        collectors.cancel()
        service?.destroy()
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The model is built through the provider with AndroidViewModelFactory, as MainActivity gets
     * it. Repeated calls within one test return the instance already in the store.
     */
    private fun newViewModel(): MainViewModel =
        ViewModelProvider.create(store, ViewModelProvider.AndroidViewModelFactory(app))[MainViewModel::class.java]

    /** Delivers the intents sent to ProxyService so far, as the system would. */
    private fun serveIntents() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            served += intent
            // The first intent builds and creates the service; later ones reuse the controller
            // through withIntent, so one service instance sees every command. The start id counts
            // up 1, 2, 3 with the list size.
            service = (service?.withIntent(intent) ?: Robolectric.buildService(ProxyService::class.java, intent).create())
                .startCommand(0, served.size)
        }
    }

    /**
     * Binding port 0 lets the OS pick an unused port, which is released at once. Configs that use
     * it point at an address nothing listens on yet.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    private fun until(what: String, condition: () -> Boolean) {
        repeat(600) {
            serveIntents()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        // The failure message adds the current status and the log lines, to show where the flow
        // stalled.
        throw AssertionError("timed out waiting for $what: ${AppState.status.value} ${LogBuffer.lines.value}")
    }

    @Test
    fun firstRunSeedsTheDefaultProfileThenConnectRunsTheActiveConfigAndAnEditNeedsARestart() {
        val vm = newViewModel()
        // A freshly reset store holds no profiles, so the view model seeds a single one with id
        // "default".
        until("the seeded profile") { vm.profiles.value.map { it.id } == listOf("default") }
        assertEquals(app.getString(R.string.profile_default_name), vm.profiles.value[0].name)

        // The active profile's config, stored as selecting it does.
        val home = Profile("home", "Home", ClientConfig(
            localPort = "127.0.0.1:${freePort()}",
            turnableConfig = TurnableConfig(host = "127.0.0.1:${freePort()}", password = "secret"),
        ))
        // The save is launched on profilesState's own scope and awaited through the profiles flow
        // below.
        vm.profilesState.scope.launch { vm.profilesState.saveProfiles(vm.profiles.value + home) }
        until("home stored") { vm.profiles.value.any { it.id == "home" } }
        // Both the client config and the active id must follow the selection before connecting.
        vm.syncProfile("home")
        until("home active") { vm.clientConfig.value == home.clientConfig && vm.activeProfileId.value == "home" }

        var restart = false
        // The flag stays false until an edit arrives while connected.
        collectors.launch { vm.restartRequired.collect { restart = it } }
        vm.toggleVpn(true)
        // States are compared by identity, so the check holds only for the RunningState object
        // itself.
        until("connected") { vm.proxyStatus.value === RunningState }
        // The service was stopped first, then started; it runs the active profile's config.
        assertEquals(listOf(ProxyService.ACTION_STOP, null), served.map { it.action })
        assertEquals(ProxyService::class.java.name, served[1].component?.className)
        // AppState holds the config after fillDefaults, not the raw stored one.
        assertEquals(home.clientConfig.fillDefaults(), AppState.clientConfig.value)
        assertFalse(restart)

        // An edit while connected (stored as the editor's autosave does) asks for a restart; the
        // restart runs the edited config.
        val edited = home.clientConfig.copy(localPort = "127.0.0.1:${freePort()}")
        collectors.launch { vm.configKeys.saveClientConfig(edited) }
        until("restart required") { restart }
        // The list is cleared so that only the restart's own intents are counted; exactly two are
        // expected.
        served.clear()
        // The restart button's task: busy while it stops and starts the service again.
        collectors.launch { XrayStopper(vm, 0).invoke(this) }
        until("busy") { AppState.loading.value }
        // All four conditions must hold at once: the edited config is running, the flag is reset,
        // exactly a stop and a start were served, and the status is RunningState.
        until("restarted") { AppState.clientConfig.value == edited.fillDefaults() && !restart && served.size == 2 && vm.proxyStatus.value === RunningState }
        assertEquals(listOf(ProxyService.ACTION_STOP, null), served.map { it.action })
        until("not busy") { !AppState.loading.value }
        // The active profile took the edit.
        assertEquals(edited, vm.profiles.value.first { it.id == "home" }.clientConfig)

        served.clear()
        vm.toggleVpn(false)
        until("stopped") { AppState.status.value === StoppedState }
        // Turning off sends a stop alone, with no start after it.
        assertEquals(listOf(ProxyService.ACTION_STOP), served.map { it.action })
        until("status stopped") { vm.proxyStatus.value === StoppedState && AppState.clientConfig.value == null }
    }

    @Test
    fun aClientEditAsksForAnXrayRestartOnlyWhenItMovesTheKernel() {
        val vm = newViewModel()
        until("the seeded profile") { vm.profiles.value.isNotEmpty() }
        var client = false
        var xray = false
        collectors.launch { vm.clientConfigChanged.collect { client = it } }
        collectors.launch { vm.configChanged.collect { xray = it } }
        val running = vm.clientConfig.value
        // The loaded config is marked as the running one, so that later edits are compared against
        // it.
        AppState.clientConfig.value = running
        // Stored as the editor saves it: a new password restarts the kernel alone.
        collectors.launch { keys.saveClientConfig(running.copy(turnableConfig = running.turnableConfig.copy(password = "other"))) }
        until("the client edit") { client }
        // Only turnableConfig's password differs, so clientConfigChanged fires while configChanged
        // stays false.
        assertFalse(xray)
        // A new local address moves what Xray connects to.
        collectors.launch { keys.saveClientConfig(running.copy(localPort = "127.0.0.1:9100")) }
        // Changing localPort is what sets configChanged.
        until("the kernel moved") { xray }
    }

    @Test
    fun selectingAProfileAppliesItAndDeletingTheLastRecreatesADefault() {
        val vm = newViewModel()
        until("the seeded profile") { vm.profiles.value.isNotEmpty() }
        val work = Profile("work", "Work", ClientConfig(isRawMode = true, rawCommand = "kernel olcrtc -listen 127.0.0.1:9000"))
        vm.profilesState.scope.launch { vm.profilesState.saveProfiles(vm.profiles.value + work) }
        until("two profiles") { vm.profiles.value.size == 2 }

        vm.syncProfile("work")
        until("work applied") { vm.clientConfig.value == work.clientConfig }
        // The store is read directly because its write can lag the in-memory state.
        until("work stored as active") { runBlocking { keys.activeProfileIdFlow.first() } == "work" }

        // Deleting every id leaves nothing, so a new default is created whose id is neither
        // "default" nor "work".
        vm.deleteProfiles(vm.profiles.value.map { it.id })
        until("a fresh default") { vm.profiles.value.size == 1 && vm.profiles.value[0].id !in listOf("default", "work") }
        val fresh = vm.profiles.value[0]
        assertEquals(app.getString(R.string.profile_default_name), fresh.name)
        // The new default applies an empty ClientConfig.
        until("the fresh one applied") { vm.activeProfileId.value == fresh.id && vm.clientConfig.value == ClientConfig() }
        until("the fresh one stored") { runBlocking { keys.profilesFlow.first() } == listOf(fresh) }
    }

    @Test
    fun vpnModeAndAutoLaunchTogglesStoreTheirSettingsAndTheProbeStartsTheProxy() {
        val vm = newViewModel()
        until("the seeded profile") { vm.profiles.value.isNotEmpty() }
        val config = ClientConfig(
            localPort = "127.0.0.1:${freePort()}",
            turnableConfig = TurnableConfig(host = "127.0.0.1:${freePort()}", password = "secret"),
        )
        collectors.launch { keys.saveClientConfig(config) }
        until("the config loaded") { vm.clientConfig.value == config }

        // The VPN permission dialog: only RESULT_OK (-1) turns the VPN mode on.
        val settings = ValueHolder { vm.xraySettings.value }
        // The cancelled result (0) goes first, so a stored VPN mode can only come from the second
        // call.
        XrayToggleHandler(vm, settings, 0).invoke(ActivityResult(0, null))
        XrayToggleHandler(vm, settings, 0).invoke(ActivityResult(-1, null))
        until("VPN mode stored") { runBlocking { keys.xraySettingsFlow.first() }.xrayVpnMode }

        // Auto-launch on, with a probe URL nothing answers: the proxy is started.
        val unreachable = ValueHolder { ProbeConfig(url = "http://127.0.0.1:${freePort()}/") }
        XrayToggleHandler(vm, unreachable, 1).invoke(true)
        // The saved probe config is read back through logsFilter.
        until("the probe saved") { vm.logsFilter.value.enabled }
        // The wait stops at ConnectingState once a start intent has been served; it does not wait
        // for the proxy to run.
        until("started by the probe") { served.any { it.action == null } && AppState.status.value === ConnectingState }
        assertEquals(config.fillDefaults(), AppState.clientConfig.value)
    }

    @Test
    fun endpointCheckReconnectsOnlyWhenForcedAndTheLocalEndpointDoesNotAnswer() {
        val vm = newViewModel()
        until("the seeded profile") { vm.profiles.value.isNotEmpty() }
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The active network reports internet capability for the checks below.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        // An endpoint that answers HTTP: nothing is restarted.
        val server = ServerSocket(0)
        // The daemon thread answers each connection with a bare HTTP 200 and closes it.
        // runCatching ends the loop when the socket is closed at the end of the test.
        thread(isDaemon = true) {
            runCatching { while (true) server.accept().use { it.getOutputStream().write("HTTP/1.0 200 OK\r\n\r\n".toByteArray()) } }
        }
        // The running Xray config's SOCKS address points at the answering server.
        RunningConfigs.xrayConfig.value = XrayConfig(socksBindAddress = "127.0.0.1:${server.localPort}")
        vm.checkEndpoint(true)
        // No until here, since the expectation is that nothing happens: 60 rounds of looper time
        // and sleeps give the check room to act.
        repeat(60) { serveIntents(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        assertEquals(emptyList<Intent>(), served)

        // One that does not answer: only a forced check reconnects.
        RunningConfigs.xrayConfig.value = XrayConfig(socksBindAddress = "127.0.0.1:${freePort()}")
        // An unforced check against a silent port must leave the service alone.
        vm.checkEndpoint(false)
        repeat(60) { serveIntents(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        assertEquals(emptyList<Intent>(), served)
        vm.checkEndpoint(true)
        // The start that follows can stop again on its own (the seeded config is empty): only the reconnect is checked.
        until("reconnected") { served.take(2).map { it.action } == listOf(ProxyService.ACTION_STOP, null) }
        server.close()
    }

    @Test
    fun aLoadedCustomCoreIsStoredExecutableAndResetDeletesIt() {
        File(app.filesDir, "custom_core").delete()
        val vm = newViewModel()
        // With no custom_core file present, coreVersion reads false.
        assertFalse(vm.coreVersion.value)
        vm.loadCustomCore("#!/bin/sh\n".byteInputStream())
        val core = File(app.filesDir, "custom_core")
        assertTrue(core.canExecute())
        assertTrue(vm.coreVersion.value)
        // After a load, connectionStats carries the file's last-modified time, and after a reset
        // it is null again.
        assertEquals(core.lastModified(), vm.connectionStats.value)
        vm.resetCustomCore()
        assertFalse(core.exists() || vm.coreVersion.value)
        assertEquals(null, vm.connectionStats.value)
    }
}
