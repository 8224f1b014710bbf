package unnamed

import androidx.compose.foundation.gestures.FlingBehavior

/** A fling behaviour under the name the list code declares it by. */
interface FloatAnimation : FlingBehavior
