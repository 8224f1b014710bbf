package unnamed

/**
 * Settings of the Turnable relay client. The order of the constructor parameters is the one
 * TurnableUris.parseTurnableUri and the editors' copy calls use.
 */
data class TurnableConfig(
    @field:JsonName("user") val user: String? = null,
    @field:JsonName("username") val username: String = "",
    @field:JsonName("host") val host: String = "",
    @field:JsonName("password") val password: String = "",
    @field:JsonName("type") val type: String = "relay",
    @field:JsonName("encryption") val encryption: String? = "dtls",
    @field:JsonName("pubKey") val pubKey: String? = "",
    @field:JsonName("peers") val peers: Int = 1,
    @field:JsonName("forceTurn") val forceTurn: Boolean = false,
    @field:JsonName("gateway") val gateway: String = "",
    @field:JsonName("proto") val proto: String? = "handshake",
    @field:JsonName("routes") val routes: List<TurnableRoute> = emptyList(),
    @field:JsonName("selectedRouteId") val selectedRouteId: String = ""
) {
    /** The decompiled callers' form of the default constructor. */
    constructor(mask: Int) : this()

    /** The fields under the names the settings cards read them by: the call ID (password), platform ID (host), user UUID (user), mode (type), peer count and forced TURN. */
    val callId: String get() = password
    val platformId: String get() = host
    val userUuid: String? get() = user
    val mode: String get() = type
    val value: Float get() = peers.toFloat()
    val isEnabled: Boolean get() = forceTurn

    /** A relay host and the call's password are what the client cannot do without. */
    val isValid: Boolean
        get() = host.isNotBlank() && password.isNotBlank()

    /** Replaces nulls a reflective reader left, caps lengths and keeps the peer count in 1..32. */
    fun migrateAndSanitize(): TurnableConfig {
        val cleanRoutes = (routes ?: emptyList()).filter { it?.id?.isNotBlank() == true }
        val selected = (selectedRouteId ?: "").take(200)
        return copy(
            username = (username ?: "").take(200),
            host = (host ?: "").take(500),
            password = (password ?: "").take(2000),
            type = (type ?: "relay").ifBlank { "relay" },
            peers = (peers).coerceIn(1, 32),
            gateway = (gateway ?: "").take(500),
            routes = cleanRoutes,
            selectedRouteId = if (cleanRoutes.isEmpty() || cleanRoutes.any { it.id == selected }) selected else cleanRoutes.first().id
        )
    }
}

/** One relay route of a turnable:// link: its id, display name, socket and transport. */
data class TurnableRoute(
    @field:JsonName("id") val id: String,
    @field:JsonName("name") val name: String,
    @field:JsonName("socket") val socket: String = "udp",
    @field:JsonName("transport") val transport: String? = null
)
