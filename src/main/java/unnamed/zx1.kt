package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState

/** rememberLazyListState under its obfuscated name. */
object zx1 {
    @JvmStatic
    fun a(composer: he1): xx1 = xx1(composeValue(composer.c) { rememberLazyListState() })
}
