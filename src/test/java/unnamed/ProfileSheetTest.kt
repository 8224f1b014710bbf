package unnamed

import com.symeno.app.MainActivity
import com.symeno.app.Screen
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.symeno.app.data.Profile
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The profile sheet's New profile button, its name dialog and OK add the profile through the
 * view model's store; a long-press drag of a profile past the next one moves it there and stores the order.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSheetTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()

    @Before
    fun unstickDispatcher() = Screen.unstickDispatcher()

    @After
    fun clear() {
        ShadowChoreographer.setPaused(false)
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The semantics nodes of every window: the activity's and the dialogs' (the sheet, the name dialog). */
    private fun allNodes(activity: ComponentActivity): List<SemanticsNode> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView })
            .flatMap { composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The first node that matches, once the windows show one. */
    private fun find(activity: ComponentActivity, predicate: (SemanticsNode) -> Boolean): SemanticsNode {
        repeat(100) {
            allNodes(activity).firstOrNull(predicate)?.let { return it }
            idle()
        }
        throw AssertionError("no such node in ${allNodes(activity).map { it.config }}")
    }

    private fun click(activity: ComponentActivity, label: String) {
        var node = find(activity) { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }
        while (!node.config.contains(SemanticsActions.OnClick)) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun newProfileDialogAddsTheNamedProfile() {
        runBlocking { ConfigKeys(app).reset() }
        val vm = ViewModelProvider.create(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[MainViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProfileUiKt.ProfileScreen(vm, {}, {}, currentComposer, 0) }
        idle()

        click(activity, "New profile")
        find(activity) { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Travel"))
        idle()
        click(activity, "OK")

        repeat(100) {
            if (vm.profiles.value.any { it.name == "Travel" }) return
            idle()
            Thread.sleep(20)
        }
        throw AssertionError("no profile named Travel: ${vm.profiles.value.map { it.name }}")
    }

    /**
     * From the main screen: a long-press drag of a profile past the next one moves it there,
     * and the order is stored. Robolectric lays the sheet's window out only when asked.
     */
    @Test
    fun draggedProfileLandsInItsNewPlaceAndTheOrderIsStored() {
        runBlocking { ConfigKeys(app).reset(); ConfigKeys(app).saveProfiles(listOf(Profile("a", "Alpha"), Profile("b", "Beta"))) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        repeat(100) { if (activity.getViewModel().profiles.value.size < 2) idle() }
        Screen(activity).click("OK")
        Screen(activity).click("Alpha")
        // While a drag is under way the sheet scrolls once a frame: the choreographer must wait for the clock.
        ShadowChoreographer.setPaused(true)
        Screen(activity).drag("Alpha", "Beta")

        val stored = { runBlocking { ConfigKeys(app).profilesFlow.first() }.map { it.id } }
        repeat(100) { if (stored() != listOf("b", "a") || activity.getViewModel().profiles.value.map { it.id } != listOf("b", "a")) { idle(); Thread.sleep(20) } }
        assertEquals(listOf("b", "a"), stored())
        assertEquals(listOf("b", "a"), activity.getViewModel().profiles.value.map { it.id })
        controller.pause().stop().destroy()
    }
}
