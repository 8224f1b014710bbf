/*
 * Draws one row of the olcRTC settings screen as a composable lambda, and kind chooses which
 * setting that row edits. Each call gets the Composer and a change mask. It skips the row when
 * Compose has nothing to redo, and otherwise reads a localized label and the current value from
 * the OlcrtcConfig. The row's change handler is a ValueCallbackAdapter remembered in the
 * composition and rebuilt only when the callback or the source changes. Numeric settings render
 * through ConfirmationDialog with a FloatRange, and text settings through InfoCard. Both get a
 * flag that is true only when a ClientConfig is present and its olcRTC value differs from the
 * edited one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.symeno.app.R;
import com.symeno.app.data.ClientConfig;

/**
 * apply expects the Composer as its first argument and the Integer change mask as its second; any
 * other types fail the casts.
 */
public final class OlcrtcSettingsLambda implements BinaryFunction {
    // Selects which olcRTC setting row is drawn.
    public final int kind;
    /**
     * The settings being edited; every row reads its displayed value from here and hands it to its
     * adapter.
     */
    public final OlcrtcConfig source;
    /**
     * The handler for edits; each row wraps it in a ValueCallbackAdapter together with source.
     */
    public final ActionFunction callback;
    /**
     * The baseline for the modified markers; when it is null, no row is marked as modified.
     */
    public final ClientConfig clientConfig;

