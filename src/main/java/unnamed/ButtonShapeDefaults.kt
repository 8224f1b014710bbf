package unnamed

import androidx.compose.runtime.Composer

/** The icon button's default shape ([ShapeTokens.buttonShape]). */
object ButtonShapeDefaults {
    @JvmStatic
    fun shapes(composer: Composer): ButtonShapeSpec = ButtonShapeSpec(ShapeTokens.buttonShape)
}
