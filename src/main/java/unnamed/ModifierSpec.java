package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** The interaction source a focusable modifier (ConditionalModifier) reports its focus to. */
public interface ModifierSpec extends MutableInteractionSource {
}
