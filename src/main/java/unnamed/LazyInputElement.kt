/*
 * Builds a key-event Modifier from up to two handlers, and LazyInputElement delegates every
 * Modifier call to it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent

/** The key-input modifier: onKeyEvent and onPreviewKeyEvent, each where given. */
class LazyInputElement(onKeyEvent: ActionFunction<*, *>?, onPreviewKeyEvent: ActionFunction<*, *>?) :
    Modifier by keyInput(onKeyEvent, onPreviewKeyEvent)

/**
 * The casts are unchecked: each handler must take a KeyEvent and return a Boolean, returning true
 * to consume it.
 */
@Suppress("UNCHECKED_CAST")
private fun keyInput(onKeyEvent: ActionFunction<*, *>?, onPreviewKeyEvent: ActionFunction<*, *>?): Modifier {
    /**
     * Starting from the empty Modifier, two null handlers give a modifier that adds nothing.
     */
    var modifier: Modifier = Modifier
    if (onPreviewKeyEvent != null) modifier = modifier.onPreviewKeyEvent(onPreviewKeyEvent as (KeyEvent) -> Boolean)
    if (onKeyEvent != null) modifier = modifier.onKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)
    return modifier
}
