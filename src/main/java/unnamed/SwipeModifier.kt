package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * The modifier ComposeSetupLambda kind 6 (a kind no first-commit caller builds) puts on its box
 * with the block StateLambda(configState, 20): taken as Modifier.onGloballyPositioned, the block
 * getting the box's layout coordinates (a guess from its one caller).
 */
object SwipeModifier {
    @JvmStatic
    fun b(modifier: Modifier, block: Function1<Any?, *>): Modifier = modifier.onGloballyPositioned { block.invoke(it) }
}
