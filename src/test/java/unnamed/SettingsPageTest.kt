package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.symeno.app.CaptchaActivity
import com.symeno.app.MainActivity
import com.symeno.app.Screen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The settings page opened from the main screen's action. Its choices take effect: a
 * switch and the theme are stored and Light recolours the page, the auto-launch switch and URL are
 * stored, the captcha tint reaches the captcha page, Русский shows the app in Russian; back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsPageTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(app)

    @Before
    fun emptyStore() {
        Screen.unstickDispatcher()
        runBlocking { keys.reset() }
    }

    @After
    fun clear() {
        Preferences.forceCaptchaTint.value = false
        AppState.setStatus(StoppedState)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The page's background, read from a drawing of the window. */
    private fun background(activity: Activity): Int = activity.window.decorView.let { decor ->
        Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }.getPixel(4, 200)
    }

    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun choicesMadeOnTheSettingsPageTakeEffect() {
        val intent = Intent("android.service.quicksettings.action.QS_TILE_PREFERENCES").setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val vm = activity.getViewModel()
        // The view model has loaded the stored settings (its loaders would otherwise write them back over the clicks).
        idleUntil { vm.profiles.value.isNotEmpty() }
        Screen.settle()
        val screen = Screen(activity)
        screen.click("Settings")
        assertEquals(0xFF141218.toInt(), background(activity))

        // Bypass mode: the filtering switch (flagOne) would also turn off the service's network-change restart for later tests.
        screen.click("Bypass mode")
        screen.click("Light")
        idleUntil { runBlocking { keys.featureFlagsFlow.first() } == FeatureFlags(true, false, true, true) }
        idleUntil { runBlocking { keys.connectionModeFlow.first() } == ActiveServer.LIGHT }
        // The view model follows the store on its own collector.
        idleUntil { vm.themeMode.value == ActiveServer.LIGHT }
        Screen.settle()
        assertEquals(0xFFFEF7FF.toInt(), background(activity))

        screen.type("Check URL", "http://127.0.0.1:9/")
        screen.click("Auto-launch")
        idleUntil { runBlocking { keys.probeConfigFlow.first() } == ProbeConfig(15, "http://127.0.0.1:9/", true) }

        screen.click("Force captcha tint")
        val captcha = Robolectric.buildActivity(CaptchaActivity::class.java, Intent(app, CaptchaActivity::class.java).putExtra("CAPTCHA_URL", "http://127.0.0.1:9/")).setup().get()
        Screen.settle()
        assertEquals(View.LAYER_TYPE_HARDWARE, webView(captcha.window.decorView)!!.layerType)

        screen.click("Русский")
        idleUntil { screen.texts().contains("Настройки") }
        assertTrue(screen.texts().containsAll(listOf("Оформление", "Язык", "Полный сброс")))
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        assertTrue(screen.texts().containsAll(listOf("Подключить", "Настройки")))
    }
}
