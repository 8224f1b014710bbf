package com.symeno.app.data

import unnamed.qe3

data class VlessConfig(
    @qe3("vlessLink") val vlessLink: String = "",
    @qe3("vlessUseLocalAddress") val vlessUseLocalAddress: Boolean = true,
    @qe3("isDualRoute") val isDualRoute: Boolean = false,
    @qe3("directAddress") val directAddress: String = "",
    @qe3("hcInterval") val hcInterval: String = "30"
) {
    // A blank link is never valid; otherwise it must be a vless:// link with a user part
    val isValid: Boolean
        get() = vlessLink.isNotBlank() &&
            (vlessLink.isBlank() || (vlessLink.startsWith("vless://", ignoreCase = true) && vlessLink.contains("@")))

    /**
     * Caps field lengths so oversized input cannot grow unbounded; a 5000-character link keeps
     * only its first 4096 characters.
     */
    fun sanitize(): VlessConfig = copy(
        vlessLink = vlessLink.take(4096),
        directAddress = directAddress.take(500),
        hcInterval = hcInterval.take(20)
    )

    /**
     * Only a blank interval is replaced with "30"; any other text is kept even if it is not a
     * number.
     */
    fun fillDefaults(): VlessConfig = copy(
        hcInterval = hcInterval.ifBlank { "30" }
    )
}
