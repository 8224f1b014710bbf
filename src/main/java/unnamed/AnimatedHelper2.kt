/*
 * Adapts untyped arguments to Compose's AnimatedContent. The transition spec and content arrive as
 * Any and are cast to the lambda types AnimatedContent takes. A null content key is replaced by
 * the identity function, so each target state is its own key.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** AnimatedContent of a target state, with its transition spec, content alignment, label and content key. */
object AnimatedHelper2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animatedContent(target: Any?, modifier: Modifier, transitionSpec: Any, alignment: Alignment, label: String, contentKey: Any?, content: Any, composer: Composer, changed: Int) {
        runComposable(composer) {
            // These casts are unchecked. A transitionSpec or contentKey of another function shape
            // does not fail here; it fails only when AnimatedContent invokes it.
            AnimatedContent(target, modifier, transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform, alignment, label,
                (contentKey ?: { state: Any? -> state }) as (Any?) -> Any?, fn<@Composable AnimatedContentScope.(Any?) -> Unit>(content))
        }
    }
}
