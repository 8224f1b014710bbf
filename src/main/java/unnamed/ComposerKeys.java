/*
 * Holds the layout node constructor and the ComposeUiNode setters as static constants. Each is
 * read from ComposeUiNode.Companion once, when the class loads, and is exposed under several alias
 * names that point to the same objects.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion: the layout node constructor and the setters a layout node is updated with. */
public final class ComposerKeys {
    /**
     * A method reference to the companion constructor's invoke, so calling nodeFactory or
     * CONSTRUCTOR calls that constructor function.
     */
    public static final NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final Function0<ComposeUiNode> CONSTRUCTOR = nodeFactory;
    public static final Object setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object SET_MEASURE_POLICY = setPolicy;
    public static final Object measurePolicySetter = setPolicy;
    /**
     * The Object aliases hold the raw companion setters, and the NodeSetter fields wrap those same
     * setters.
     */
    public static final NodeSetter setMeasurePolicy = new NodeSetter(setPolicy);
    public static final Object setLayoutPolicy = setPolicy;
    public static final Object setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object SET_LOCALS = setLocals;
    public static final Object localMapSetter = setLocals;
    public static final Object setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Object SET_KEY_HASH = setKeyHash;
    public static final Object compositeKeySetter = setKeyHash;
    public static final Object compositeKeyApplier = setKeyHash;
    /**
     * No raw modifier setter is kept. SET_MODIFIER and modifierSetter alias this wrapped
     * NodeSetter, unlike the raw-setter aliases of the policy, locals and key hash.
     */
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
    public static final Object SET_MODIFIER = setModifier;
    public static final NodeSetter setLocalMap = new NodeSetter(setLocals);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(setKeyHash);
    /** Compose 1.9 sets the key hash through setCompositeKeyHash alone; Updater.apply of this does nothing. */
    public static final KeyHashAction applyCompositeKeyHash = new KeyHashAction();
    public static final Object modifierSetter = setModifier;

    private ComposerKeys() {
    }
}
