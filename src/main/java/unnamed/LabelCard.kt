package unnamed

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A material3 Card around its content; the label style keeps the card's defaults. */
object LabelCard {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier, shape: LabelSpec, content: ComposableFunction0) {
        Card(modifier) { fn<@Composable () -> Unit>(content)() }
    }
}
