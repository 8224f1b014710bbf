/*
 * Normalizes proxy settings before use: fillDefaults replaces a missing or malformed SOCKS bind
 * address with the loopback default and, when proxy authentication is on, fills short credentials
 * with random alphanumeric ones. getConnectableAddress then maps a wildcard bind address to
 * loopback so clients get an address they can reach. Each step returns a copy, and the instance
 * itself is never changed.
 */
package com.symeno.app.data

import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import unnamed.qe3

data class XrayConfig(
    @qe3("socksBindAddress") val socksBindAddress: String = "127.0.0.1:1080",
    @qe3("httpBindAddress") val httpBindAddress: String = "",
    @qe3("xrayConfiguration") val xrayConfiguration: XrayConfiguration = XrayConfiguration.WIREGUARD,
    @qe3("isProxyAuthEnabled") val isProxyAuthEnabled: Boolean = true,
    @qe3("proxyUser") val proxyUser: String = "",
    @qe3("proxyPass") val proxyPass: String = ""
) {
    fun fillDefaults(): XrayConfig {
        var newConfig = this
        val socksBindAddr = newConfig.socksBindAddress
        
        if (socksBindAddr.isBlank()) {
            newConfig = newConfig.copy(socksBindAddress = "127.0.0.1:1080")
        } else {
            // host name, "localhost" or IPv4 address, followed by ":port"
            val socksRegex = "^(localhost|(?:(?:[a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*(?:[A-Za-z0-9]|[A-Za-z0-9][a-zA-Z0-9\\-]*[A-Za-z0-9])|\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}):(\\d{1,5})$".toRegex()
            val match = socksRegex.matchEntire(socksBindAddr)
            if (match == null || match.groupValues.lastOrNull()?.toIntOrNull()?.let { it !in 1..65535 } ?: true) {
                newConfig = newConfig.copy(socksBindAddress = "127.0.0.1:1080")
            }
        }

        if (newConfig.isProxyAuthEnabled) {
            var user = newConfig.proxyUser
            var pass = newConfig.proxyPass
            
            // Lengths are measured after trimming, so "  ab " counts as too short.
            val isUserEmpty = user.trim().length < 3
            val isPassEmpty = pass.trim().length < 3
            
            // Generate random credentials where the configured ones are too short
            if (isUserEmpty || isPassEmpty) {
                val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
                val random = SecureRandom().asKotlinRandom()
                // The username gets 8 and the password 12 characters, drawn from the 62 letters
                // and digits with a SecureRandom source.
                if (isUserEmpty) user = (1..8).map { allowedChars.random(random) }.joinToString("")
                if (isPassEmpty) pass = (1..12).map { allowedChars.random(random) }.joinToString("")
                newConfig = newConfig.copy(proxyUser = user, proxyPass = pass)
            }
        }
        
        return newConfig
    }

    fun getConnectableAddress(): String {
        return if (socksBindAddress.startsWith("0.0.0.0:")) {
            socksBindAddress.replace("0.0.0.0:", "127.0.0.1:")
        } else {
            socksBindAddress
        }
    }

    companion object {
        const val DEFAULT_SOCKS_BIND_ADDRESS = "127.0.0.1:1080"
    }
}
