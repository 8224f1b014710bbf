package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the name the settings page reads it by. */
public final class UiNodeCompanion {
    public static final ComposeUiNode.Companion instance = KeyHolder.INSTANCE;

    private UiNodeCompanion() {
    }
}
