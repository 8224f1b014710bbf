package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion: the layout node constructor and the setters a layout node is updated with. */
public final class ComposerKeys {
    public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> CONSTRUCTOR = nodeFactory;
    public static final Object setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object SET_MEASURE_POLICY = setPolicy;
    public static final Object measurePolicySetter = setPolicy;
    public static final Object setMeasurePolicy = setPolicy;
    public static final Object setLayoutPolicy = setPolicy;
    public static final Object setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object SET_LOCALS = setLocals;
    public static final Object localMapSetter = setLocals;
    public static final Object setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Object SET_KEY_HASH = setKeyHash;
    public static final Object compositeKeySetter = setKeyHash;
    public static final Object compositeKeyApplier = setKeyHash;
    public static final Object setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Object SET_MODIFIER = setModifier;
    public static final Object modifierSetter = setModifier;

    private ComposerKeys() {
    }
}
