package unnamed;

/** The layout node constructor and setters ({@link ComposerKeys}) under the names the navigation item reads them by. */
public final class UiNodeSetters {
    public static final NodeFactory constructor = NodeSetters.nodeFactory;
    public static final Object setMeasurePolicy = ComposerKeys.setMeasurePolicy;
    public static final Object setLocalMap = ComposerKeys.setLocals;
    public static final Object setCompositeKeyHash = ComposerKeys.setKeyHash;
    public static final Object setModifier = ComposerKeys.setModifier;

    private UiNodeSetters() {
    }
}
