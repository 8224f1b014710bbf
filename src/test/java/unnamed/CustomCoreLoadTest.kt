/*
 * Drives the real MainActivity under Robolectric through the custom-core flow. It clears the
 * stored settings, opens the kernel card, and answers the document picker with a temporary file.
 * It then checks the copy in filesDir and the card's label, both after the pick and after the
 * reset. The controller is kept in a field so that teardown can end the activity's lifecycle even
 * when an assertion fails partway.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.symeno.app.MainActivity
import com.symeno.app.Screen
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The kernel settings' core card picks any file (UiActionTask case 7), which becomes the custom core; its reset removes it. */
@RunWith(RobolectricTestRunner::class)
class CustomCoreLoadTest {
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // If setup threw before the field was assigned, it stays null and the chain is skipped.
        // Idling the main looper afterwards runs whatever the lifecycle steps posted.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickedFileBecomesTheCustomCoreAndResetRemovesIt() {
        val app = RuntimeEnvironment.getApplication()
        // Stored settings are cleared before the activity starts, so the card begins at the
        // built-in kernel whatever an earlier test in the same process stored.
        runBlocking { ConfigKeys(app).reset() }
        Screen.unstickDispatcher()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val screen = Screen.pastOnboarding(activity)
        screen.click("Turnable")
        assertTrue(screen.texts().contains("Built-in kernel"))

        screen.click("Load a kernel file")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // The picker must be opened for every MIME type, because the card accepts any file.
        assertArrayEquals(arrayOf("*/*"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        // The bytes are only ever compared back one for one with the copy.
        val picked = File.createTempFile("core", null).apply { writeBytes(byteArrayOf(0x7f, 0x45, 0x4c, 0x46, 1, 2)) }
        // The result must answer the intent that was actually started, so that the activity's
        // result callback matches it. settle then lets the copy finish before the file is read.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Screen.settle()

        val core = File(app.filesDir, "custom_core")
        assertArrayEquals(picked.readBytes(), core.readBytes())
        // Writing the bytes is not enough on its own: the copy must also be marked executable.
        assertTrue(core.canExecute())
        assertTrue(screen.texts().contains("Custom kernel"))

        screen.click("Reset")
        // Reset deletes the file instead of emptying it, and the card falls back to the built-in
        // label.
        assertFalse(core.exists())
        assertTrue(screen.texts().contains("Built-in kernel"))
    }
}
