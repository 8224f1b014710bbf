package unnamed

/** The service state under the name ConfigChangeCoroutine reads it. */
typealias ConnectionState = ServiceState
