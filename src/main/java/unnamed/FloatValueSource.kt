package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A Compose float state (mutableFloatStateOf) under the name the code creates it by. */
class FloatValueSource(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun get(): Float = floatValue

    fun update(value: Float) {
        floatValue = value
    }

    /** Sets the value; the owner argument is unused. */
    fun updateValue(@Suppress("UNUSED_PARAMETER") owner: Any?, value: Float) = update(value)
}
