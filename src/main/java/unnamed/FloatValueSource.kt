package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A Compose float state (mutableFloatStateOf) under the name the code creates it by. */
class FloatValueSource(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun get(): Float = floatValue
}
