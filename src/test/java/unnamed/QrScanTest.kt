package unnamed

import com.symeno.app.MainActivity
import com.symeno.app.Screen
import android.Manifest
import android.app.Application
import android.os.Looper
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.symeno.app.data.KernelVariant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The QR scanner dialog asks for the CAMERA permission unless it is granted; then the camera
 * (its stand-in, stubs/camera, showing an image drawn here) is decoded and the kernel form and the
 * Xray screen, opened from the main screen, import what the code holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraFeed::class], instrumentedPackages = ["androidx.camera.core"])
class QrScanTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun unstick() = Screen.unstickDispatcher()

    @After
    fun drain() {
        System.clearProperty("symeno.camera.image")
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openScanner(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            QrDialogs.show("QR", "Scan a code", object : ValueProvider { override fun invoke(): Any = Unit },
                object : ActionFunction<Any?, Any?> { override fun invoke(obj: Any?): Any? = obj }, currentComposer, 0)
        }
        // Frames (and the dialog's effects) run as the clock moves on.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        return activity
    }

    @Test
    fun openingTheScannerAsksForTheCameraUnlessItIsGranted() {
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(openScanner()).lastRequestedPermission.requestedPermissions)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertNull(shadowOf(openScanner()).lastRequestedPermission)
    }

    /** Puts a QR code holding [text] in front of the camera stand-in. */
    private fun showCamera(text: String) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val file = File.createTempFile("code", ".png").also { it.deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("symeno.camera.image", file.path)
    }

    /** Idles the main looper (and lets the decoder thread run) until [done] holds; fails after 10 s. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Scans [text] with the open screen's QR button; true once [applied] holds and the screen shows [message]. */
    private fun scan(screen: Screen, text: String, message: String, applied: () -> Boolean): Boolean {
        showCamera(text)
        screen.click("Scan QR code")
        runCatching { idleUntil { applied() && message in screen.texts() } }
        return applied() && message in screen.texts()
    }

    @Test
    fun scannedCodesAreImportedByTheKernelFormAndTheXrayScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val keys = ConfigKeys(app)
        runBlocking { keys.reset() }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            idleUntil { activity.getViewModel().profiles.value.isNotEmpty() }
            Screen.settle()
            val screen = Screen(activity)
            screen.click("OK")
            screen.click("Turnable")
            val client = { runBlocking { keys.clientConfigFlow.first() } }
            assertTrue(scan(screen, "turnable://me:secret@turn.example:3478/r1/r2?peers=4#Home,Office", "Config imported") {
                client().turnableConfig.host == "turn.example:3478"
            })
            assertEquals(KernelVariant.TURNABLE, client().kernelVariant)
            assertEquals(listOf("r1", "r2"), client().turnableConfig.routes.map { it.id })
            // A code that holds no config is refused, and the stored one stays.
            assertTrue(scan(screen, "hello world", "Import failed") { client().turnableConfig.host == "turn.example:3478" })

            // The Xray screen's own QR button, with a WireGuard INI.
            activity.onBackPressedDispatcher.onBackPressed()
            Screen.settle()
            screen.click("Xray settings")
            val ini = "[Interface]\nPrivateKey = cHJpdmF0ZQ==\nAddress = 10.8.0.2/32\n\n[Peer]\nPublicKey = cHVibGlj\nEndpoint = 203.0.113.7:51820\n"
            // (The screen keeps the peer endpoint on the kernel's local address.)
            val stored = { runBlocking { keys.wgConfigFlow.first() }.let { listOf(it.privateKey, it.address, it.publicKey) } }
            assertTrue(scan(screen, ini, "Config imported") { stored() == listOf("cHJpdmF0ZQ==", "10.8.0.2/32", "cHVibGlj") })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
