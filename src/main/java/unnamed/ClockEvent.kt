package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * A Compose Offset (x and y packed in a long), boxed, with the Offset arithmetic the decompiled
 * code calls on packed values.
 */
class ClockEvent(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is ClockEvent && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = describe(packedValue)

    companion object {
        @JvmStatic
        fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

        @JvmStatic
        fun areEqual(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

        @JvmStatic
        fun describe(packedValue: Long): String = Offset(packedValue).toString()
    }
}
