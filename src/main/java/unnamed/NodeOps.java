package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion: the layout node constructor and setters, under the names the config screens read. */
public final class NodeOps {
    public static final Function0<ComposeUiNode> Constructor = ComposerKeys.CONSTRUCTOR;
    public static final Object SetMeasurePolicy = ComposerKeys.SET_MEASURE_POLICY;
    public static final Object SetLocalMap = ComposerKeys.SET_LOCALS;
    public static final Object SetKeyHash = ComposerKeys.SET_KEY_HASH;
    public static final Object SetModifier = ComposerKeys.SET_MODIFIER;
    /** The same, under the names the per-app screen reads them by. */
    public static final NodeFactory constructor = ComposerKeys.CONSTRUCTOR::invoke;
    public static final Object setMeasurePolicy = ComposerKeys.SET_MEASURE_POLICY;
    public static final Object setLocals = ComposerKeys.SET_LOCALS;
    public static final Object setCompositeKeyHash = ComposerKeys.SET_KEY_HASH;
    public static final Object setModifier = ComposerKeys.SET_MODIFIER;

    private NodeOps() {
    }
}
