/*
 * Both renderers ignore their spec argument and run the content slot, handing it only the
 * content's own change bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The bodies behind TurnableUris.renderIcon/renderLabel: they show their content. */
public final class TurnableIcon {
    private TurnableIcon() {
    }

    public static void renderIcon(IconSpec iconSpec, ConfigValue content, Composer composer, int changed) {
        // With content as parameter 1, its three change bits sit at bits 4–6; shifting by 3 and
        // masking with 14 moves them to bits 1–3 and clears bit 0, so 0b0110000 becomes 0b0110.
        content.invoke(composer, (changed >> 3) & 14);
    }

    public static void renderLabel(LabelSpec labelSpec, ConfigValue content, Composer composer, int changed) {
        content.invoke(composer, (changed >> 3) & 14);
    }
}
