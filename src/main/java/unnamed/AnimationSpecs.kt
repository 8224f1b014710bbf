package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap

/** Animation specs under the names the code reads them by: instant jumps straight to the target. */
object AnimationSpecs {
    @JvmField val instant: AnimationSpec<Float> = snap()
}
