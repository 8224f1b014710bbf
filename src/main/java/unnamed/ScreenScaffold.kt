/*
 * Wraps material3's Scaffold for callers that pass slots as untyped objects and colours as packed
 * Long values; each slot is cast through fn, and a null slot becomes an empty composable.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3's Scaffold from packed colours (0 for the content colour: the one that suits the container). */
object ScreenScaffold {
    /**
     * A fabPosition of 0 puts the button at the end, and any other value centres it.
     */
    @JvmStatic
    fun layout(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: WindowInsets, content: Any, composer: he1, changed: Int, mask: Int,
    ) = runComposable(composer.c) {
        // The packed Long becomes a Color through its unsigned bits, the form in which Color
        // stores its value.
        val container = Color(containerColor.toULong())
        // A content colour of 0 means contentColorFor(container) is used; any other value is used
        // as given.
        Scaffold(
            modifier,
            topBar = fn<(@Composable () -> Unit)?>(topBar) ?: {},
            bottomBar = fn<(@Composable () -> Unit)?>(bottomBar) ?: {},
            snackbarHost = fn<(@Composable () -> Unit)?>(snackbarHost) ?: {},
            floatingActionButton = fn<(@Composable () -> Unit)?>(floatingActionButton) ?: {},
            floatingActionButtonPosition = if (fabPosition == 0) FabPosition.End else FabPosition.Center,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = insets,
            content = fn<@Composable (PaddingValues) -> Unit>(content),
        )
    }
}
