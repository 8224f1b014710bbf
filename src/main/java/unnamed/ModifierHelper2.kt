package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Modifier.clickable with an interaction source and indication (null: none); `mask` 8 and 16 keep the label and role unset. */
object ModifierHelper2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
                  onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled, null, if (mask and 16 != 0) null else role as Role?, onClick as () -> Unit)
}
