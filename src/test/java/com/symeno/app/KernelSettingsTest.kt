package com.symeno.app

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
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

/**
 * The main screen's kernel card opens the kernel settings; an edited local address is autosaved
 * into the stored client config. On the kernel settings and on the Xray screen (its button
 * on the main screen; back closes it), two clipboard imports in a row both apply and say so.
 */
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

    /** The main screen, past the onboarding, then [card] clicked. */
    private fun open(card: String): Screen {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen.pastOnboarding(controller!!.get())
        screen.click(card)
        return screen
    }

    /** Pastes [text] and imports it from the clipboard; true once [applied] holds (the store is read off the main looper) and the screen says so. */
    private fun import(screen: Screen, text: String, applied: () -> Boolean): Boolean {
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("config", text))
        screen.click("Import from clipboard")
        repeat(250) { if (!applied()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) } }
        return applied() && "Config imported" in screen.texts()
    }

    @Test
    fun kernelCardOpensTheSettingsWhoseLocalAddressIsAutosaved() {
        val screen = open("Turnable")
        val activity = controller!!.get()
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

    @Test
    fun twoKernelImportsInARowBothApply() {
        val screen = open("Turnable")
        val host = { runBlocking { keys.clientConfigFlow.first() }.turnableConfig.host }
        assertTrue(import(screen, "turnable://me:secret@one.example:3478/r1") { host() == "one.example:3478" })
        assertTrue(import(screen, "turnable://me:secret@two.example:3478/r1") { host() == "two.example:3478" })
    }

    @Test
    fun xrayScreenOpensFromTheMainScreenImportsTwiceAndBackClosesIt() {
        val screen = open("Xray settings")
        val ini = "[Interface]\nPrivateKey = cHJpdmF0ZQ==\nAddress = 10.8.0.2/32\n\n[Peer]\nPublicKey = cHVibGlj\nEndpoint = 203.0.113.7:51820\n"
        assertTrue(import(screen, ini) { runBlocking { keys.wgConfigFlow.first() }.privateKey == "cHJpdmF0ZQ==" })
        val link = "vless://0f9e6a4c-1111-2222-3333-444455556666@proxy.example:443?security=tls#Office"
        assertTrue(import(screen, link) { runBlocking { keys.vlessConfigFlow.first() }.vlessLink == link })

        controller!!.get().onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        assertTrue(screen.texts().contains("Connect"))
    }
}
