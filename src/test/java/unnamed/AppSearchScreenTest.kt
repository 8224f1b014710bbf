package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J23: the per-app screen lists the installed apps a search finds, and a row's click stores the app in the excluded set. */
@RunWith(RobolectricTestRunner::class)
class AppSearchScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()

    @After
    fun clear() {
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The Compose root, once shown: measured on each idle, as the lazy list lays its rows out only then (nothing draws here). */
    private var root: ViewRootForTest? = null

    /** Runs the main looper (and its clock, for the search's wait) until [done] holds; fails after 20 s. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root?.measureAndLayoutForTest()
            Thread.sleep(10)
        }
    }

    private fun install(name: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
    })

    @Test
    fun searchFindsAppsAndAClickExcludesOne() {
        install("org.zeta", "Zeta")
        install("org.alpha", "Alpha")
        val vm = ViewModelProvider.create(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[MainViewModel::class.java]
        idleUntil { vm.profiles.value.isNotEmpty() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppSearchScreenKt.AppSearchScreen(vm, object : ValueProvider { override fun invoke(): Any = Unit }, Modifier, currentComposer, 0)
        }
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        root = content.getChildAt(0) as ViewRootForTest
        val all = { nodes(root!!.semanticsOwner.unmergedRootSemanticsNode) }
        fun texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

        // Nothing is excluded yet, so the list shows only the empty text until a search finds apps.
        idleUntil { "No apps found" in texts() }
        all().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a"))
        idleUntil { "Zeta" in texts() && "Alpha" in texts() }

        all().first { node ->
            node.config.contains(SemanticsActions.OnClick) && nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Zeta" } == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        idleUntil { runBlocking { ConfigKeys(app).excludedAppsFlow.first() } == setOf("org.zeta") }
    }
}
