/*
 * Holds one client connection setup, either a raw command or a structured config for one of two
 * kernel variants, and derives display text, a dialable address and a validity verdict from it.
 * migrateAndSanitize fills nulls, clamps lengths and turns a leftover share URL into a structured
 * config. validationErrorResId runs that pass on a copy at every read, so the stored object never
 * changes.
 */
package com.symeno.app.data

import android.content.Context
import com.symeno.app.R
import unnamed.JsonName
import unnamed.OlcrtcConfig
import unnamed.OlcrtcUris
import unnamed.TurnableConfig
import unnamed.TurnableUris

data class ClientConfig(
    @field:JsonName("localPort") val localPort: String = DEFAULT_LOCAL_PORT,
    @field:JsonName("isRawMode") val isRawMode: Boolean = false,
    @field:JsonName("rawCommand") val rawCommand: String = "",
    @field:JsonName("turnableUrl") val turnableUrl: String = "",
    @field:JsonName("olcrtcUrl") val olcrtcUrl: String = "",
    @field:JsonName("turnableConfig") val turnableConfig: TurnableConfig = TurnableConfig(),
    @field:JsonName("olcrtcConfig") val olcrtcConfig: OlcrtcConfig = OlcrtcConfig(),
    @field:JsonName("kernelVariant") val kernelVariant: KernelVariant = KernelVariant.TURNABLE
) {
    /**
     * Replaces a blank local port with the default and fills the olcrtc config's defaults.
     */
    fun fillDefaults(): ClientConfig {
        return copy(
            localPort = localPort.ifBlank { DEFAULT_LOCAL_PORT },
            olcrtcConfig = olcrtcConfig.fillDefaults()
        )
    }

    fun getConnectableAddress(): String {
        val addr = localPort.ifBlank { DEFAULT_LOCAL_PORT }
        return if (addr.startsWith("0.0.0.0:")) {
            addr.replace("0.0.0.0:", "127.0.0.1:")
        } else {
            addr
        }
    }

    fun getKernelDescription(context: Context): String {
        return when (kernelVariant) {
            KernelVariant.TURNABLE -> {
                val title = context.getString(R.string.kernel_turnable)
                // If selectedRouteId matches no relay, the first relay is shown. With no relays,
                // only the title is shown.
                val activeRelay = turnableConfig.routes.find { it.id == turnableConfig.selectedRouteId } 
                    ?: turnableConfig.routes.firstOrNull()
                if (activeRelay != null) {
                    val profileName = activeRelay.name.ifBlank { activeRelay.id }
                    "$title r:$profileName"
                } else title
            }
            KernelVariant.OLCRTC -> {
                val core = context.getString(R.string.kernel_olcrtc)
                // Known ids get display labels and unknown ones pass through raw, so provider
                // "jazz" with transport "datachannel" yields "<core> • Jazz • DC".
                val provider = when(olcrtcConfig.provider) {
                    "telemost" -> "Telemost"
                    "jazz" -> "Jazz"
                    "wbstream" -> "WB Stream"
                    else -> olcrtcConfig.provider
                }
                val transport = when(olcrtcConfig.transport) {
                    "videochannel" -> "VC"
                    "seichannel" -> "SEIC"
                    "vp8channel" -> "VP8C"
                    "datachannel" -> "DC"
                    else -> olcrtcConfig.transport
                }
                "$core • $provider • $transport"
            }
        }
    }

    /**
     * Sanitizing first means a config holding only a parseable URL is judged after migration; raw
     * mode checks rawCommand alone and ignores the kernel settings.
     */
    val validationErrorResId: Int?
        get() {
            val cfg = this.migrateAndSanitize()
            if (cfg.isRawMode) {
                return if (cfg.rawCommand.isNotBlank()) null 
                else R.string.error_raw_empty
            }
            
            val resId = when (cfg.kernelVariant) {
                // TURNABLE passes on any non-blank URL even if it never parsed, but OLCRTC needs a
                // valid olcrtcConfig, so an unparseable olcrtcUrl alone gives
                // error_settings_empty.
                KernelVariant.TURNABLE -> if (cfg.turnableUrl.isNotBlank() || cfg.turnableConfig.isValid) null 
                else R.string.error_settings_empty
                KernelVariant.OLCRTC -> if (cfg.olcrtcConfig.isValid) null 
                else R.string.error_settings_empty
            }
            return resId
        }

    val isValid: Boolean get() = validationErrorResId == null

    /**
     * The elvis fallbacks cover nulls in fields typed non-null; the port is cut to 100 characters
     * and the command and URLs to 2000.
     */
    fun migrateAndSanitize(): ClientConfig {
        // Replace nulls with defaults and clamp field lengths
        val currentCfg = this.copy(
            localPort = (localPort ?: "").take(100),
            rawCommand = (rawCommand ?: "").take(2000),
            turnableUrl = (turnableUrl ?: "").take(2000),
            olcrtcUrl = (olcrtcUrl ?: "").take(2000),
            turnableConfig = (turnableConfig ?: TurnableConfig()).migrateAndSanitize(),
            olcrtcConfig = (olcrtcConfig ?: OlcrtcConfig()).migrateAndSanitize(),
            kernelVariant = kernelVariant ?: KernelVariant.TURNABLE
        )

        var cfg = currentCfg
        // A URL is parsed only while its structured config is invalid, with that config as the
        // base; on success the URL is cleared so later passes skip it, and on a null result it
        // stays.
        if (!cfg.turnableConfig.isValid && cfg.turnableUrl.isNotBlank()) {
            val parsed = TurnableUris.parseTurnableUri(cfg.turnableUrl, cfg.turnableConfig)
            if (parsed != null) {
                cfg = cfg.copy(turnableUrl = "", turnableConfig = parsed)
            }
        }
        if (!cfg.olcrtcConfig.isValid && cfg.olcrtcUrl.isNotBlank()) {
            val parsed = OlcrtcUris.parseOlcrtcUri(cfg.olcrtcUrl, cfg.olcrtcConfig)
            if (parsed != null) {
                cfg = cfg.copy(olcrtcUrl = "", olcrtcConfig = parsed)
            }
        }
        return cfg
    }

    companion object {
        const val DEFAULT_LOCAL_PORT = "127.0.0.1:9000"
    }
}
