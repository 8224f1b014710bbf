package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import com.symeno.app.MainActivity
import com.symeno.app.Screen
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J23: the VPN card's menu opens the per-app list; a search finds installed apps, a row's click stores the app in the excluded set, back returns. */
@RunWith(RobolectricTestRunner::class)
class AppSearchScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        runBlocking { ConfigKeys(app).reset() }
        Screen.unstickDispatcher()
    }

    @After
    fun clear() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    /** Runs the main looper (and its clock, for the search's wait) until [done] holds, measuring the Compose root, as the lazy list lays its rows out only then; fails after 20 s. */
    private fun idleUntil(root: () -> ViewRootForTest, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root().measureAndLayoutForTest()
            Thread.sleep(10)
        }
    }

    private fun install(name: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
    })

    @Test
    fun vpnCardMenuOpensTheListWhereAClickExcludesAnApp() {
        install("org.zeta", "Zeta")
        install("org.alpha", "Alpha")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val screen = Screen(activity)
        val root = { find(activity.window.decorView)!! }
        idleUntil(root) { activity.getViewModel().profiles.value.isNotEmpty() }
        screen.click("OK")
        screen.click("Search apps")

        // Nothing is excluded yet, so the list shows only the empty text until a search finds apps.
        idleUntil(root) { "No apps found" in screen.texts() }
        screen.type("Search apps", "a")
        idleUntil(root) { "Zeta" in screen.texts() && "Alpha" in screen.texts() }
        screen.click("Zeta")
        idleUntil(root) { runBlocking { ConfigKeys(app).excludedAppsFlow.first() } == setOf("org.zeta") }

        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        assertTrue(screen.texts().contains("Connect"))
    }
}
