/*
 * Durations are packed into a Long whose low bit is clear for nanoseconds and set for
 * milliseconds: toRawDuration builds one from a value and unit, and plus adds two while keeping
 * ±4611686018427387903 as infinities. A compact hash table keeps one-based bucket heads in a byte,
 * short or int array from createTable, read and written through tableGet and tableSet, and
 * removeEntry unlinks a match from the chains in entries.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

val sharedLimiter: SelectorFunction = SelectorFunction(3)

val sharedScope: ScopeHolder = ScopeHolder(
    ColorScheme(9)
)

fun plus(thisNs: Long, otherNs: Long): Long {
    // ±4611686018427387903 marks an infinite value
    val raw = if (thisNs == 4611686018427387903L || thisNs == -4611686018427387903L) {
        // A finite addend, or an infinity of the same sign (non-negative xor), leaves the infinity
        // as it is; opposite infinities take the else branch.
        if (-4611686018427387903L < otherNs && otherNs < 4611686018427387903L || (otherNs xor thisNs) >= 0L) {
            thisNs
        } else {
            9223372036854759646L
        }
    } else if (otherNs == 4611686018427387903L || otherNs == -4611686018427387903L) {
        otherNs
    } else {
        DurationMath.clampMillis(thisNs + otherNs)
    }
    return raw
}

suspend fun withTimeoutIgnored(time: ValueProvider, block: BinaryFunction<CoroutineScope, Continuation<Any?>, Any?>) {
    try {
        runOrTimeout(CameraTaskLambda(time, block, null, 2))
    } catch (_: TimeoutCancellation) {
    }
}

// The low bit set marks a value held in milliseconds
fun encodeMillis(millis: Long): Long = (millis shl 1) + 1L

fun toRawDuration(value: Long, unit: TimeScale): Long {
    val sourceUnit = unit.timeUnit
    val nanoUnit = TimeUnit.NANOSECONDS
    // Largest source-unit magnitude whose nanoseconds stay under the bound; for seconds,
    // truncation gives 4611686018.
    val maxInUnit = sourceUnit.convert(4611686018426999999L, nanoUnit)
    // For example 5 seconds is 5000000000 ns, stored as 10000000000.
    if (-maxInUnit <= value && value <= maxInUnit) {
        // Values that fit are kept in nanoseconds with the low bit clear
        return nanoUnit.convert(value, sourceUnit) shl 1
    }
    if (unit >= TimeScale.MILLISECONDS) {
        val sign = java.lang.Long.signum(value).toLong()
        // Long.MIN_VALUE is clamped first since its absolute value would overflow.
        var magnitude = Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value)
        val millisMultiplier = when (unit.ordinal) {
            2 -> 1L
            3 -> 1000L
            4 -> 60000L
            5 -> 3600000L
            6 -> 86400000L
            else -> {
                ValueErrors.failWith(unit, "Wrong unit for millisMultiplier: ")
                return 0L
            }
        }
        // Multiplication saturating at 4611686018427387903
        magnitude = if (magnitude == 0L) {
            0L
        } else if (magnitude == 1L) {
            if (millisMultiplier <= 4611686018427387903L) millisMultiplier else 4611686018427387903L
        } else if (millisMultiplier == 1L) {
            if (magnitude > 4611686018427387903L) 4611686018427387903L else magnitude
        } else {
            // An a-bit times b-bit product has at most a+b bits: under 63 it stays below 2^62, at
            // 63 it fits a Long but may pass the cap, above 63 it saturates; 10^13 days gives
            // 44+27=71 bits and the cap.
            val bits = 128 - magnitude.countLeadingZeroBits() - millisMultiplier.countLeadingZeroBits()
            if (bits < 63) {
                magnitude * millisMultiplier
            } else if (bits <= 63) {
                val product = magnitude * millisMultiplier
                if (product > 4611686018427387903L) 4611686018427387903L else product
            } else {
                4611686018427387903L
            }
        }
        return encodeMillis(sign * magnitude)
    }
    return encodeMillis(DurationMath.clampMillis(TimeUnit.MILLISECONDS.convert(value, sourceUnit)))
}

fun removeEntry(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?,
): Int {
    // Table slots and entry links hold one-based indices with 0 ending a chain; each entry also
    // keeps the hash bits above mask, so with mask 15 and hash 0x35 the bucket is 5 and the prefix
    // 0x30.
    val hash = HashMixer.mix(key)
    val tableIndex = hash and mask
    var next = tableGet(tableIndex, table)
    if (next != 0) {
        val hashPrefixMask = mask.inv()
        val hashPrefix = hash and hashPrefixMask
        var lastEntryIndex = -1
        while (true) {
            val entryIndex = next - 1
            val entry = entries[entryIndex]
            next = entry and mask
            if ((entry and hashPrefixMask) == hashPrefix && Equality.equal(key, keys[entryIndex]) &&
                (values == null || Equality.equal(value, values[entryIndex]))
            ) {
                // Removing the chain head points the bucket straight at its successor.
                if (lastEntryIndex == -1) {
                    tableSet(tableIndex, table, next)
                    return entryIndex
                }
                // Unlink the entry from the chain of the previous one
                entries[lastEntryIndex] = entries[lastEntryIndex] and hashPrefixMask or (next and mask)
                return entryIndex
            }
            if (next == 0) {
                return -1
            }
            lastEntryIndex = entryIndex
        }
    }
    return -1
}

fun tableGet(index: Int, table: Any): Int {
    if (table is ByteArray) {
        // Read back unsigned, undoing the sign that toByte and toShort give large indices.
        return table[index].toInt() and 0xff
    }
    if (table is ShortArray) {
        return table[index].toInt() and 0xffff
    }
    return (table as IntArray)[index]
}

fun createTable(buckets: Int): Any? {
    // Narrowest type that fits: bytes up to 256 buckets, shorts up to 65536, ints beyond.
    if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
        if (buckets <= 256) {
            return ByteArray(buckets)
        }
        if (buckets <= 65536) {
            return ShortArray(buckets)
        }
        return IntArray(buckets)
    }
    Failures.fail("must be power of 2 between 2^1 and 2^30: $buckets")
    return null
}

fun tableSet(index: Int, table: Any, entry: Int) {
    if (table is ByteArray) {
        table[index] = entry.toByte()
        return
    }
    if (table is ShortArray) {
        table[index] = entry.toShort()
        return
    }
    (table as IntArray)[index] = entry
}