    /**
     * kind is the last parameter here, yet it alone picks the switch branch in apply.
     */
    public OlcrtcSettingsLambda(OlcrtcConfig settings, ActionFunction callback, ClientConfig config, int kind) {
        this.kind = kind;
        this.source = settings;
        this.callback = callback;
        this.clientConfig = config;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        String label;
        String current;
        float value;
        int changed;
        boolean dirty;
        Object cached;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // A remembered slot equal to this sentinel counts as empty, which forces the first adapter
        // to be created.
        Object emptySlot = ThemeDefaults.EMPTY;
        // May be null; every branch checks config != null before it calls getOlcrtcConfig.
        ClientConfig config = this.clientConfig;
        ActionFunction callback = this.callback;
        OlcrtcConfig source = this.source;
        // Kinds 0 to 13 each draw a fixed setting; any other value, including negative ones, falls
        // through to the DNS row in default.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                // The row may be skipped only when the low two bits of changed equal 2, which
                // means the caller reported no changed arguments. For example, changed = 2 lets
                // the composer decide to skip, while changed = 0 or 1 passes true, so the row is
                // drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label is resolved through the composer, so it comes from the current
                    // resources.
                    label = StringResources.stringResource(R.string.olcrtc_vp8_fps, composer);
                    value = source.getVp8Fps();
                    // Uses the non-short-circuit | so both changed calls run: each records its
                    // argument in the composition, and leaving out the second would shift the
                    // slots read on the next recomposition.
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    // A new adapter is built on the first composition, while the slot still holds
                    // the sentinel, or when callback or source has changed since last time.
                    // Otherwise the remembered adapter is reused, so the dialog does not get a new
                    // handler on every recomposition.
                    if (dirty || cached == emptySlot) {
                        // Selector 1 belongs to this row; the fifteen rows in this class pass
                        // fifteen distinct selectors, ranging from 0 to 16.
                        cached = new ValueCallbackAdapter(callback, source, 1);
                        composer.updateRememberedValue(cached);
                    }
                    // Draws a numeric row with the range 1 to 60, followed by 59. In every numeric
                    // row, end minus start is a whole multiple of that integer: 59 for 1 to 60, or
                    // 4900 = 100 × 49 for 100 to 5000. The modified flag is true when a baseline
                    // exists and its VP8 FPS differs, e.g. 30 shown against 24.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) cached,
                            null,
                            new FloatRange(1f, 60f),
                            59,
                            null,
                            config != null && source.getVp8Fps() != config.getOlcrtcConfig().getVp8Fps(),
                            null,
                            composer,
                            196608,
                            328);
                } else {
                    // Nothing was redrawn, so the composer keeps the row's previous output up to
                    // the end of this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                // The same skip test as every row: only a mask whose low two bits equal 2 lets the
                // composer skip the row.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_vp8_batch, composer);
                    // The VP8 batch value, shown within the range 1 to 100.
                    value = source.getVp8Batch();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 5 for the VP8 batch handler, rebuilt only when callback or
                        // source changes.
                        cached = new ValueCallbackAdapter(callback, source, 5);
                        composer.updateRememberedValue(cached);
                    }
                    // Range 1 to 100 with 99 after it; the row is marked as modified when the
                    // baseline VP8 batch differs.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) cached,
                            null,
                            new FloatRange(1f, 100f),
                            99,
                            null,
                            config != null && source.getVp8Batch() != config.getOlcrtcConfig().getVp8Batch(),
                            null,
                            composer,
                            196608,
                            328);
                } else {
                    // Skipping also leaves the remembered adapter slot untouched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A text setting, so the codec name is shown as a string rather than through a
                    // numeric dialog.
                    label = StringResources.stringResource(R.string.olcrtc_video_codec, composer);
                    current = source.getVideoCodec();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 10 for the codec handler.
                        cached = new ValueCallbackAdapter(callback, source, 10);
                        composer.updateRememberedValue(cached);
                    }
                    // Draws a text row. The seventh argument is true exactly when the codec string
                    // is blank per StringUtils.isBlank, and because the values are strings, the
                    // modified flag uses ConfigUtils.areEqual instead of !=. The trailing 0, 0 and
                    // 229304 are the same in every InfoCard row here.
                    AppComposablesKt.InfoCard(label, current, (ActionFunction) cached,
                            null,
                            null,
                            null,
                            StringUtils.isBlank(source.getVideoCodec()),
                            false,
                            false,
                            0,
                            0,
                            0f,
                            null,
                            config != null && !ConfigUtils.areEqual(source.getVideoCodec(), config.getOlcrtcConfig().getVideoCodec()),
                            null,
                            null,
                            composer,
                            0,
                            0,
                            229304);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_video_fps, composer);
                    // Video FPS uses the same 1 to 60 range as the VP8 FPS row.
                    value = source.getVideoFps();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 2 for the video FPS handler.
                        cached = new ValueCallbackAdapter(callback, source, 2);
                        composer.updateRememberedValue(cached);
                    }
                    // Marked as modified when the baseline video FPS differs from the edited one;
                    // a null config leaves the flag false.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) cached,
                            null,
                            new FloatRange(1f, 60f),
                            59,
                            null,
                            config != null && source.getVideoFps() != config.getOlcrtcConfig().getVideoFps(),
                            null,
                            composer,
                            196608,
                            328);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_video_bitrate, composer);
                    // The bitrate is kept as text, so an empty or whitespace-only value sets the
                    // blank flag passed to InfoCard.
                    current = source.getVideoBitrate();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 7 for the bitrate handler.
                        cached = new ValueCallbackAdapter(callback, source, 7);
                        composer.updateRememberedValue(cached);
                    }
                    // The blank flag and the modified flag both call getVideoBitrate again instead
                    // of reusing current; all three reads come from the same source in one call.
                    AppComposablesKt.InfoCard(label, current, (ActionFunction) cached,
                            null,
                            null,
                            null,
                            StringUtils.isBlank(source.getVideoBitrate()),
                            false,
                            false,
                            0,
                            0,
                            0f,
                            null,
                            config != null && !ConfigUtils.areEqual(source.getVideoBitrate(), config.getOlcrtcConfig().getVideoBitrate()),
                            null,
                            null,
                            composer,
                            0,
                            0,
                            229304);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_video_hw, composer);
                    // The hardware option is held as text.
                    current = source.getVideoHw();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 15 for the hardware handler.
                        cached = new ValueCallbackAdapter(callback, source, 15);
                        composer.updateRememberedValue(cached);
                    }
                    // Uses the same InfoCard layout as the codec row, and getVideoHw supplies the
                    // text, the blank flag and the comparison.
                    AppComposablesKt.InfoCard(label, current, (ActionFunction) cached,
                            null,
                            null,
                            null,
                            StringUtils.isBlank(source.getVideoHw()),
                            false,
                            false,
                            0,
                            0,
                            0f,
                            null,
                            config != null && !ConfigUtils.areEqual(source.getVideoHw(), config.getOlcrtcConfig().getVideoHw()),
                            null,
                            null,
                            composer,
                            0,
                            0,
                            229304);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_video_qr_recovery, composer);
                    // The QR recovery setting is held as text.
                    current = source.getVideoQrRecovery();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 11 for the QR recovery handler.
                        cached = new ValueCallbackAdapter(callback, source, 11);
                        composer.updateRememberedValue(cached);
                    }
                    // Marked as modified when ConfigUtils.areEqual reports that the baseline QR
                    // recovery text differs.
                    AppComposablesKt.InfoCard(label, current, (ActionFunction) cached,
                            null,
                            null,
                            null,
                            StringUtils.isBlank(source.getVideoQrRecovery()),
                            false,
                            false,
                            0,
                            0,
                            0f,
                            null,
                            config != null && !ConfigUtils.areEqual(source.getVideoQrRecovery(), config.getOlcrtcConfig().getVideoQrRecovery()),
                            null,
                            null,
                            composer,
                            0,
                            0,
                            229304);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_video_qr_size, composer);
                    // The QR size value, shown as a number.
                    value = source.getVideoQrSize();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 14 for the QR size handler.
                        cached = new ValueCallbackAdapter(callback, source, 14);
                        composer.updateRememberedValue(cached);
                    }
                    // Range 0 to 1000, one of the two rows whose lower bound is 0; the integer
                    // after it is 100, a tenth of the span.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) cached,
                            null,
                            new FloatRange(0f, 1000f),
                            100,
                            null,
                            config != null && source.getVideoQrSize() != config.getOlcrtcConfig().getVideoQrSize(),
                            null,
                            composer,
                            196608,
                            328);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_video_tile_module, composer);
                    value = source.getVideoTileModule();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 16, the largest selector used in this class.
                        cached = new ValueCallbackAdapter(callback, source, 16);
                        composer.updateRememberedValue(cached);
                    }
                    // Range 1 to 32 with 31 after it; marked as modified when the baseline tile
                    // module differs.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) cached,
                            null,
                            new FloatRange(1f, 32f),
                            31,
                            null,
                            config != null && source.getVideoTileModule() != config.getOlcrtcConfig().getVideoTileModule(),
                            null,
                            composer,
                            196608,
                            328);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_video_tile_rs, composer);
                    value = source.getVideoTileRs();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 0 for the tile RS handler.
                        cached = new ValueCallbackAdapter(callback, source, 0);
                        composer.updateRememberedValue(cached);
                    }
                    // Range 0 to 100 with 100 after it, so here the integer equals the span.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) cached,
                            null,
                            new FloatRange(0f, 100f),
                            100,
                            null,
                            config != null && source.getVideoTileRs() != config.getOlcrtcConfig().getVideoTileRs(),
                            null,
                            composer,
                            196608,
                            328);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_sei_fps, composer);
                    value = source.getSeiFps();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 12 for the SEI FPS handler.
                        cached = new ValueCallbackAdapter(callback, source, 12);
                        composer.updateRememberedValue(cached);
                    }
                    // Range 1 to 120 with 119 after it, twice the upper bound of the two FPS rows
                    // that stop at 60.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) cached,
                            null,
                            new FloatRange(1f, 120f),
                            119,
                            null,
                            config != null && source.getSeiFps() != config.getOlcrtcConfig().getSeiFps(),
                            null,
                            composer,
                            196608,
                            328);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_sei_batch, composer);
                    value = source.getSeiBatch();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 8 for the SEI batch handler.
                        cached = new ValueCallbackAdapter(callback, source, 8);
                        composer.updateRememberedValue(cached);
                    }
                    // Range 1 to 256 with 255 after it, the widest range in this class that starts
                    // at 1.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) cached,
                            null,
                            new FloatRange(1f, 256f),
                            255,
                            null,
                            config != null && source.getSeiBatch() != config.getOlcrtcConfig().getSeiBatch(),
                            null,
                            composer,
                            196608,
                            328);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_sei_frag, composer);
                    value = source.getSeiFrag();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 9 for the SEI fragment handler.
                        cached = new ValueCallbackAdapter(callback, source, 9);
                        composer.updateRememberedValue(cached);
                    }
                    // Range 100 to 1500; the integer after it is 140, while the span is 1400.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) cached,
                            null,
                            new FloatRange(100f, 1500f),
                            140,
                            null,
                            config != null && source.getSeiFrag() != config.getOlcrtcConfig().getSeiFrag(),
                            null,
                            composer,
                            196608,
                            328);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    label = StringResources.stringResource(R.string.olcrtc_sei_ack_ms, composer);
                    value = source.getSeiAckMs();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 6 for the SEI ack handler.
                        cached = new ValueCallbackAdapter(callback, source, 6);
                        composer.updateRememberedValue(cached);
                    }
                    // Range 100 to 5000 with 49 after it; marked as modified when the baseline SEI
                    // ack value differs.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) cached,
                            null,
                            new FloatRange(100f, 5000f),
                            49,
                            null,
                            config != null && source.getSeiAckMs() != config.getOlcrtcConfig().getSeiAckMs(),
                            null,
                            composer,
                            196608,
                            328);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reached for kind 14 and for any other value outside 0 to 13.
                    label = StringResources.stringResource(R.string.olcrtc_dns_label, composer);
                    // The DNS value is held as text.
                    current = source.getDns();
                    dirty = composer.changed(callback) | composer.changed(source);
                    cached = composer.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        // Selector 13 for the DNS handler.
                        cached = new ValueCallbackAdapter(callback, source, 13);
                        composer.updateRememberedValue(cached);
                    }
                    // Blank DNS text sets InfoCard's blank flag; the row is marked as modified
                    // when the baseline DNS text differs.
                    AppComposablesKt.InfoCard(label, current, (ActionFunction) cached,
                            null,
                            null,
                            null,
                            StringUtils.isBlank(source.getDns()),
                            false,
                            false,
                            0,
                            0,
                            0f,
                            null,
                            config != null && !ConfigUtils.areEqual(source.getDns(), config.getOlcrtcConfig().getDns()),
                            null,
                            null,
                            composer,
                            0,
                            0,
                            229304);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
