package unnamed

/** A status event that carries a successful result's value. */
data class ResultSuccess(val value: Any?)
