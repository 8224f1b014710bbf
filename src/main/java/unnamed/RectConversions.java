/*
 * Converts between the program's integer and float bounds and Android Rect and RectF by copying
 * left, top, right and bottom. It also holds a composable LoadingIndicator entry point built on
 * the composer's restartable-group protocol. That entry point opens a group and computes
 * per-parameter change flags. It then either skips, or fills omitted parameters from theme tokens
 * and forwards everything to IndicatorContent.render. Finally it closes the group and registers an
 * IndicatorRestart that can rerun it with the same arguments and masks.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

public abstract class RectConversions {

    /**
     * i carries per-parameter state bits from the caller, and i2 marks defaulted parameters; bit 8
     * of i2 means onSuccess was omitted.
     */
    public static final void LoadingIndicator(ValueProvider provider, ConfigValue config, ModifierChain modifier, BinaryFunction onSuccess, BinaryFunction onError, BinaryFunction onEmpty, ContentColorSpec contentColorSpec, long tickColor, long barColor, long duelingIndicatorColor, long strokeWidthFraction, IconSpec iconSpec, CompositionRecorder composer, int i, int i2) {
        composer.beginGroup(94478519);
        int baseFlags;
        // Bits of i that are already set are kept. Where a parameter's bits are clear, the
        // composer is asked whether it changed; a changed provider adds 4 and an unchanged one
        // adds 2.
        if ((i & 6) == 0) {
            baseFlags = (composer.changed(provider) ? 4 : 2) | i;
        } else {
            baseFlags = i;
        }
        if ((i & 48) == 0) {
            baseFlags |= composer.changed(config) ? 32 : 16;
        }
        // Fixed bits are OR-ed in for slots that are never compared through composer.changed, and
        // for onSuccess when it is defaulted.
        int flags = baseFlags | 384;
        int onSuccessDefault = i2 & 8;
        BinaryFunction spec;
        if (onSuccessDefault != 0) {
            flags = baseFlags | 3456;
            spec = onSuccess;
        } else if ((i & 3072) == 0) {
            spec = onSuccess;
            flags |= composer.changed(onSuccess) ? 2048 : 1024;
        } else {
            spec = onSuccess;
        }
        int allFlags = flags | 24576;
        if ((i & 196608) == 0) {
            allFlags |= composer.changed(onError) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            allFlags |= composer.changed(onEmpty) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            allFlags |= 4194304;
        }
        if ((100663296 & i) == 0) {
            allFlags |= 33554432;
        }
        if ((805306368 & i) == 0) {
            allFlags |= 268435456;
        }
        IconSpec iconSpec2;
        ModifierChain modifier2;
        ContentColorSpec contentColorSpec2;
        // shouldRun gets bit 1 of the flags and whether the masked flags differ from 306783378.
        // When it returns false, the body is skipped and the passed arguments are kept for the
        // restart block.
        if (composer.shouldRun(allFlags & 1, (306783379 & allFlags) != 306783378)) {
            composer.beginDefaults();
            int passFlags;
            // When bit 1 of i is set and the defaults are still valid, the caller's arguments are
            // reused without resolving the theme.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skip();
                passFlags = allFlags & 0x803fffff;
                modifier2 = modifier;
                contentColorSpec2 = contentColorSpec;
                iconSpec2 = iconSpec;
            } else {
                // Fill in defaults for the omitted parameters
                if (onSuccessDefault != 0) {
                    // A defaulted onSuccess becomes null, and that null is what both render and
                    // the restart block receive.
                    spec = null;
                }
                SizeValue defaultSize = IndicatorDefaults.SIZE;
                contentColorSpec2 = ColorSpecs.fromToken(ColorTokens.content, composer);
                // The color parameters are overwritten with theme-resolved values, so the restart
                // block captures the resolved colors rather than the caller's.
                tickColor = ThemeColors.resolve(ColorTokens.tick, composer);
                barColor = ThemeColors.resolve(ColorTokens.bar, composer);
                passFlags = allFlags & 0x803fffff;
                duelingIndicatorColor = ThemeColors.resolve(ColorTokens.dueling, composer);
                strokeWidthFraction = ThemeColors.resolve(ColorTokens.stroke, composer);
                iconSpec2 = new IconSpec(7);
                modifier2 = EmptyModifierChain.INSTANCE;
            }
            composer.endDefaults();
            // Bit 0 and bit 31 are cleared from the forwarded flags, and the second mask is always
            // 3456.
            IndicatorContent.render(provider, config, modifier2, spec, onError, onEmpty, contentColorSpec2, tickColor, barColor, duelingIndicatorColor, strokeWidthFraction, iconSpec2, composer, passFlags & 0x7ffffffe, 3456);
        } else {
            composer.skip();
            contentColorSpec2 = contentColorSpec;
            iconSpec2 = iconSpec;
            modifier2 = modifier;
        }

        // endGroup may return null, and in that case no restart block is registered.
        RestartScope t = composer.endGroup();
        if (t != null) {
            t.block = new IndicatorRestart(provider, config, modifier2, spec, onError, onEmpty, contentColorSpec2, tickColor, barColor, duelingIndicatorColor, strokeWidthFraction, iconSpec2, i, i2, 1);
        }
    }

    public static final Rect toAndroidRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Both types hold floats, so these conversions copy values without rounding.
     */
    public static final RectF toAndroidRectF(FloatBounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static final FloatBounds fromAndroidRectF(RectF rectF) {
        return new FloatBounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }
}
