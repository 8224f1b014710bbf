package unnamed

/**
 * The copy form the decompiled Java callers use for OlcrtcConfig: every field by position, and a
 * mask whose set bits keep the current value. Positions whose field no caller names are taken
 * from the setters around them (ValueCallbackAdapter, OlcrtcSettingsLambda).
 */
object SettingsData {
    @JvmStatic
    fun copy(
        c: OlcrtcConfig, p0: String?, p1: String?, p2: String?, p3: String?, p4: String?, dns: String?, p6: String?, p7: String?,
        p8: Boolean, p9: String?, p10: String?, p11: String?, vp8Fps: Int, vp8Batch: Int, seiFps: Int, seiBatch: Int, seiFrag: Int,
        seiAckMs: Int, videoCodec: String?, videoWidth: Int, videoHeight: Int, videoFps: Int, videoBitrate: String?,
        videoHw: String?, videoQrRecovery: String?, videoQrSize: Int, videoTileModule: Int, videoTileRs: Int, mask: Int
    ): OlcrtcConfig {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        return c.copy(
            dns = if (set(5)) dns!! else c.dns,
            isSoundEnabled = if (set(8)) p8 else c.isSoundEnabled,
            vp8Fps = if (set(12)) vp8Fps else c.vp8Fps,
            vp8Batch = if (set(13)) vp8Batch else c.vp8Batch,
            seiFps = if (set(14)) seiFps else c.seiFps,
            seiBatch = if (set(15)) seiBatch else c.seiBatch,
            seiFrag = if (set(16)) seiFrag else c.seiFrag,
            seiAckMs = if (set(17)) seiAckMs else c.seiAckMs,
            videoCodec = if (set(18)) videoCodec!! else c.videoCodec,
            videoWidth = if (set(19)) videoWidth else c.videoWidth,
            videoHeight = if (set(20)) videoHeight else c.videoHeight,
            videoFps = if (set(21)) videoFps else c.videoFps,
            videoBitrate = if (set(22)) videoBitrate!! else c.videoBitrate,
            videoHw = if (set(23)) videoHw!! else c.videoHw,
            videoQrRecovery = if (set(24)) videoQrRecovery!! else c.videoQrRecovery,
            videoQrSize = if (set(25)) videoQrSize else c.videoQrSize,
            videoTileModule = if (set(26)) videoTileModule else c.videoTileModule,
            videoTileRs = if (set(27)) videoTileRs else c.videoTileRs
        )
    }
}
