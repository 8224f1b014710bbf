/*
 * Composable helpers that show content in a popup, draw a fixed-size overlay, and render a small
 * shadow bitmap. placeDirectionalRow picks start or end alignment from a flag, the layout
 * direction and a second flag, then builds a semantics modifier and hands the content to
 * placeContent. placeContent shows it in a popup positioned by a remembered
 * HandlePositionProvider. Each composable checks its parameters against the composer, skips when
 * nothing changed, and stores its arguments in a restart block. createShadowBitmap draws into a
 * bitmap, canvas and draw scope cached in ShadowCache and reused across calls.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ComposeWidgets {
    public static final void placeContent(PositionSource positionSource, HandleAlignment alignment, ContentLambda content, Composer composer, int i2) {
        composer.startRestartGroup(-1090171650);
        int i3;
        if ((i2 & 6) == 0) {
            // When the caller leaves positionSource's slot (bits 6) empty, the composer is asked:
            // 4 means changed and 2 means unchanged. Bit 8 switches to an instance comparison.
            i3 = (((i2 & 8) == 0 ? composer.changed(positionSource) : composer.changedInstance(positionSource)) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(alignment) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changedInstance(content) ? 256 : 128;
        }
        // Work runs unless the bits of all three parameters under mask 147 read as unchanged,
        // which gives 146; otherwise the group is skipped.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // The provider is rebuilt only when alignment or positionSource changed, or when
            // nothing is remembered yet. Otherwise the popup keeps the same provider across
            // recompositions.
            int invalid = ((i3 & 112) == 32 ? 1 : 0)
                    | ((i3 & 14) != 4 && ((i3 & 8) == 0 || !composer.changed(positionSource)) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == MarkerHolder.EMPTY) {
                remembered = new HandlePositionProvider(alignment, positionSource);
                composer.updateRememberedValue(remembered);
            }
            HandlePopup.show((HandlePositionProvider) remembered, null, new PopupSettings(false, SecureFlag.Inherit, false), content, composer, (i3 << 3) & 7168 | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the same arguments so the composer can re-run this scope later.
            scopeUpdate.block = new PlaceContentRestart(positionSource, alignment, content, i2, 0);
        }
    }

    public static final void placeDirectionalRow(PositionSource positionSource, boolean z, ResolvedDirection layoutDirection, boolean z2, long j, float f, Modifier2 modifier, Composer composer, int i2) {
        composer.startRestartGroup(-466280168);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (((i2 & 8) == 0 ? composer.changed(positionSource) : composer.changedInstance(positionSource)) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changedFlag(z) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changedInt(layoutDirection.ordinal()) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changedFlag(z2) ? 2048 : 1024;
        }
        if ((24576 & i2) == 0) {
            // j is never compared by the composer; its slot is set directly.
            i3 |= 8192;
        }
        if ((1572864 & i2) == 0) {
            i3 |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long j2;
        if (composer.shouldExecute(i3 & 1, (533651 & i3) != 533650)) {
            composer.startDefaults();
            int i4;
            // When restarted with bit 1 set and defaults still valid, the passed j is kept;
            // otherwise j is replaced with the default constant. In both cases j's slot bits are
            // cleared.
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i4 = i3 & (-57345);
            } else {
                i4 = i3 & (-57345);
                j = 9205357640488583168L;
            }
            composer.endDefaults();
            ResolvedDirection rtl = ResolvedDirection.Rtl;
            ResolvedDirection ltr = ResolvedDirection.Ltr;
            boolean zB;
            if (z) {
                SelectionStyle style = SelectionDefaults.STYLE;
                // Example: z true, Ltr and z2 false give zB true and END alignment. Flipping z2 or
                // the direction gives START, and z false inverts each result.
                zB = layoutDirection == ltr && !z2 || layoutDirection == rtl && z2;
            } else {
                SelectionStyle style = SelectionDefaults.STYLE;
                if (layoutDirection == ltr && !z2 || layoutDirection == rtl && z2) {
                    zB = false;
                } else {
                    zB = true;
                }
            }
            CornerAlignment alignment = zB ? Alignments.END : Alignments.START;
            int i5 = i4 & 14;
            // The remembered HandleSemantics is rebuilt when positionSource, z or the computed zB
            // changed.
            boolean zG = (i5 == 4 || (i4 & 8) != 0 && composer.changedInstance(positionSource)) | (i4 & 112) == 32 | composer.changedFlag(zB);
            Object remembered = composer.rememberedValue();
            if (zG || remembered == MarkerHolder.EMPTY) {
                remembered = new HandleSemantics(positionSource, z, zB);
                composer.updateRememberedValue(remembered);
            }
            Modifier2 semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Function1Suspend) remembered);
            UiSettings uiSettings = (UiSettings) composer.readLocal(LocalsKey.UI_SETTINGS);
            j2 = j;
            // Passing i5 | 384 forwards positionSource's change bits and fills content's slot, so
            // placeContent does not ask the composer about this new lambda.
            placeContent(positionSource, alignment, ComposableLambdas.create(1365123137, new HandleContent(uiSettings, j2, zB, semanticsModifier, positionSource), composer), composer, i5 | 384);
        } else {
            composer.skipToGroupEnd();
            j2 = j;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DirectionalRowRestart(positionSource, z, layoutDirection, z2, j2, f, modifier, i2);
        }
    }

    public static final void placeImageOverlay(Modifier2 modifier, ContentSlot renderer, boolean z, Composer composer, int i) {
        composer.startRestartGroup(2111672474);
        int i2 = ((i & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | i : i)
                | (composer.changedInstance(renderer) ? 32 : 16)
                | (composer.changedFlag(z) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            SelectionStyle style = SelectionDefaults.STYLE;
            // The overlay is a spacer fixed at 25 by 25, drawn by OverlayDrawer with the renderer
            // and flag.
            SpacerHelper.spacer(composer, LayoutModifier.withDrawing(SizeModifiers.size(modifier, 25.0f, 25.0f), new OverlayDrawer(renderer, z)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ImageOverlayRestart(modifier, renderer, z, i);
        }
    }

    public static final CameraInfoItem createShadowBitmap(DensityHost host, float f) {
        // The side length is twice the rounded-up radius: f = 3.2 gives ceil 4 and an 8 by 8
        // bitmap.
        int iCeil = ((int) (float) Math.ceil(f)) * 2;
        CameraInfoItem androidImageBitmap = ShadowCache.bitmap;
        BitmapCanvas androidCanvas = ShadowCache.canvas;
        DrawScopeImpl drawParams = ShadowCache.drawScope;
        // The cached bitmap and canvas are replaced only when missing or too small. The cache
        // therefore grows to the largest size requested, and larger bitmaps serve smaller
        // requests.
        if (androidImageBitmap == null || androidCanvas == null || iCeil > androidImageBitmap.bitmap.getWidth() || iCeil > androidImageBitmap.bitmap.getHeight()) {
            androidImageBitmap = ImageBitmaps.create(iCeil, iCeil, 1);
            ShadowCache.bitmap = androidImageBitmap;
            androidCanvas = Canvases.of(androidImageBitmap);
            ShadowCache.canvas = androidCanvas;
        }
        if (drawParams == null) {
            drawParams = new DrawScopeImpl();
            ShadowCache.drawScope = drawParams;
        }
        DrawParams params = drawParams.params;
        LayoutDir layoutDirection = host.owner.getLayoutDirection();
        Bitmap bitmap = androidImageBitmap.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Packs width into the high 32 bits and height into the low 32 bits as raw float bits.
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        Density density = params.density;
        LayoutDir previousDirection = params.layoutDirection;
        DrawCanvas previousCanvas = params.canvas;
        long j = params.size;
        // The shared draw params are switched to this host and canvas here and restored after
        // drawing, so the cached scope returns to its prior state.
        params.density = host;
        params.layoutDirection = layoutDirection;
        params.canvas = androidCanvas;
        params.size = size;
        androidCanvas.save();
        // Clears the whole bitmap first, because a reused bitmap may still hold an earlier, larger
        // drawing.
        DrawOps.drawRect(drawParams, ValueEquality.CLEAR, 0L, drawParams.getSize(), 0.0f, 58);
        long black = Colors.fromArgb(4278190080L);
        long j2 = Float.floatToRawIntBits(f);
        // Draws an f by f rectangle at the origin, then a circle of radius f centred at (f, f).
        // With f = 4, both stay within the 8 by 8 bitmap.
        DrawOps.drawRect(drawParams, black, 0L, (Float.floatToRawIntBits(f) & 4294967295L) | (j2 << 32), 0.0f, 120);
        DrawOps.drawCircle(drawParams, Colors.fromArgb(4278190080L), f, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L), 120);
        androidCanvas.restore();
        params.density = density;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = j;
        return androidImageBitmap;
    }

    public static final DimensionData findDimensionData(DataCarrier carrier) {
        Object data = carrier.getData();
        if (data instanceof DimensionData) {
            return (DimensionData) data;
        }
        return null;
    }

    /**
     * A null value, which findDimensionData returns for data of any other type, reads as 0.
     */
    public static final float getDimension(DimensionData dimensionData) {
        if (dimensionData != null) {
            return dimensionData.value;
        }
        return 0.0f;
    }
}
