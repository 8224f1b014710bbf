/*
 * Lets Java add a semantics block: the lambda passed to Modifier.semantics calls properties with
 * its receiver. mergeDescendants decides whether child semantics merge into this node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Modifier.semantics: `properties` is handed the SemanticsPropertyReceiver. */
object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: ActionFunction<SemanticsPropertyReceiver, *>): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
}
