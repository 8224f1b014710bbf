package unnamed

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import com.symeno.app.MainActivity
import com.symeno.app.R
import com.symeno.app.Screen
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** The VPN card's menu opens the per-app list; a search finds installed apps, a row's click stores the app in the excluded set, back returns; the list's menu imports a list. */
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
        ShadowChoreographer.setPaused(false)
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

    /** Opens the per-app list from the VPN card's menu; hands back the screen and its Compose root. */
    private fun openList(): Pair<Screen, () -> ViewRootForTest> {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val screen = Screen(activity)
        val root = { find(activity.window.decorView)!! }
        idleUntil(root) { activity.getViewModel().profiles.value.isNotEmpty() }
        screen.click("OK")
        screen.click("Search apps")
        return screen to root
    }

    @Test
    fun vpnCardMenuOpensTheListWhereAClickExcludesAnApp() {
        install("org.zeta", "Zeta")
        install("org.alpha", "Alpha")
        val (screen, root) = openList()

        // Nothing is excluded yet, so the list shows only the empty text until a search finds apps.
        idleUntil(root) { "No apps found" in screen.texts() }
        screen.type("Search apps", "a")
        idleUntil(root) { "Zeta" in screen.texts() && "Alpha" in screen.texts() }
        screen.click("Zeta")
        idleUntil(root) { runBlocking { ConfigKeys(app).excludedAppsFlow.first() } == setOf("org.zeta") }

        controller!!.get().onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        assertTrue(screen.texts().contains("Connect"))
    }

    /** The import's scroll to the top waits for the list's layout, so the list stays laid out under the progress even while it shows nothing. */
    @Test
    fun menuImportWithNoListShowingEndsOnTheImportedApp() {
        install("org.zeta", "Zeta")
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "org.zeta"))
        val (screen, root) = openList()
        idleUntil(root) { "No apps found" in screen.texts() }
        // An open menu asks for frames without end: the choreographer waits for the clock.
        ShadowChoreographer.setPaused(true)
        screen.clickAfter("Search apps")
        screen.click("Import from clipboard")
        idleUntil(root) { app.getString(R.string.apps_imported_count, 1) in screen.texts() && "Zeta" in screen.texts() }
        assertEquals(setOf("org.zeta"), runBlocking { ConfigKeys(app).excludedAppsFlow.first() })
    }
}
