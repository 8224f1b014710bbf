package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import com.symeno.app.MainActivity
import com.symeno.app.data.ClientConfig
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J28: the settings screen's full reset, run as UiActionTask runs it on the view model's scope. */
@RunWith(RobolectricTestRunner::class)
class FullResetTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(app)
    private val store = ViewModelStore()

    @After
    fun clear() {
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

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
        // The factory of this test's application (getInstance keeps the first test's).
        val vm = ViewModelProvider.create(store, ViewModelProvider.AndroidViewModelFactory(app))[MainViewModel::class.java]
        until("the stored config") { vm.clientConfig.value == stored }

        Launcher.launch(vm.viewModelScope, null, null, ProxyTaskCoroutine(app, vm, null, 2), 3)
        until("the restart") { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(core.exists())
        assertEquals(ClientConfig(), runBlocking { keys.clientConfigFlow.first() })
        assertEquals(ProbeConfig(), runBlocking { keys.probeConfigFlow.first() })
    }
}
