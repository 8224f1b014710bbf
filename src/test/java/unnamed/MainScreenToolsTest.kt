/*
 * Stores Xray settings with client Xray switched on, together with an HTTP bind address and a
 * proxy account, and starts MainActivity past onboarding. It then taps the HTTP card and the
 * SOCKS5 card, reading the system clipboard after each tap. Each copy is expected in the form
 * user:pass@host:port and to carry its own label from the string resources.
 */
package unnamed

import android.content.ClipboardManager
import android.os.Looper
import com.symeno.app.MainActivity
import com.symeno.app.R
import com.symeno.app.Screen
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XraySettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** With client Xray on, the main screen's SOCKS5 and HTTP cards copy their address, with the account, under their clipboard labels. */
@RunWith(RobolectricTestRunner::class)
class MainScreenToolsTest {
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun endpointCardsCopyTheirAddressWithTheAccount() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            val keys = ConfigKeys(app)
            keys.reset()
            keys.saveXraySettings(XraySettings(xrayEnabled = true))
            keys.saveXrayConfig(XrayConfig(httpBindAddress = "127.0.0.1:8081", proxyUser = "alice", proxyPass = "pw"))
        }
        Screen.unstickDispatcher()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen.pastOnboarding(controller!!.get())
        val clipboard = app.getSystemService(ClipboardManager::class.java)

        screen.click("HTTP address")
        // settle lets the clipboard write run before the clip is read.
        Screen.settle()
        // The account from the stored config (alice, pw) is prefixed to the HTTP bind address.
        assertEquals("alice:pw@127.0.0.1:8081", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(R.string.clipboard_label_http), clipboard.primaryClipDescription!!.label)

        screen.click("SOCKS5")
        // The second copy replaces the primary clip, so item 0 now holds the SOCKS5 text.
        Screen.settle()
        assertEquals("alice:pw@127.0.0.1:1080", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(R.string.clipboard_label_socks5), clipboard.primaryClipDescription!!.label)
    }
}
