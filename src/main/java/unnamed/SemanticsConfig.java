package unnamed;

/** A node's semantics configuration: its properties and actions. */
public final class SemanticsConfig {
    public final PropertyMap props = new PropertyMap();
}
