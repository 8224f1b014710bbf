package unnamed

/** A Compose state the code reads and writes through its value. */
typealias MutableValueHolder = androidx.compose.runtime.MutableState<*>
