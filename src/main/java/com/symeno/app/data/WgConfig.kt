package com.symeno.app.data

import unnamed.JsonName

/** A WireGuard peer for the Xray outbound; numbers are kept as the text the user typed. */
data class WgConfig(
    @field:JsonName("privateKey") val privateKey: String = "",
    @field:JsonName("address") val address: String = "",
    @field:JsonName("mtu") val mtu: String = DEFAULT_MTU,
    @field:JsonName("publicKey") val publicKey: String = "",
    @field:JsonName("endpoint") val endpoint: String = ClientConfig.DEFAULT_LOCAL_PORT,
    @field:JsonName("persistentKeepalive") val persistentKeepalive: String = DEFAULT_KEEPALIVE
) {
    /** Both keys and the interface address are needed; the rest has defaults. */
    val isValid: Boolean
        get() = privateKey.isNotBlank() && publicKey.isNotBlank() && address.isNotBlank()

    fun fillDefaults(): WgConfig = copy(
        mtu = mtu.ifBlank { DEFAULT_MTU },
        endpoint = endpoint.ifBlank { ClientConfig.DEFAULT_LOCAL_PORT },
        persistentKeepalive = persistentKeepalive.ifBlank { DEFAULT_KEEPALIVE }
    )

    companion object {
        const val DEFAULT_MTU = "1280"
        const val DEFAULT_KEEPALIVE = "25"

        /** Reads a WireGuard INI text ([Interface] and [Peer] sections); unknown keys are ignored. */
        @JvmStatic
        fun parse(text: String): WgConfig {
            var cfg = WgConfig()
            for (line in text.lines()) {
                val eq = line.indexOf('=')
                if (eq <= 0 || line.trimStart().startsWith("#")) continue
                val value = line.substring(eq + 1).trim()
                cfg = when (line.substring(0, eq).trim().lowercase()) {
                    "privatekey" -> cfg.copy(privateKey = value)
                    "address" -> cfg.copy(address = value)
                    "mtu" -> cfg.copy(mtu = value)
                    "publickey" -> cfg.copy(publicKey = value)
                    "endpoint" -> cfg.copy(endpoint = value)
                    "persistentkeepalive" -> cfg.copy(persistentKeepalive = value)
                    else -> cfg
                }
            }
            return cfg
        }
    }
}
