package unnamed

/** The receiver of ConnectionCoroutine.runConnectionTask (nothing in the app creates one). */
interface GestureScope

/** Compose's mutation priority, under the name runConnectionTask uses. */
typealias UpdatePriority = androidx.compose.foundation.MutatePriority
