package unnamed

import android.net.Uri

/**
 * Settings of the olcrtc client: the call provider and room, the transport that carries the
 * tunnel inside the call, its tuning, and the local SOCKS address (host:port) it listens on.
 */
data class OlcrtcConfig(
    @field:JsonName("provider") val provider: String = "telemost",
    @field:JsonName("transport") val transport: String = "datachannel",
    @field:JsonName("baseUrl") val baseUrl: String = "",
    @field:JsonName("endpoint") val endpoint: String = "",
    @field:JsonName("key") val key: String = "",
    @field:JsonName("host") val host: String = DEFAULT_HOST,
    @field:JsonName("port") val port: String = DEFAULT_PORT,
    @field:JsonName("dns") val dns: String = "",
    @field:JsonName("videoWidth") val videoWidth: Int = 640,
    @field:JsonName("videoHeight") val videoHeight: Int = 480,
    @field:JsonName("videoCodec") val videoCodec: String = "vp8",
    @field:JsonName("videoFps") val videoFps: Int = 30,
    @field:JsonName("videoBitrate") val videoBitrate: String = "",
    @field:JsonName("videoHw") val videoHw: String = "",
    @field:JsonName("videoQrRecovery") val videoQrRecovery: String = "",
    @field:JsonName("videoQrSize") val videoQrSize: Int = 0,
    @field:JsonName("videoTileModule") val videoTileModule: Int = 0,
    @field:JsonName("videoTileRs") val videoTileRs: Int = 0,
    @field:JsonName("seiFps") val seiFps: Int = 0,
    @field:JsonName("seiBatch") val seiBatch: Int = 0,
    @field:JsonName("seiFrag") val seiFrag: Int = 0,
    @field:JsonName("seiAckMs") val seiAckMs: Int = 0,
    @field:JsonName("vp8Fps") val vp8Fps: Int = 0,
    @field:JsonName("vp8Batch") val vp8Batch: Int = 0,
    @field:JsonName("framePort") val framePort: Int = 0,
    @field:JsonName("rtpPort") val rtpPort: Int = 0,
    /** The switch at position 8 of the decompiled copy (UiActionTask case 8 toggles it). */
    @field:JsonName("soundEnabled") val isSoundEnabled: Boolean = false
) {
    /** The decompiled callers' form of the default constructor. */
    constructor(mask: Int) : this()

    /** The frame and RTP ports under the names the clipboard import gives them; 0 is unset. */
    fun turnableTimeoutSeconds(): Int = framePort
    fun timeoutSeconds(): Int = rtpPort

    /** The client needs a provider and the call (room) it joins. */
    val isValid: Boolean
        get() = provider.isNotBlank() && endpoint.isNotBlank()

    fun fillDefaults(): OlcrtcConfig = copy(
        provider = provider.ifBlank { "telemost" },
        transport = transport.ifBlank { "datachannel" },
        host = host.ifBlank { DEFAULT_HOST },
        port = port.ifBlank { DEFAULT_PORT }
    )

    /** Replaces nulls a reflective reader left and caps the lengths of the texts. */
    fun migrateAndSanitize(): OlcrtcConfig = copy(
        provider = (provider ?: "").take(50),
        transport = (transport ?: "").take(50),
        baseUrl = (baseUrl ?: "").take(2000),
        endpoint = (endpoint ?: "").take(2000),
        key = (key ?: "").take(500),
        host = (host ?: "").take(200),
        port = (port ?: "").take(10),
        dns = (dns ?: "").take(200),
        videoCodec = videoCodec ?: "vp8",
        videoBitrate = videoBitrate ?: "",
        videoHw = videoHw ?: "",
        videoQrRecovery = videoQrRecovery ?: ""
    )

    companion object {
        const val DEFAULT_HOST = "127.0.0.1"
        const val DEFAULT_PORT = "9000"
    }
}

/**
 * Reads olcrtc links: olcrtc://[key@]provider/room?transport=…&base_url=…&dns=…, and any setting
 * of the kernel screen as a snake_case parameter (video_width=…, sei_fps=…, frame_port=…, …).
 */
object OlcrtcUris {
    @JvmStatic
    fun parseOlcrtcUri(raw: String, defaults: OlcrtcConfig): OlcrtcConfig? {
        if (!raw.trim().startsWith("olcrtc://", ignoreCase = true)) return null
        return try {
            val uri = Uri.parse(raw.trim())
            val provider = uri.host ?: ""
            val room = (uri.path ?: "").trim('/')
            if (provider.isBlank() || room.isBlank()) return null
            fun text(name: String, default: String) = uri.getQueryParameter(name) ?: default
            fun number(name: String, default: Int) = uri.getQueryParameter(name)?.toIntOrNull() ?: default
            with(defaults) {
                copy(
                    provider = provider,
                    endpoint = room,
                    key = uri.userInfo ?: key,
                    transport = text("transport", transport),
                    baseUrl = text("base_url", baseUrl),
                    dns = text("dns", dns),
                    videoWidth = number("video_width", videoWidth),
                    videoHeight = number("video_height", videoHeight),
                    videoCodec = text("video_codec", videoCodec),
                    videoFps = number("video_fps", videoFps),
                    videoBitrate = text("video_bitrate", videoBitrate),
                    videoHw = text("video_hw", videoHw),
                    videoQrRecovery = text("video_qr_recovery", videoQrRecovery),
                    videoQrSize = number("video_qr_size", videoQrSize),
                    videoTileModule = number("video_tile_module", videoTileModule),
                    videoTileRs = number("video_tile_rs", videoTileRs),
                    seiFps = number("sei_fps", seiFps),
                    seiBatch = number("sei_batch", seiBatch),
                    seiFrag = number("sei_frag", seiFrag),
                    seiAckMs = number("sei_ack_ms", seiAckMs),
                    vp8Fps = number("vp8_fps", vp8Fps),
                    vp8Batch = number("vp8_batch", vp8Batch),
                    framePort = number("frame_port", framePort),
                    rtpPort = number("rtp_port", rtpPort)
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The settings a pasted or scanned text holds: an olcrtc:// link, or null when it is none. The
     * clipboard import fills the frame and RTP port fields from the result.
     */
    @JvmStatic
    fun parseSettings(text: String, current: OlcrtcConfig): OlcrtcConfig? = parseOlcrtcUri(text, current)
}
