package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/*
 * The per-frame scroll of ConnectionCoroutine.runFloatUpdates (decompiled library internals that
 * nothing in the app creates): only the names it calls, so the file compiles.
 */

/** The scrollable that takes the pending velocity. */
typealias ScrollHost = androidx.compose.foundation.gestures.ScrollableState

/** The overlay told about offset changes. */
class OverlayController

/** The frame a step draws. */
class FrameInfo

/** Scrolls [host] by [delta] and returns the part it consumed. */
fun consumeScroll(host: ScrollHost, delta: Float): Float = host.dispatchRawDelta(delta)

/** Called after the offset moved; nothing in the app listens. */
fun onOffsetChanged(overlay: OverlayController, host: ScrollHost, scope: CoroutineScope, context: Context, text: XrayConfigState, offset: FloatValueSource) {}

/** Called once a step; nothing in the app draws the frame. */
fun updateFrame(host: ScrollHost, frame: FrameInfo, text: XrayConfigState, offset: FloatValueSource, velocity: FloatValueSource) {}
