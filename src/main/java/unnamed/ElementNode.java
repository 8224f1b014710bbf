package unnamed;

import androidx.compose.ui.Modifier;

/** A Compose modifier node (Modifier.Node) that a modifier element creates and updates. */
public abstract class ElementNode extends Modifier.Node {
}
