package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/** A modifier element that creates its ModifierNode (g) and updates it (h): Compose's ModifierNodeElement. */
public abstract class sa2 extends ModifierNodeElement<Modifier.Node> {
    public abstract ModifierNode g();

    public abstract void h(ModifierNode node);

    @Override
    public final Modifier.Node create() {
        return g();
    }

    @Override
    public final void update(Modifier.Node node) {
        h((ModifierNode) node);
    }
}
