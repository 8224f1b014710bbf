package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The constructor of a layout node, as Composer.createNode takes it. */
public interface NodeFactory extends Function0<ComposeUiNode> {
}
