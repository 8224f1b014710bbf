package com.symeno.app

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import unnamed.AppState
import unnamed.ConfigKeys
import unnamed.StoppedState

/** J16: the main screen's kernel card opens the kernel settings; an edited local address is autosaved into the stored client config. */
@RunWith(RobolectricTestRunner::class)
class KernelSettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val keys = ConfigKeys(app)
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        runBlocking { keys.reset() }
        AppState.setStatus(StoppedState)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun kernelCardOpensTheSettingsWhoseLocalAddressIsAutosaved() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        repeat(100) { if (activity.getViewModel().profiles.value.isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        Screen.settle()
        val screen = Screen(activity)
        screen.click("OK")
        screen.click("Turnable")
        assertTrue(screen.texts().contains("Local listen address"))

        val root = find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val field = nodes(root).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "127.0.0.1:9000" }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("127.0.0.1:9100"))
        // The autosave waits 200 ms of real time (its delay runs off the main looper); the view
        // model then follows the store, which can hand it an older value on the way.
        repeat(250) {
            if (activity.getViewModel().clientConfig.value.localPort != "127.0.0.1:9100" ||
                runBlocking { keys.clientConfigFlow.first() }.localPort != "127.0.0.1:9100") {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            }
        }

        assertEquals("127.0.0.1:9100", activity.getViewModel().clientConfig.value.localPort)
        assertEquals("127.0.0.1:9100", runBlocking { keys.clientConfigFlow.first() }.localPort)
    }
}
