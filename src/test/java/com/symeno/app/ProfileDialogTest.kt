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
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ConfigKeys
import unnamed.MainViewModel

/** J5: the profile dialog renames the active profile; Save stores it through ProfileManager and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class ProfileDialogTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun drain() = shadowOf(Looper.getMainLooper()).idle()

    private fun settleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun dialogNodes() = nodes(find(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    @Test
    fun savesTheEditedNameIntoTheStoredProfilesAndCloses() {
        runBlocking { ConfigKeys(app).reset() }
        val activity = Robolectric.buildActivity(ProfileDialogActivity::class.java).setup().get()
        val vm = activity.viewModel.value as MainViewModel
        settleUntil { vm.selectedProfile.value != null && ShadowDialog.getLatestDialog() != null }
        val id = vm.selectedProfile.value!!.id

        dialogNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Office"))
        settleUntil { dialogNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Office" } }
        dialogNodes().last { node -> node.config.contains(SemanticsActions.OnClick) && nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Save" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settleUntil { activity.isFinishing }

        settleUntil { runBlocking { ConfigKeys(app).profilesFlow.first() }.any { it.name == "Office" } }
        val stored = runBlocking { ConfigKeys(app).profilesFlow.first() }
        assertEquals("Office", stored.single { it.id == id }.name)
        assertTrue(vm.profiles.value.any { it.id == id && it.name == "Office" })
    }
}
