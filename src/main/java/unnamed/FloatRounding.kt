/*
 * Rounds half up (2.5 to 3, -2.5 to -2); NaN throws IllegalArgumentException.
 */
package unnamed

import kotlin.math.roundToInt

/** kotlin.math.roundToInt. */
object FloatRounding {
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
}
