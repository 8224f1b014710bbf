/*
 * Checks the full reset, reached through the Quick Settings tile-preferences intent. The test
 * first stores a client config, a probe config and a custom core file. It then confirms the reset
 * on the settings page and expects MainActivity to be started again, the core file to be gone and
 * both config flows to read back their defaults. The until helper polls the main looper because
 * the stored config and the restart both arrive asynchronously.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.symeno.app.MainActivity
import com.symeno.app.Screen
import com.symeno.app.data.ClientConfig
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The full reset, confirmed on the settings page opened from the main screen. */
@RunWith(RobolectricTestRunner::class)
class FullResetTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(app)

    @Before
    fun unstickDispatcher() = Screen.unstickDispatcher()

    @After
    fun clear() {
        // AppState is shared across tests, so its status is put back to stopped before the posted
        // work is drained.
        AppState.setStatus(StoppedState)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls for at most 600 rounds. Each round advances Robolectric's clock by 50 ms, so delayed
     * main-thread work runs, and then sleeps 20 ms of real time, so background coroutines can
     * progress. That is about 42 s of wall time at most (600 × 70 ms) before it fails with the
     * given label.
     */
    private fun until(what: String, condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun fullResetClearsTheStoredSettingsDeletesTheCustomCoreAndRestartsTheApp() {
        val stored = ClientConfig(localPort = "127.0.0.1:1234", isRawMode = true, rawCommand = "kernel")
        runBlocking {
            keys.saveClientConfig(stored)
            keys.saveProbeConfig(ProbeConfig(enabled = true))
        }
        val core = File(app.filesDir, "custom_core").apply { writeText("core") }
        // This is the action the system sends to open a Quick Settings tile's preferences; the
        // activity is started through that entry point.
        val intent = Intent("android.service.quicksettings.action.QS_TILE_PREFERENCES").setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The UI must be built from the stored config before it is clicked, or the reset could run
        // against defaults that were never saved.
        until("the stored config") { activity.getViewModel().clientConfig.value == stored }
        Screen.settle()
        val screen = Screen(activity)
        screen.click("Settings")
        screen.click("Full reset")
        screen.click("Reset")
        // peek leaves the intent queued, so the assertion below can still take it with
        // nextStartedActivity.
        until("the restart") { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(core.exists())
        // Both flows must read back equal to default-constructed configs, not merely differ from
        // what was stored.
        assertEquals(ClientConfig(), runBlocking { keys.clientConfigFlow.first() })
        assertEquals(ProbeConfig(), runBlocking { keys.probeConfigFlow.first() })
    }
}
