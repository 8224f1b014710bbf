package unnamed

import com.symeno.app.Screen
import android.Manifest
import android.app.Application
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18: the QR scanner dialog asks for the CAMERA permission when it opens, unless it is granted. */
@RunWith(RobolectricTestRunner::class)
class QrScanPermissionTest {
    @Before
    fun unstick() = Screen.unstickDispatcher()

    @After
    fun drain() {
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

        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        assertNull(shadowOf(openScanner()).lastRequestedPermission)
    }
}
