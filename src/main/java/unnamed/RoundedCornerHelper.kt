package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** animateDpAsState to a target in dp; null spec is the default spring. The state is read as a [CornerValue]. */
object RoundedCornerHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateDp(target: Float, spec: AnimationSpec<*>?, label: String, composer: Composer, changed: Int, mask: Int): CornerValue =
        composeValue(composer) {
            CornerValue(animateDpAsState(target.dp, (spec ?: spring<Dp>(visibilityThreshold = Dp.VisibilityThreshold)) as AnimationSpec<Dp>, label))
        }
}
