/*
 * The test composes six ConfigFieldRenderer cards (kinds 0 to 5) and two ConfigToggleContent cards
 * around one TurnableConfig, and every card gets the same onUpdate. It then drives the cards
 * through the Compose semantics tree: it sets text in each text field in tree order, clicks the
 * node labelled "Force TURN" and sets the slider to 5. Each callback appends to updates, so the
 * final assertion requires the eight edits to produce eight updates, one for one and in that
 * order, each changing only the field its card owns.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Turnable settings cards (ConfigFieldRenderer, ConfigToggleContent) write each edit into its own field. */
@RunWith(RobolectricTestRunner::class)
class TurnableSettingsCardsTest {
    @After
    fun drain() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val updates = mutableListOf<TurnableConfig>()
    private val onUpdate = object : ActionFunction<Any?, Any?> {
        // The cast fails the test if a card passes anything other than a TurnableConfig.
        override fun invoke(config: Any?): Any? = Unit.also { updates.add(config as TurnableConfig) }
    }

    /**
     * Flattens the tree in preorder, parent before children, so the filters below see nodes in
     * that order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun eachCardEditsItsField() {
        val config = TurnableConfig(host = "platform", password = "call")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                for (kind in 0..5) ConfigFieldRenderer(config, false, null, onUpdate, kind).apply(currentComposer, 0)
                ConfigToggleContent(config, null, onUpdate).apply(currentComposer, 0)
                ConfigToggleContent(config, onUpdate, null).apply(currentComposer, 0)
            }
        }
        // Gives composition, layout and semantics 100 ms of looper time to settle before the tree
        // is read.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The content view's first child is the Compose view; its unmerged tree keeps each text
        // field as its own node with its own SetText action.
        val all = nodes((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

        // Field i gets "v$i", so v0 to v5 in the expected list name the field that each renderer
        // kind 0 to 5 edits.
        all.filter { it.config.contains(SemanticsActions.SetText) }.forEachIndexed { i, field ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("v$i"))
        }
        // Searches the clickable node's subtree for the "Force TURN" label, because the text can
        // sit on a child that has no click action of its own.
        all.first { node -> node.config.contains(SemanticsActions.OnClick) && nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Force TURN" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        all.first { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsActions.SetProgress].action!!.invoke(5f)

        // Each expected value differs from config in a single field, since the cards keep the
        // config they were composed with and never see earlier updates.
        assertEquals(
            listOf(
                config.copy(username = "v0"), config.copy(password = "v1"), config.copy(user = "v2"),
                config.copy(host = "v3"), config.copy(pubKey = "v4"), config.copy(gateway = "v5"),
                config.copy(forceTurn = true), config.copy(peers = 5),
            ),
            updates,
        )
    }
}
