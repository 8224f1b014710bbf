package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

/** The motion tokens the per-app screen asks for. */
enum class MotionKey { DefaultEffects }

/** An animation spec under the name the per-app screen holds it by. */
class DataSource(@JvmField val spec: FiniteAnimationSpec<Float>)

/** The motion scheme's spec for a token: effects spring without bounce, fast. */
object z05 {
    private val defaultEffects = DataSource(spring(dampingRatio = 1f, stiffness = 1600f))

    @JvmStatic
    fun b(key: MotionKey, composer: he1): DataSource = defaultEffects
}
