/*
 * Wraps material3's modal bottom sheet for callers that pass a he1 composer wrapper and packed
 * arguments. b remembers a sheet state that opens straight to full height, and a draws the sheet
 * with that state, both running on the real Composer held in the wrapper's c field.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3's modal bottom sheet under its obfuscated names. */
@OptIn(ExperimentalMaterial3Api::class)
object c05 {
    /** rememberModalBottomSheetState: the sheet opens fully (skipPartiallyExpanded). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(changed: Int, mask: Int, composer: he1): SheetState =
        composeValue(composer.c) { rememberModalBottomSheetState(skipPartiallyExpanded = true) }

    /** ModalBottomSheet with its drag handle slot (the header) and content; the rest default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onDismiss: Function0<*>, modifier: Modifier?, sheetState: SheetState, maxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?, content: Any,
        composer: he1, changed: Int, mask: Int,
    ) = runComposable(composer.c) {
        // Only onDismiss, modifier, sheetState, dragHandle and content reach the sheet, so
        // maxWidth, gestures, shape, colours, insets and properties change nothing. A null
        // modifier becomes the empty Modifier, and a null dragHandle shows no handle at all.
        ModalBottomSheet(
            onDismissRequest = { onDismiss.invoke() },
            modifier = modifier ?: Modifier,
            sheetState = sheetState,
            dragHandle = dragHandle?.let { fn<@Composable () -> Unit>(it) },
            content = fn<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}
