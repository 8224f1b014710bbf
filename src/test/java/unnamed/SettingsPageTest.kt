package unnamed

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J24: a switch and a theme picked on the settings page reach MainViewModel and the store. */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()

    @After
    fun clear() {
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun bypassSwitchAndLightThemeAreStored() {
        val vm = ViewModelProvider.create(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[MainViewModel::class.java]
        // The view model has loaded the stored settings (its loaders would otherwise write them back over the clicks).
        idleUntil { vm.profiles.value.isNotEmpty() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = { value: Any? -> HeldState(mutableStateOf(value)) }
        activity.setContent {
            SettingsContent(vm, rememberScrollState(), false, 0L, activity, state(false), "1.0", true, false,
                StateCollector.collect(vm.themeMode, currentComposer), state(null), state(null), state(UpdateIdle), FloatValueSource(0f), state(0), state(null),
            ).invoke(PaddingValues(), currentComposer, 0)
        }
        idleUntil { true }
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val all = nodes((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fun click(label: String) = all.first { node ->
            node.config.contains(SemanticsActions.OnClick) && nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        // Bypass mode: the filtering switch (flagOne) would also turn off the service's network-change restart for later tests.
        click("Bypass mode")
        click("Light")

        // The store and the view model (which follows the store) end on the choices.
        idleUntil { runBlocking { ConfigKeys(app).featureFlagsFlow.first() } == FeatureFlags(true, false, true, true) }
        idleUntil { vm.appSettings.value == FeatureFlags(true, false, true, true) }
        idleUntil { runBlocking { ConfigKeys(app).connectionModeFlow.first() } == ActiveServer.LIGHT }
        idleUntil { vm.themeMode.value == ActiveServer.LIGHT }
    }
}
