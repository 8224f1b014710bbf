package unnamed

/** A status event that carries a failed result's value. */
data class ResultFailure(val value: Any?)
