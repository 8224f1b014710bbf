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

    /** The security (`dtls|srtp|none`) and handshake (`handshake|full`) options under the names the option rows read them by. */
    val securityMode: String? get() = encryption
    val handshakeMode: String? get() = proto

    companion object {
        /** copy as the decompiled Java calls it: each set bit of [mask] keeps that field of [config] (bit 0 user … bit 12 selectedRouteId). */
        @JvmStatic
        fun copy(
            config: TurnableConfig, user: String?, username: String?, host: String?, password: String?, type: String?,
            encryption: String?, pubKey: String?, peers: Int, forceTurn: Boolean, gateway: String?, proto: String?,
            routes: List<TurnableRoute>?, selectedRouteId: String?, mask: Int
        ): TurnableConfig = TurnableConfig(
            if (mask and 1 != 0) config.user else user,
            if (mask and 2 != 0) config.username else username!!,
            if (mask and 4 != 0) config.host else host!!,
            if (mask and 8 != 0) config.password else password!!,
            if (mask and 16 != 0) config.type else type!!,
            if (mask and 32 != 0) config.encryption else encryption,
            if (mask and 64 != 0) config.pubKey else pubKey,
            if (mask and 128 != 0) config.peers else peers,
            if (mask and 256 != 0) config.forceTurn else forceTurn,
            if (mask and 512 != 0) config.gateway else gateway!!,
            if (mask and 1024 != 0) config.proto else proto,
            if (mask and 2048 != 0) config.routes else routes!!,
            if (mask and 4096 != 0) config.selectedRouteId else selectedRouteId!!
        )
    }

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
) {
    /** The channel label's two parts (SettingsScreens.ChannelLabel): the socket and the transport. */
    val type: String get() = socket
    val subtype: String? get() = transport
}
