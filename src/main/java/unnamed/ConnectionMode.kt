package unnamed

/** The route of the running connection: DIRECT while the VLESS dual route bypasses the proxy. */
enum class ConnectionMode { PROXY, DIRECT }
