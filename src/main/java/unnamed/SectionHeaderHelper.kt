package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section: its header, then its content, in a column. MAX_SIZE caps a section's scrolling height (dp). */
object SectionHeaderHelper {
    @JvmField val MAX_SIZE = 480f

    @JvmStatic
    @Composable
    fun section(header: BinaryFunction<*, *, *>, modifier: Modifier, content: ComposableFunction0) {
        Column(modifier) {
            fn<@Composable () -> Unit>(header)()
            fn<@Composable () -> Unit>(content)()
        }
    }
}
