package unnamed

/** What PendingConnectionsFragment compares between two checks: the service state, the Xray layer's mode and whether a refresh was forced. */
data class ConnectionStatus(val state: ServiceState, val mode: KernelMode, val forceRefresh: Boolean)
