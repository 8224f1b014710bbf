package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource

/** The animation spec of an indication's offset. */
typealias MotionSpec = AnimationSpec<Float>

/** An indication that moves by [offset] while its [interactionSource] is pressed. */
class AnimatedIndicationNode(
    val interactionSource: InteractionSource,
    val offset: Animatable<Float, AnimationVector1D>,
)
