/*
 * Bundles a named set of client, xray, wg and vless configs. sanitize repairs the identity fields
 * and hands the nested configs to their own sanitizers, while fillDefaults does the same for
 * defaults.
 */
package com.symeno.app.data

import unnamed.JsonName

data class Profile(
    @field:JsonName("id") val id: String,
    @field:JsonName("name") val name: String,
    @field:JsonName("clientConfig") val clientConfig: ClientConfig = ClientConfig(),
    @field:JsonName("xraySettings") val xraySettings: XraySettings = XraySettings(),
    @field:JsonName("xrayConfig") val xrayConfig: XrayConfig = XrayConfig(),
    @field:JsonName("wgConfig") val wgConfig: WgConfig = WgConfig(),
    @field:JsonName("vlessConfig") val vlessConfig: VlessConfig = VlessConfig()
) {
    /**
     * Applies default values to all nested configs.
     */
    fun fillDefaults(): Profile {
        return copy(
            clientConfig = clientConfig.fillDefaults(),
            xrayConfig = xrayConfig.fillDefaults(),
            wgConfig = wgConfig.fillDefaults(),
            vlessConfig = vlessConfig.fillDefaults()
        )
    }

    /**
     * True only when there is no URL, no raw command and no valid turnable, olcrtc, wg or vless
     * config; xray fields are not consulted, and nothing is sanitized first.
     */
    val isEmpty: Boolean
        get() = clientConfig.turnableUrl.isBlank() && clientConfig.olcrtcUrl.isBlank() && 
                clientConfig.rawCommand.isBlank() && !clientConfig.turnableConfig.isValid && 
                !clientConfig.olcrtcConfig.isValid && !wgConfig.isValid && !vlessConfig.isValid

    /**
     * A null or blank id gets a fresh random UUID and a blank name becomes "Unnamed", both capped
     * at 100 characters; xraySettings is kept as is.
     */
    fun sanitize(): Profile {
        return copy(
            id = id?.takeIf { it.isNotBlank() }?.take(100) ?: java.util.UUID.randomUUID().toString(),
            name = (name ?: "Unnamed").takeIf { it.isNotBlank() }?.take(100) ?: "Unnamed",
            clientConfig = (clientConfig ?: ClientConfig()).migrateAndSanitize(),
            xrayConfig = xrayConfig ?: XrayConfig(),
            wgConfig = wgConfig ?: WgConfig(),
            vlessConfig = (vlessConfig ?: VlessConfig()).sanitize()
        )
    }
}
