package unnamed;

/** The layout node constructor and setters ({@link ComposerKeys}) under the names the settings page reads them by. */
public final class NodeSetters {
    public static final NodeFactory nodeFactory = () -> ComposerKeys.nodeFactory.invoke();
    public static final Object setMeasurePolicy = ComposerKeys.setMeasurePolicy;
    public static final Object setLocalMap = ComposerKeys.setLocals;
    public static final Object setKeyHash = ComposerKeys.setKeyHash;
    public static final Object setModifier = ComposerKeys.setModifier;

    private NodeSetters() {
    }
}
