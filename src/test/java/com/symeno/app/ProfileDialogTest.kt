package com.symeno.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.symeno.app.data.Profile
import unnamed.ConfigKeys
import unnamed.MainViewModel

/** The profile dialog renames the active profile (Save stores it through ProfileManager and closes the dialog), or a profile it imports from a picked ZIP. */
@RunWith(RobolectricTestRunner::class)
class ProfileDialogTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private var controller: ActivityController<ProfileDialogActivity>? = null

    /** The activity goes, and its view model's collectors with it, before the next test writes the store. */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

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

    private fun click(label: String) = dialogNodes()
        .last { node -> node.config.contains(SemanticsActions.OnClick) && nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == label } == true } }
        .config[SemanticsActions.OnClick].action!!.invoke()

    private fun nameShown(name: String) = dialogNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == name }

    private fun start(): ProfileDialogActivity {
        runBlocking { ConfigKeys(app).reset() }
        val activity = Robolectric.buildActivity(ProfileDialogActivity::class.java).setup().also { controller = it }.get()
        settleUntil { ShadowDialog.getLatestDialog() != null && nameShown("Default") }
        return activity
    }

    @Test
    fun savesTheEditedNameIntoTheStoredProfilesAndCloses() {
        val activity = start()
        val vm = activity.viewModel.value as MainViewModel
        val id = vm.selectedProfile.value!!.id

        dialogNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Office"))
        settleUntil { nameShown("Office") }
        click("Save")
        settleUntil { activity.isFinishing }

        // Stored (the DataStore write runs on its own thread) and held by the view model's ProfileManager.
        settleUntil { runBlocking { ConfigKeys(app).profilesFlow.first() }.any { it.id == id && it.name == "Office" } }
        assertTrue(vm.profiles.value.any { it.id == id && it.name == "Office" })
    }

    @Test
    fun aPickedZipsProfileIsImportedAndBecomesTheOneEdited() {
        val activity = start()
        click("Import profiles from ZIP")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)

        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { it.putNextEntry(ZipEntry("trip.json")); it.write(ConfigKeys(app).gson.toJson(Profile("trip", "Trip")).toByteArray()) }
        val uri = Uri.parse("content://documents/profiles.zip")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(zip.toByteArray()))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))

        settleUntil { nameShown("Trip") }
        assertTrue((activity.viewModel.value as MainViewModel).profiles.value.any { it.id == "trip" })
    }
}
