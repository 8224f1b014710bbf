package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <T> File.useFile(block: ActionFunction<Continuation<T>, Any?>): T = try {
    // The block only gets the continuation; the file is kept for error reporting
    suspendCoroutineUninterceptedOrReturn<T> { continuation -> block(continuation) }
} catch (e: IOException) {
    // MissingFileException is rethrown unchanged; any other IOException is wrapped with this file.
    // Non-IO exceptions pass through as they are.
    throw if (e is MissingFileException) e else FileErrors.wrap(this, e)
}

// Bit 3 of flags picks the shorter interval, bit 5 the lower frame rate
fun createDefaultPolicy(flags: Int): RateLimitPolicy = FixedDelayPolicy(
    intervalMs = if ((flags and 8) != 0) 1200 else 2500,
    clock = Clocks.DEFAULT,
    targetFps = if ((flags and 0x20) != 0) 30f else 60f
)
