/*
 * Holds standard CIE white-point chromaticities and a composable that resolves default arguments
 * for a styled surface before delegating to StyledSurfaceImpl.render. styledSurface folds the
 * caller's flags and the composer's change checks into a dirty bitmask. It then either skips the
 * group or fills in defaults and renders. The defaults are a remembered painter, zero border
 * widths, a default shape, an animation remembered from a decay spec, and a style effect built
 * from the CONFIG composition local. After the group ends it registers a restart lambda carrying
 * the resolved values, so a later recomposition can call back with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class ColorStyledSurface {
	/**
	 * Chromaticity x,y pairs of CIE illuminants C, D50, D55 and D65.
	 */
	public static final ChromaticityPoint whitePointC = new ChromaticityPoint(0.31006f, 0.31616f);
	public static final ChromaticityPoint whitePointD50 = new ChromaticityPoint(0.34567f, 0.35850f);
	public static final ChromaticityPoint whitePointD55 = new ChromaticityPoint(0.33242f, 0.34743f);
	public static final ChromaticityPoint whitePointD65 = new ChromaticityPoint(0.31271f, 0.32902f);
	/**
	 * The D50 white point in XYZ, normalised so that Y is 1.
	 */
	public static final float[] d50WhiteXyz = new float[]{0.964212f, 1.0f, 0.825188f};

	/**
	 * flags1 carries the caller's per-parameter changed bits, and flags0 marks defaulted
	 * parameters: bit 2 for the painter, bit 4 for the border width and bit 0x10 for the shape.
	 */
	public static final void styledSurface(int flags1, int flags0, AlignmentSpec contentStyle, StyleEffect borderStyle, LayoutSpec shape, FloatAnimation shadowElevation, ActionFunction content, Composer $composer, PainterState painter, Modifier modifier, EdgeValues borderWidth, boolean enabled) {
		$composer.startRestartGroup(53695811);
		// Each parameter's slot gets changed or same bits from the composer. The painter is
		// compared only when it is not defaulted.
		int flags = ($composer.changed(modifier) ? 4 : 2) | flags1 | ((flags0 & 2) == 0 && $composer.changed(painter) ? 32 : 16);
		int borderWidthDefault = flags0 & 4;
		EdgeValues currentBorderWidth;
		// A defaulted border width gets both bits 0x180 set here, and the defaults branch later
		// replaces it with zero insets.
		if (borderWidthDefault != 0) {
			flags |= 0x180;
			currentBorderWidth = borderWidth;
		} else if ((flags1 & 0x180) == 0) {
			currentBorderWidth = borderWidth;
			flags |= $composer.changed(borderWidth) ? 256 : 128;
		} else {
			currentBorderWidth = borderWidth;
		}
		int flagsWithStyle = flags | 0xc00;
		LayoutSpec currentShape;
		if ((flags1 & 0x6000) == 0) {
			int shapeFlags;
			if ((flags0 & 0x10) == 0) {
				currentShape = shape;
				if ($composer.changed(shape)) {
					shapeFlags = 16384;
				} else {
					shapeFlags = 8192;
				}
			} else {
				currentShape = shape;
				shapeFlags = 8192;
			}
			flagsWithStyle |= shapeFlags;
		} else {
			currentShape = shape;
		}
		// Several slots are set to fixed bit values, and content is compared by instance identity
		// through changedInstance.
		int $dirty = flagsWithStyle | 0x2cb0000 | ($composer.changedInstance(content) ? 536870912 : 268435456);
		AlignmentSpec currentContentStyle;
		StyleEffect borderStyle1;
		FloatAnimation currentShadowElevation;
		PainterState currentPainter;
		// When the masked dirty bits equal the fixed pattern and the composer agrees, the body is
		// skipped and the passed values are kept for the restart lambda.
		if ($composer.shouldExecute((0x12492493 & $dirty) != 306783378, $dirty & 1)) {
			$composer.startDefaults();
			int $dirtyFinal;
			// Bit 1 of flags1, with defaults still valid, means the passed values are kept as they
			// are. The dirty bits of defaulted parameters are still cleared so that they do not
			// count as changed.
			if ((flags1 & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				if ((flags0 & 2) != 0) {
					$dirty &= ~0x70;
				}
				$dirtyFinal = ((flags0 & 0x10) != 0 ? $dirty & ~0xe000 : $dirty) & 0xf1c7ffff;
				currentContentStyle = contentStyle;
				borderStyle1 = borderStyle;
				currentShadowElevation = shadowElevation;
				currentPainter = painter;
			} else {
				if ((flags0 & 2) != 0) {
					// The default painter comes from PainterStates.remember, and its dirty slot is
					// cleared.
					currentPainter = PainterStates.remember($composer);
					$dirty &= ~0x70;
				} else {
					currentPainter = painter;
				}
				if (borderWidthDefault != 0) {
					currentBorderWidth = new FixedEdgeValues(0.0f, 0.0f, 0.0f, 0.0f);
				}
				if ((flags0 & 0x10) != 0) {
					$dirty &= ~0xe000;
					currentShape = ShapeToken.DEFAULT;
				}
				BiasedAlignment defaultAlignment = IconTokens.defaultAlignment;
				DecaySpec decaySpec = DecaySpecs.remember($composer);
				boolean decayChanged = $composer.changed(decaySpec);
				Object remembered = $composer.rememberedValue();
				Object empty = ComposerSentinels.EMPTY;
				// The animation is recreated when the decay spec changes or nothing has been
				// remembered yet; otherwise the remembered one is reused.
				if (decayChanged || remembered == empty) {
					remembered = new DefaultFloatAnimation(decaySpec);
					$composer.updateRememberedValue(remembered);
				}
				DefaultFloatAnimation animation = (DefaultFloatAnimation) remembered;
				CompositionLocal styleLocal = StyleLocals.CONFIG;
				$composer.startReplaceGroup(282942128);
				StyleConfig config = (StyleConfig) $composer.consume(StyleLocals.CONFIG);
				// Without a CONFIG value the border style is null. Otherwise a StyleEffect is
				// built from the config's four components and remembered until the config changes.
				// The replace group brackets both outcomes.
				if (config == null) {
					$composer.endReplaceGroup();
					borderStyle1 = null;
				} else {
					boolean configChanged = $composer.changed(config);
					Object rememberedStyle = $composer.rememberedValue();
					if (configChanged || rememberedStyle == empty) {
						rememberedStyle = new StyleEffect(config.first, config.second, config.third, config.fourth);
						$composer.updateRememberedValue(rememberedStyle);
					}
					borderStyle1 = (StyleEffect) rememberedStyle;
					$composer.endReplaceGroup();
				}
				$dirtyFinal = $dirty & 0xf1c7ffff;
				currentShadowElevation = animation;
				currentContentStyle = defaultAlignment;
				// In the defaults branch enabled is set to true, replacing the argument.
				enabled = true;
			}
			$composer.endDefaults();
			// The dirty bits are repacked into the two flag words passed to
			// StyledSurfaceImpl.render, with some slots forced to fixed values.
			StyledSurfaceImpl.render($dirtyFinal & 0xe | 0x6000 | $dirtyFinal & 0x70 | $dirtyFinal & 0x380 | 0x30180c00, $dirtyFinal >> 12 & 0xe | $dirtyFinal >> 18 & 0x1c00, currentContentStyle, borderStyle1, currentShape, currentShadowElevation, content, $composer, currentPainter, modifier, currentBorderWidth, enabled);
		} else {
			$composer.skipToGroupEnd();
			borderStyle1 = borderStyle;
			currentShadowElevation = shadowElevation;
			currentPainter = painter;
			currentContentStyle = contentStyle;
		}

		// A null scope means no restart lambda is registered. Otherwise the lambda receives the
		// resolved values and the original flags, so the next call repeats the same default
		// handling.
		ScopeUpdateScope $this$endRestartGroup$iv = $composer.endRestartGroup();
		if ($this$endRestartGroup$iv != null) {
			$this$endRestartGroup$iv.updateScope(new StyledSurfaceRestart(
					modifier,
					currentPainter,
					currentBorderWidth,
					currentShape,
					currentContentStyle,
					currentShadowElevation,
					enabled,
					borderStyle1,
					content,
					flags1,
					flags0
			));
		}

	}
}
