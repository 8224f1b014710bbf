package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under its obfuscated name. */
public final class ni0 {
    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;

    private ni0() {
    }
}
