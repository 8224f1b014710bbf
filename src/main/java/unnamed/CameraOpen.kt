package unnamed

import kotlinx.coroutines.delay

/*
 * The camera-open race of ConnectionCoroutine.openConnection (decompiled library internals that
 * nothing in the app creates): only the names it calls, so the file compiles.
 */

/** Opens a camera and tells when it has closed. */
interface Owner {
    suspend fun openCamera(cameraId: String, request: OpenRequest): OpenResult?
    suspend fun awaitClosed()
}

/** A pending open request; yields a result when it is answered from outside. */
interface OpenRequest {
    suspend fun awaitResult(): OpenResult?
}

/** The outcome of an open; [error] is null on success. */
data class OpenResult(val error: OpenError? = null)

/** An open failure code. */
data class OpenError(val code: Int)

/** How long an open may take before its watcher ends. */
const val OPEN_TIMEOUT_MS = 10_000L

/** Returns once the open time is over. */
suspend fun awaitOpenTimeout() = delay(OPEN_TIMEOUT_MS)
