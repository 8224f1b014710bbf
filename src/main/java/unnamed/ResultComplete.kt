package unnamed

/** A status event that carries a completed result's value. */
data class ResultComplete(val value: Any?)
